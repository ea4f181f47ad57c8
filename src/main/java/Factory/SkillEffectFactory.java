/*
 * Turns a skill id and the user's board slot into the list of skill effect objects to run, and
 * works out which board slots a skill reaches. The board is two 3x3 grids. Slots 0-8 belong to one
 * side and slots 10-18 to the other; for the second side, 10 is subtracted first, then column is
 * index % 3 and row is index / 3. CreateSkillEffect fills one TargetInfomation per call and, for
 * area and special skills, asks GetTargetPosition, which picks one of the grid helpers below by
 * skill id. Helpers that call data.IsCharEnable keep only enabled slots; the random, whole-side,
 * race and next-row helpers do not call it.
 */
package Factory;

import Data.BattleFieldData;
import Data.TargetInfomation;

import RenmeRix.DisplayTextBase;

import Effect.EffectSkillDrain;
import Effect.SkillArmorPlus;
import Effect.SkillChangeDirection;
import Effect.SkillChangeMoveValue;
import Effect.SkillChangePlace;
import Effect.SkillDiceBreak;
import Effect.SkillDiceEffect;
import Effect.SkillDispelEffect;
import Effect.SkillEffectBase;
import Effect.SkillHealAttack;
import Effect.SkillNormalAttack;
import Effect.SkillPowerupEffect;
import Effect.SkillSmokeEffect;
import Effect.SkillSpAttack;
import Effect.SkillWarpEffect;

import GameObjects.BitmapNumber;

import CyleNor.CharParts;
import CyleNor.EffectParts;

import java.util.ArrayList;
import java.util.List;

//*****************************************************************************
//
// SkillEffectFactory
//
public class SkillEffectFactory
{
    /**
     * Builds the effect list for one use of skill_id by the character at place_no. Each case group
     * picks one SkillEffectBase subclass, and multi-hit skills add several instances of the same
     * class. place_no < 10 is passed to IsEnemySkillTarget as the user's side flag. An id not
     * listed in any case falls to default and yields an empty list, so callers can receive zero
     * effects.
     */
    public static List<SkillEffectBase> CreateSkillEffect(
        int skill_id,
        int place_no,
        BattleFieldData data,
        EffectParts skill_parts,
        CharParts character_parts,
        BitmapNumber num,
        DisplayTextBase disp_text
        )
    {
        /// スキルから作る場合

        List<SkillEffectBase> __return;
        // Effects are appended in the order they are constructed, and this list is returned as is.
        __return = new ArrayList<>();

        // Only one TargetInfomation is made per call; in the multi-hit cases this same object is
        // passed to every effect constructor in the list.
        TargetInfomation info;
        info = new TargetInfomation();

        // スキルの種類で生成するものを変更する
        switch (skill_id)
        {
        // Single-hit attack ids. _target is set to a new empty list, so no slots are chosen here;
        // only the user slot, skill id and side flag are supplied to SkillNormalAttack.
        case 0:
        case 1:
        case 2:
        case 4:
        case 5:
        case 7:
        case 10:
        case 14:
        case 18:
        case 19:
        case 23:
        case 25:
        case 28:
        case 29:
        case 31:
        case 34:
        case 38:
        case 50:
        case 53:
        case 54:
        case 57:
        case 60:
        case 63:
        case 70:
        case 72:
        case 74:
        case  75:
        case 81:
        case 83:
        case 84:
        case 85:
        case 89:
        case 90:
        case 92:
        case 93:
        case 95:
        case 97:
        case 100:
        case 102:
        case 110:
        case 113:
        case 114:
        case 115:
        case 117:
        case 122:
        case 124:
        case 125:
        case 126:
        case 129:
        case 134:
        case 136:
        case 142:
        case 147:
        case 150:
        case 152:
        case 153:
        case 162:
        case 167:
        case 168:
        case 170:
        case 171:
        case 173:
        case 174:
        case 178:
        case 181:
        case 183:
        case 204:
        case 209:
        case 212:
        case 215:
        case 216:
        case 221:
            {
                //-----------------------------------------------------
                // 攻撃できるタイプ
                info._userpos = place_no;
                info._target = new ArrayList<>();
                info._skillID = skill_id;
                // The boolean argument says which side the user is on (true for slots 0-8);
                // whatever IsEnemySkillTarget returns for this id and side is stored as isEnemy.
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id,(place_no < 10) );
                // All info fields are filled before this constructor call, so the effect receives
                // a complete TargetInfomation.
                __return.add( new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text) );
            }
            break;

        // Heal-capable attack ids; the info setup matches the plain attacks, and only the effect
        // class differs.
        case 3:
        case 17:
        case 26:
        case 51:
        case 59:
        case 98:
            {
                //-----------------------------------------------------
                // 回復もできるタイプ
                info._userpos = place_no;
                info._target = new ArrayList<>();
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                __return.add(new SkillHealAttack(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;

        // Dice effect ids, built with an empty target list.
        case 6:
        case 11:
        case 13:
        case 24:
        case 27:
        case 33:
        case 42:
        case 44:
        case 45:
        case 46:
        case 47:
        case 48:
        case 49:
        case 65:
        case 71:
        case 76:
        case 91:
        case 94:
        case 158:
        case 164:
        case 176:
        case 182:
        case 193:
        case 194:
        case 195:
        case 196:
        case 197:
        case 198:
        case 213:
        case 214:
        case 218:
        case 220:

            {
                //-----------------------------------------------------
                // ダイス効果タイプ
                info._userpos = place_no;
                info._target = new ArrayList<>();
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                __return.add(new SkillDiceEffect(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;
        
        // Turn-limited defence buff ids handled by SkillArmorPlus, with an empty target list.
        case 8:
        case 9:
        case 39:
        case 43:
        case 56:
        case 73:
        case 82:
        case 133:
        case 139:
        case 141:
        case 172:
        case 175:
            {
                //-----------------------------------------------------
                // ターン付き防御用バフ
                info._userpos = place_no;
                info._target = new ArrayList<>();
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                __return.add(new SkillArmorPlus(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;

        // Ids whose targets are fixed up front. GetTargetPosition has a case for each of these ids
        // (self, row, column, neighbours, whole side, race or one random slot), and its result
        // becomes _target.
        case 12:
        case 16:
        case 20:
        case 30:
        case 58:
        case 62:
        case 66:
        case 67:
        case 68:
        case 69:
        case 86:
        case 88:
        case 108:
        case 112:
        case 123:
        case 131:
        case 135:
        case 154:
        case 156:
            {
                //-----------------------------------------------------
                // ターゲット指定が特殊なもの 1
                info._userpos = place_no;
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                // GetTargetPosition reads only skill_id, place_no and data, so the order of this
                // line relative to the info assignments above does not change its result.
                info._target = GetTargetPosition(skill_id, place_no, data);
                __return.add(new SkillPowerupEffect(info, data, skill_parts, character_parts, num, disp_text));
                break;
            }
            
        // Two hits: two SkillNormalAttack objects built from the same info, data and parts.
        case 15:
            {
                //-----------------------------------------------------
                // 連撃
                info._userpos = place_no;
                info._target = new ArrayList<>();
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                __return.add(new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
                __return.add( new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;

        // Direction change ids; targets are left empty.
        case 21:
        case 40:
        case 138:
        case 179:
        case 186:
            // 向き変更
            {
                info._userpos = place_no;
                    info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                info._target = new ArrayList<>();
                __return.add(new SkillChangeDirection(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;

        // Four hits of SkillNormalAttack that share one info object.
        case 22:
            {
                //-----------------------------------------------------
                // 連撃
                info._userpos = place_no;
                info._target = new ArrayList<>();
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                __return.add( new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
                __return.add( new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
                __return.add( new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
                __return.add( new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;

        // Special attack ids. Each has a case in GetTargetPosition, so SkillSpAttack receives a
        // filled target list. The shape depends on the id: for example, 104 covers the whole
        // opposing side, and 120 draws as many random opposing slots as there are dice.
        case 32:
        case 37:
        case 55:
        case 87:
        case 96:
        case 101:
        case 103:
        case 104:
        case 105:
        case 106:
        case 107:
        case 109:
        case 119:
        case 120:
        case 121:
        case 128:
        case 132:
        case 137:
        case 140:
        case 145:
        case 146:
        case 155:
        case 157:
        case 159:
        case 160:
        case 180:
        case 184:
        case 189:
        case 190:
        case 191:
        case 192:
        case 199:
        case 200:
        case 202:
        case 203:
        case 205:
        case 206:
        case 208:
        case 219:
            {
                info._userpos = place_no;
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                // For ids routed to a random helper, the draw happens here, once per call to
                // CreateSkillEffect.
                info._target = GetTargetPosition(skill_id, place_no, data);
                __return.add(new SkillSpAttack(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;

        // Drain ids, built with an empty target list.
        case 41:
        case 111:
            {
            //-----------------------------------------------------
            // ドレインタイプ
            info._userpos = place_no;
            info._target = new ArrayList<>();
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget( skill_id, (place_no < 10) );
            __return.add( new EffectSkillDrain(info, data, skill_parts, character_parts, num, disp_text) );
            }
            break;

        // Random multi-hit: the hit count is drawn once, and every hit uses the same info.
        case 52:
            {
            //-----------------------------------------------------
            // 1～5 回のランダム連撃
            info._userpos = place_no;
            info._target = new ArrayList<>();
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget( skill_id, (place_no < 10) );
            
            // Math.random() * 100 truncates to 0..99, % 5 gives 0..4, and +1 gives 1..5. For
            // example, 0.37 -> 37 -> 2 -> 3 hits.
            int num_hit = ((int)(Math.random() * 100) % 5) + 1;
            for(int i=0; i< num_hit; i++)
            {
                // Each loop pass adds another SkillNormalAttack built from identical arguments.
                __return.add( new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text) );
            }
            }
            break;

        // Smoke weakening ids via SkillSmokeEffect, with an empty target list.
        case 64:
        case 144:
        case 169:
        case 201:
        case 211:
            {
            //-----------------------------------------------------
            // 煙幕弱化
            info._userpos = place_no;
            info._target = new ArrayList<>();
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
            __return.add( new SkillSmokeEffect(info, data, skill_parts, character_parts, num, disp_text) );
            }
            break;

        // Dice-break ids, with an empty target list.
        case 77:
        case 78:
        case 79:
            {
            //-----------------------------------------------------
            // ダイス破壊
            info._userpos = place_no;
            info._target = new ArrayList<>();
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
            __return.add( new SkillDiceBreak(info, data, skill_parts, character_parts, num, disp_text) );
            }
            break;

        // Move value change ids, with an empty target list.
        case 80:
        case 116:
        case 118:
        case 149:
        case 161:
        case 165:
            {
            //-----------------------------------------------------
            // 移動速度変更
            info._userpos = place_no;
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
            info._target = new ArrayList<>();
            __return.add( new SkillChangeMoveValue(info, data, skill_parts, character_parts, num, disp_text) );
            }
            break;

        // Place-change ids. For 127, 185 and 188 the target is the mirrored slot on the other side
        // (place_no plus or minus 10). For 148 it is the slot one row on, wrapping from row 2 back
        // to row 0 (see GetDownerCharacter).
        case 127:
        case 148:
        case 185:
        case 188:
        {
            //-----------------------------------------------------
            // 位置変更
            info._userpos = place_no;
            info._target = GetTargetPosition(skill_id, place_no, data);
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
            __return.add( new SkillChangePlace(info, data, skill_parts, character_parts, num, disp_text) );
        }
        break;

        // Three hits of SkillNormalAttack that share one info object.
        case 130:
        case 163:
            {
                //-----------------------------------------------------
                // 連撃
                info._userpos = place_no;
                info._target = new ArrayList<>();
                info._skillID = skill_id;
                info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
                __return.add(new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
                __return.add(new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
                __return.add(new SkillNormalAttack(info, data, skill_parts, character_parts, num, disp_text));
            }
            break;


        // Dispel id 143 only, with an empty target list.
        case 143:
            {
            //-----------------------------------------------------
            // 効果解除
            info._userpos = place_no;
            info._target = new ArrayList<>();
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
            __return.add( new SkillDispelEffect(info, data, skill_parts, character_parts, num, disp_text) );
            }
            break;

        // Warp ids. GetTargetPosition gives them one slot drawn from all 18 slots of both sides,
        // without checking occupancy, so the user's own slot can be drawn.
        case 166:
        case 177:
        case 207:
            {
            //-----------------------------------------------------
            // ワープ
            info._userpos = place_no;
            info._target = GetTargetPosition( skill_id, place_no, data );
            info._skillID = skill_id;
            info.isEnemy = SkillFactory.IsEnemySkillTarget(skill_id, (place_no < 10));
            __return.add( new SkillWarpEffect(info, data, skill_parts, character_parts, num, disp_text) );
            }
            break;

        // Unknown ids add nothing, and the method still returns the empty list.
        default:
            break;
        }

        return __return;
    }


    //*****************************************************************************
    //
    // GetAdjectant
    protected static List<Integer> GetAdjectant(int place_no)
    {
        // Lists the up to four orthogonal neighbours of place_no inside its own 3x3 grid, in the
        // order -1, +1, +3, -3, without checking occupancy. The column and row tests keep
        // neighbours from wrapping a row or crossing to the other side. For example, slot 4 (x=1,
        // y=1) gives 3, 5, 7, 1, and slot 12 (x=2, y=0) gives 11, 15.
        List<Integer> __return;
        __return = new ArrayList<>();

        if(place_no < 10)
        {
            int x, y;

            x= place_no % 3;
            y= place_no / 3;

            // 左
            if(x > 0)	__return.add(place_no-1);
            // 右
            if(x < 2)	__return.add(place_no+1);
            // 上
            if(y < 2)	__return.add(place_no+3);
            // 下
            if(y > 0)	__return.add(place_no-3);
        }
        else
        {
            int x, y;

            // Subtracting 10 maps the second side onto the 0-8 grid so the same edge tests apply;
            // the offsets are added to the real place_no, so results stay within 10-18.
            x= (place_no - 10) % 3;
            y= (place_no - 10) / 3;

            // 左
            if(x > 0)	__return.add(place_no-1);
            // 右
            if(x < 2)	__return.add(place_no+1);
            // 上
            if(y < 2)	__return.add(place_no+3);
            // 下
            if(y > 0)	__return.add(place_no-3);
        }

        return __return;
    }


    //*****************************************************************************
    //
    // GetTargetPosition
    public static List<Integer> GetTargetPosition(int skill_id, int place_no, BattleFieldData data)
    {
        // Maps a skill id to the slots it affects, relative to place_no. Most cases return a
        // helper's list directly, while the self, race, mirror, next-row and warp cases fill
        // __return and break. Ids without a case get an empty list.
        List<Integer> __return;
        __return = new ArrayList<>();

        switch (skill_id)
        {
        // Self-target ids return just the user's slot.
        case 12:
        case 20:
        case 154:
        case 184:
        case 191:
            //　自身
            __return.add(place_no);

            break;

        // The user's own row, enabled slots only.
        case 16:
        case 86:
        case 107:
        case 108:
        case 192:
        case 200:
            // 横フィールド
            return GetLineHorizontal(place_no, data);

        // Enabled orthogonal neighbours, via the overload that checks data.
        case 30:
        case 88:
        case 123:
        case 157:
        case 219:
            // 上下左右
            return GetAdjectant(place_no, data);

        // One random slot on the opposing side.
        case 32:
        case 37:
        case 87:
        case 96:
        case 106:
        case 121:
        case 132:
        case 137:
        case 145:
        case 155:
        case 156:
        case 180:
        case 208:
            // 敵ランダム 1
            return GetRandomforEnemy(place_no, 1, data);

        // The user's column index applied to the opposing grid, enabled slots only.
        case 55:
        case 103:
        case 119:
        case 140:
            // 敵縦フィールド
            return GetLineVarticalForEnemy(place_no, data);

        // All nine slots on the user's side, with no occupancy check.
        case 58:
        case 109:
        case 128:
        case 160:
            //全体
            return TargetAll(place_no, data);

        // The user's own column, enabled slots only.
        case 62:
        case 112:
        case 131:
            // 縦フィールド
            return GetLineVartical(place_no, data);

        // Race-based ids: 66/202 use race 0, 67/203 race 1, 68/205 race 2, and 69/206 race 3,
        // always on the user's side.
        case 66:
        case 202:
            __return = GetAllTargetForRace(place_no, 0, data);
            break;

        case 67:
        case 203:
            __return = GetAllTargetForRace(place_no, 1, data);
            break;

        case 68:
        case 205:
            __return = GetAllTargetForRace(place_no, 2, data);
            break;

        case 69:
        case 206:
            __return = GetAllTargetForRace(place_no, 3, data);
            break;

        // The user's row index applied to the opposing grid, enabled slots only.
        case 101:
        case 105:
            // 敵横フィールド
            return GetLineHorizontalForEnemy(place_no, data);

        // All nine opposing slots.
        case 104:
        case 146:
        case 159:
        case 199:
            // 敵全体
            return TargetAllForEnemy(place_no, data);

        // Draws data._dice.size() times on the opposing side and drops duplicates. For example, 3
        // dice can yield 1 to 3 targets, and an empty dice list yields none.
        case 120:

            // ダイスの数だけ敵ランダム
            return GetRandomforEnemy(place_no, data._dice.size(), data);

        // Mirrored slot, meaning the same grid cell on the other side. For example, 4 -> 14 and 17
        // -> 7.
        case 127:
        case 185:
        case 188:
            {
                // 同一ポジションの相手
                if(place_no < 10)
                {
                    __return.add(place_no + 10);
                }
                else
                {
                    __return.add(place_no - 10);
                }
            }
            break;

        // One random slot on the user's own side, which may be the user's slot.
        case 135:
        case 189:
        case 190:
            // ランダム 1
            return GetRandom(place_no, 1, data);

        // The slot one row further on the user's side.
        case 148:
            __return = GetDownerCharacter(place_no);
            break;

        // One slot drawn from both sides together.
        case 166:
        case 177:
        case 207:

            __return = RandomAllCharacter(place_no, data);
            break;

        default:
            break;
        }

        return __return;
    }


    //*****************************************************************************
    //
    // GetDownerCharacter
    protected static List<Integer> GetDownerCharacter(int place_no)
    {
        // Returns exactly one slot: place_no + 3, or, when the user is on row 2, the same column
        // in row 0, so the step wraps within the grid. Occupancy is not checked. For example, 7
        // (x=1, y=2) -> 1, 13 (x=0, y=1) -> 16, and 18 (x=2, y=2) -> 12.
        List<Integer> list;
        list = new ArrayList<>();

        if(place_no < 10)
        {
            int x = place_no % 3;
            int y = place_no / 3;
            if(y==2)
            {
                // 一番下の場合
                list.add(x);
            }
            else
            {
                // 違う場合
                list.add(place_no + 3);
            }

        }
        else
        {
            // Normalising by 10 lets the row test work for the second side, and x + 10 puts the
            // wrapped result back on that side.
            int x = (place_no-10) % 3;
            int y = (place_no-10) / 3;
            if(y==2)
            {
                // 一番下の場合
                list.add(x+10);
            }
            else
            {
                // 違う場合
                list.add(place_no + 3);
            }
        }

        return list;
    }

    //*****************************************************************************
    //
    // GetAdjectant
    protected static List<Integer> GetAdjectant(int place_no, BattleFieldData data)
    {
        // Walks the same neighbours in the same order as the single-argument overload, but keeps
        // each candidate only if data.IsCharEnable(pos) is true. The user's own slot is never
        // included, and the result is empty when no neighbour qualifies.
        List<Integer> __return;
        __return = new ArrayList<>();

        if(place_no < 10)
        {
            int x, y;

            x= place_no % 3;
            y= place_no / 3;

            // 左
            if(x > 0) {
                int pos = place_no - 1;
                if (data.IsCharEnable(pos)) {
                    __return.add(pos);
                }
            }
            // 右
            if(x < 2) {
                int pos = place_no + 1;
                if(data.IsCharEnable(pos) ) {
                    __return.add(pos);
                }
            }
            // 上
            if(y < 2) {
                int pos = place_no + 3;
                if( data.IsCharEnable(pos)) {
                    __return.add(pos);
                }
            }
            // 下
            if(y > 0) {
                int pos = place_no - 3;
                if( data.IsCharEnable(pos)) {
                    __return.add(pos);
                }
            }
        }
        else
        {
            int x, y;

            x= (place_no - 10) % 3;
            // The second side is normalised to 0-8 only for the edge tests; pos is still computed
            // from the real place_no.
            y= (place_no - 10) / 3;

            // 左
            if(x > 0) {
                int pos = place_no - 1;
                if (data.IsCharEnable(pos)) {
                    __return.add(pos);
                }
            }
            // 右
            if(x < 2) {
                int pos = place_no + 1;
                if (data.IsCharEnable(pos)) {
                    __return.add(pos);
                }
            }
            // 上
            if(y < 2) {
                int pos = place_no + 3;
                if (data.IsCharEnable(pos)) {
                    __return.add(pos);
                }
            }
            // 下
            if(y > 0) {
                int pos = place_no - 3;
                if (data.IsCharEnable(pos)) {
                    __return.add(pos);
                }
            }
        }

        return __return;
    }


    //*****************************************************************************
    //
    // TargetAll
    protected static List<Integer> TargetAll(
        int place_no,
        BattleFieldData data
        )
    {

        // Lists all nine slots of the user's side in ascending order. data is not consulted, so
        // empty slots are included too.
        List<Integer> __return;
        __return = new ArrayList<>();

        // 使用者と同じ側の全体
        if(place_no < 10)
        {
            __return.add(0);
            __return.add(1);
            __return.add(2);
            __return.add(3);
            __return.add(4);
            __return.add(5);
            __return.add(6);
            __return.add(7);
            __return.add(8);
        }
        else
        {
            __return.add(10);
            __return.add(11);
            __return.add(12);
            __return.add(13);
            __return.add(14);
            __return.add(15);
            __return.add(16);
            __return.add(17);
            __return.add(18);

        }

        return __return;
    }

    //*****************************************************************************
    //
    // TargetAllForEnemy
    protected static List<Integer> TargetAllForEnemy(
        int place_no,
        BattleFieldData data
        )
    {

        // Mirror of TargetAll: the nine slots of the side opposite place_no, also without an
        // occupancy check.
        List<Integer> __return;
        __return = new ArrayList<>();

        // 使用者と反対側の全体
        if(place_no < 10)
        {
            __return.add(10);
            __return.add(11);
            __return.add(12);
            __return.add(13);
            __return.add(14);
            __return.add(15);
            __return.add(16);
            __return.add(17);
            __return.add(18);
        }
        else
        {
            __return.add(0);
            __return.add(1);
            __return.add(2);
            __return.add(3);
            __return.add(4);
            __return.add(5);
            __return.add(6);
            __return.add(7);
            __return.add(8);
        }

        return __return;
    }

    //*****************************************************************************
    //
    // RandomAllCharacter
    protected static List<Integer> RandomAllCharacter(
            int place_no,
            BattleFieldData data
    )
    {

        // The candidate list holds all 18 slots: 10-18 at indexes 0-8, then 0-8 at indexes 9-17.
        // place_no and data play no part in the draw.
        List<Integer> list, __return;
        list = new ArrayList<>();
        list.add(10);
        list.add(11);
        list.add(12);
        list.add(13);
        list.add(14);
        list.add(15);
        list.add(16);
        list.add(17);
        list.add(18);
        list.add(0);
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        list.add(5);
        list.add(6);
        list.add(7);
        list.add(8);

        __return = new ArrayList<>();
        // Math.random() * 1000 truncates to 0..999, and % 18 gives an index 0..17. For example,
        // 0.5 -> 500 -> 14 -> slot 5.
        int pos = ((int)(Math.random() * 1000)) % list.size();
        // Exactly one slot is returned.
        __return.add(list.get(pos));

        return __return;
    }

    //*****************************************************************************
    //
    // GetAllTargetForRace
    protected static List<Integer> GetAllTargetForRace(
        int place_no,
        int race_no,
        BattleFieldData data
        )
    {
        // Scans the nine slots on the user's side and keeps those whose character race equals
        // race_no, in ascending slot order. No IsCharEnable check is made here.
        List<Integer> __return;
        __return = new ArrayList<>();

        int i;

        // 自分が敵か味方か判別して
        // 種族を対象として判断
        if(place_no < 10)
        {
            for(i = 0;i<9;i++)
            {
                if(data.GetCharPosition(i).GetRace() == race_no)
                {
                    __return.add(i);
                }
            }
        }
        else {
            for (i = 0; i < 9;i++) {
                // i + 10 maps the loop index onto slots 10-18, both for the lookup and for the
                // stored result.
                if(data.GetCharPosition(i+10).GetRace() == race_no)
                {
                    __return.add(i+10);
                }

            }
        }

        return __return;
    }

    //*****************************************************************************
    //
    // GetRandom
    protected static List<Integer> GetRandom(int place, int num, BattleFieldData data)
    {
        // Makes num independent draws on the user's side and keeps distinct results. The list
        // therefore holds at most min(num, 9) slots and at least one when num is positive; num of
        // zero or less gives an empty list.
        int i, hit;
        List<Integer> __return;
        __return = new ArrayList<>();

        // num 回抽選し、重複は除外する
        for(i=0;i<num;i++){

            // Truncating Math.random() * 100 gives 0..99, and % 9 turns it into a grid index 0..8.
            // For example, 0.73 -> 73 -> 1, which becomes slot 1 or slot 11.
            hit = (int)(Math.random() * 100) % 9;

            if(place < 10)
            {
                if(!__return.contains(hit))
                {
                    __return.add(hit);
                }
            }
            else
            {
                // The offset is applied before the duplicate check, so the comparison uses real
                // slot numbers.
                hit += 10;
                if(!__return.contains(hit))
                {
                    __return.add(hit);
                }
            }
        }

        return __return;
    }

    //*****************************************************************************
    //
    // GetRandomforEnemy
    protected static List<Integer> GetRandomforEnemy(int place, int num, BattleFieldData data)
    {
        // Uses the same draw as GetRandom, but the +10 offset is applied when the user is on the
        // first side, so results land on the opposite grid. Duplicates are dropped the same way,
        // so up to num distinct slots come back.
        int i, hit;
        List<Integer> __return;
        __return = new ArrayList<>();

        // num 回抽選し、重複は除外する
        for(i=0;i<num;i++){

            // For example, with user slot 4, a draw of 0.25 -> 25 -> 7 gives slot 17; with user
            // slot 14, the same draw gives slot 7.
            hit = (int)(Math.random() * 100) % 9;

            if(place < 10)
            {
                hit += 10;
                if(!__return.contains(hit))
                {
                    __return.add(hit);
                }
            }
            else
            {
                if(!__return.contains(hit))
                {
                    __return.add(hit);
                }
            }
        }

        return __return;
    }

    //*****************************************************************************
    //
    // GetLineVartical
    protected static List<Integer> GetLineVartical(
        int place_no,
        BattleFieldData data
    )
    {
        // Returns the enabled slots of the user's column on the user's own side, row 0 first. The
        // column is place_no % 3; for example, slot 7 -> column 1 -> candidates 1, 4, 7.
        List<Integer> list;
        list = new ArrayList<>();

        if(place_no < 10)
        {
            int pos = place_no % 3;

            if(pos==0)
            {
                if (data.IsCharEnable(0)) {
                    list.add(0);
                }
                if (data.IsCharEnable(3)) {
                    list.add(3);
                }
                if (data.IsCharEnable(6)) {
                    list.add(6);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(1)){
                    list.add(1);
                }
                if( data.IsCharEnable(4))
                {
                    list.add(4);
                }
                if( data.IsCharEnable(7))
                {
                    list.add(7);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(2))
                {
                    list.add(2);
                }
                if( data.IsCharEnable(5))
                {
                    list.add(5);
                }
                if( data.IsCharEnable(8))
                {
                    list.add(8);
                }
            }

        }
        else
        {
            // Column of a second-side slot; for example, 15 -> 5 % 3 = 2 -> candidates 12, 15, 18.
            int pos = (place_no - 10) % 3;

            if(pos==0)
            {
                if( data.IsCharEnable(10))
                {
                    list.add(10);
                }
                if( data.IsCharEnable(13))
                {
                    list.add(13);
                }
                if( data.IsCharEnable(16))
                {
                    list.add(16);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(11))
                {
                    list.add(11);
                }
                if( data.IsCharEnable(14))
                {
                    list.add(14);
                }
                if( data.IsCharEnable(17))
                {
                    list.add(17);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(12))
                {
                    list.add(12);
                }
                if( data.IsCharEnable(15))
                {
                    list.add(15);
                }
                if( data.IsCharEnable(18))
                {
                    list.add(18);
                }
            }
        }

        // Empty when none of the three slots in the column is enabled.
        return list;
    }

    //*****************************************************************************
    //
    // GetLineVarticalForEnemy
    protected static List<Integer> GetLineVarticalForEnemy(
            int place_no,
            BattleFieldData data
    )
    {
        // Takes the user's column and lists the enabled slots of that column on the opposite side.
        // Here the first branch is 10 <= place_no, so it handles a user on the second side; for
        // example, 14 -> column 1 -> candidates 1, 4, 7.
        List<Integer> list;
        list = new ArrayList<>();

        if(10 <= place_no)
        {
            int pos = (place_no - 10) % 3;

            if(pos==0)
            {
                if( data.IsCharEnable(0))
                {
                    list.add(0);
                }
                if( data.IsCharEnable(3))
                {
                    list.add(3);
                }
                if( data.IsCharEnable(6))
                {
                    list.add(6);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(1))
                {
                    list.add(1);
                }
                if( data.IsCharEnable(4))
                {
                    list.add(4);
                }
                if( data.IsCharEnable(7))
                {
                    list.add(7);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(2))
                {
                    list.add(2);
                }
                if( data.IsCharEnable(5))
                {
                    list.add(5);
                }
                if( data.IsCharEnable(8))
                {
                    list.add(8);
                }
            }

        }
        else
        {
            // User on the first side: for example, 2 -> column 2 -> candidates 12, 15, 18.
            int pos = place_no % 3;

            if(pos==0)
            {
                if( data.IsCharEnable(10))
                {
                    list.add(10);
                }
                if( data.IsCharEnable(13))
                {
                    list.add(13);
                }
                if( data.IsCharEnable(16))
                {
                    list.add(16);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(11))
                {
                    list.add(11);
                }
                if( data.IsCharEnable(14))
                {
                    list.add(14);
                }
                if( data.IsCharEnable(17))
                {
                    list.add(17);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(12))
                {
                    list.add(12);
                }
                if( data.IsCharEnable(15))
                {
                    list.add(15);
                }
                if( data.IsCharEnable(18))
                {
                    list.add(18);
                }
            }
        }


        return list;
    }


    //*****************************************************************************
    //
    // GetLineHorizontal
    protected static List<Integer> GetLineHorizontal(
        int place_no,
        BattleFieldData data
    )
    {
        // Returns the enabled slots of the user's row on the user's own side, in ascending order.
        // The row is place_no / 3; for example, 5 -> row 1 -> candidates 3, 4, 5.
        List<Integer> list;
        list = new ArrayList<>();

        if(place_no < 10)
        {
            int pos = place_no / 3;

            if(pos==0)
            {
                if( data.IsCharEnable(0))
                {
                    list.add(0);
                }
                if( data.IsCharEnable(1))
                {
                    list.add(1);
                }
                if( data.IsCharEnable(2))
                {
                    list.add(2);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(3))
                {
                    list.add(3);
                }
                if( data.IsCharEnable(4))
                {
                    list.add(4);
                }
                if( data.IsCharEnable(5))
                {
                    list.add(5);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(6))
                {
                    list.add(6);
                }
                if( data.IsCharEnable(7))
                {
                    list.add(7);
                }
                if( data.IsCharEnable(8))
                {
                    list.add(8);
                }
            }

        }
        else
        {
            // For example, 17 -> 7 / 3 = 2 -> candidates 16, 17, 18.
            int pos = (place_no - 10) / 3;

            if(pos==0)
            {
                if( data.IsCharEnable(10))
                {
                    list.add(10);
                }
                if( data.IsCharEnable(11))
                {
                    list.add(11);
                }
                if( data.IsCharEnable(12))
                {
                    list.add(12);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(13))
                {
                    list.add(13);
                }
                if( data.IsCharEnable(14))
                {
                    list.add(14);
                }
                if( data.IsCharEnable(15))
                {
                    list.add(15);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(16))
                {
                    list.add(16);
                }
                if( data.IsCharEnable(17))
                {
                    list.add(17);
                }
                if( data.IsCharEnable(18))
                {
                    list.add(18);
                }
            }
        }

        // Empty when none of the three slots in the row is enabled.
        return list;
    }

    //*****************************************************************************
    //
    // GetLineHorizontalForEnemy
    protected static List<Integer> GetLineHorizontalForEnemy(
        int place_no,
        BattleFieldData data
    )
    {
        // Applies the user's row to the opposite side, enabled slots only. The 10 <= place_no
        // branch covers a user on the second side; for example, 13 -> row 1 -> candidates 3, 4, 5.
        List<Integer> list;
        list = new ArrayList<>();

        if(10 <= place_no)
        {
            int pos = (place_no - 10) / 3;

            if(pos==0)
            {
                if( data.IsCharEnable(0))
                {
                    list.add(0);
                }
                if( data.IsCharEnable(1))
                {
                    list.add(1);
                }
                if( data.IsCharEnable(2))
                {
                    list.add(2);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(3))
                {
                    list.add(3);
                }
                if( data.IsCharEnable(4))
                {
                    list.add(4);
                }
                if( data.IsCharEnable(5))
                {
                    list.add(5);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(6))
                {
                    list.add(6);
                }
                if( data.IsCharEnable(7))
                {
                    list.add(7);
                }
                if( data.IsCharEnable(8))
                {
                    list.add(8);
                }
            }

        }
        else
        {
            // User on the first side: for example, 8 -> row 2 -> candidates 16, 17, 18.
            int pos = place_no / 3;

            if(pos==0)
            {
                if( data.IsCharEnable(10))
                {
                    list.add(10);
                }
                if( data.IsCharEnable(11))
                {
                    list.add(11);
                }
                if( data.IsCharEnable(12))
                {
                    list.add(12);
                }
            }
            if(pos==1)
            {
                if( data.IsCharEnable(13))
                {
                    list.add(13);
                }
                if( data.IsCharEnable(14))
                {
                    list.add(14);
                }
                if( data.IsCharEnable(15))
                {
                    list.add(15);
                }
            }
            if(pos==2)
            {
                if( data.IsCharEnable(16))
                {
                    list.add(16);
                }
                if( data.IsCharEnable(17))
                {
                    list.add(17);
                }
                if( data.IsCharEnable(18))
                {
                    list.add(18);
                }
            }
        }

        // Empty when none of the three opposing slots is enabled.
        return list;
    }
}
