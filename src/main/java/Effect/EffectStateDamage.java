/*
 * Plays a 20-frame popup for status damage or healing over one battle position, then applies the
 * amount to that side's battle data. StartEffect computes the amount once, either from the
 * character's parameters or from the field's bomb or spike counter. It also records whether a
 * tough side would take a deadly hit. Draw renders staggered particles, a kind label, an optional
 * rising tough icon and the number from that stored state. FinishEffect heals or damages the side
 * and clears the bomb counter, so StartEffect has to run before Draw and FinishEffect, or the
 * amount stays 0.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleBattleData;
import Data.SingleCharacterData;

import Factory.CharacterFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import Utility.AnimationUtility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class EffectStateDamage extends EffectsBase {

    /**
     * Effect ID that picks the formula, particle and label. Patterns 3, 4 and 9 scale the
     * character's first parameter, 99 takes the bomb counter, 100 takes the spike counter, and 9
     * also makes the effect a heal. Any other value uses the visuals of pattern 3 and a damage of
     * 1.
     */
    int _effectPattern = 0;
    /**
     * Battle position. Values below 10 use the left layout and the player side; 10 and above use
     * the right layout and the enemy side.
     */
    int _pos = 0;
    /**
     * Amount shown and applied. It is set only in StartEffect, so it stays 0 until then.
     */
    int _dmgValue = 0;
    boolean _isHeal = false;

    EffectParts _effectParts;
    BitmapNumber _bmpNum;
    BattleFieldData _battleInfo;

    /**
     * Set only when the target side is tough at StartEffect time; it is the sole switch for the
     * rising tough icon in DrawSpecialText.
     */
    boolean isDeadlyDamage = false;

    public EffectStateDamage(int ID, int pos, BattleFieldData _inBattleData, BitmapNumber inBmpNum, EffectParts eParrts) {
        super(EffectKind.Effect_Elase, new Point(0, 0), new Point(0, 0), null);
        // The last particles are visible until frame 13 (delay 8 plus 5 frames); the remaining
        // frames keep the settled label and number on screen.
        _AllFrame = 20;
        _effectParts = eParrts;
        _battleInfo = _inBattleData;
        _bmpNum = inBmpNum;

        _effectPattern = ID;
        _pos = pos;

    }

    @Override
    public void Draw(GameSystemInfo info, Canvas canvas, Paint paint) {
        Rect Dmg_particle = GetDmgParticle(_effectPattern);
        // Both branches use the same four delay groups (2, 4, 6, 8), so the bursts appear in
        // waves; only the anchor coordinates differ between the left and right layouts.
        if (_pos < 10) {
            DrawParticleEffect(2, false, new Point(32, 146), info, canvas, Dmg_particle);
            DrawParticleEffect(2, false, new Point(120, 167), info, canvas, Dmg_particle);
            DrawParticleEffect(2, false, new Point(44, 242), info, canvas, Dmg_particle);

            DrawParticleEffect(4, false, new Point(48, 164), info, canvas, Dmg_particle);
            DrawParticleEffect(4, false, new Point(106, 232), info, canvas, Dmg_particle);
            DrawParticleEffect(4, false, new Point(28, 200), info, canvas, Dmg_particle);

            DrawParticleEffect(6, false, new Point(60, 129), info, canvas, Dmg_particle);
            DrawParticleEffect(6, false, new Point(25, 174), info, canvas, Dmg_particle);
            DrawParticleEffect(6, false, new Point(100, 210), info, canvas, Dmg_particle);
            DrawParticleEffect(6, false, new Point(40, 253), info, canvas, Dmg_particle);

            DrawParticleEffect(8, false, new Point(80, 232), info, canvas, Dmg_particle);
            DrawParticleEffect(8, false, new Point(26, 195), info, canvas, Dmg_particle);
            DrawParticleEffect(8, false, new Point(100, 173), info, canvas, Dmg_particle);
            DrawParticleEffect(8, false, new Point(65, 146), info, canvas, Dmg_particle);


            // 種類名
            SPDamageText(2, new Point(80, 160), info, canvas, paint, GetSpText(_effectPattern));

            // タフ表示
            DrawSpecialText(new Point(32, 200), info, canvas, paint);

            // ダメージ数値
            DrawTotalDamage(2, _dmgValue, new Point(88, 256), info, canvas, paint, _isHeal ? _effectParts.TEXT_HEAL : _effectParts.TEXT_DAMAGE);


        } else {
            DrawParticleEffect(2, false, new Point(200, 146), info, canvas, Dmg_particle);
            DrawParticleEffect(2, false, new Point(281, 167), info, canvas, Dmg_particle);
            DrawParticleEffect(2, false, new Point(212, 222), info, canvas, Dmg_particle);

            DrawParticleEffect(4, false, new Point(247, 164), info, canvas, Dmg_particle);
            DrawParticleEffect(4, false, new Point(285, 232), info, canvas, Dmg_particle);
            DrawParticleEffect(4, false, new Point(185, 200), info, canvas, Dmg_particle);

            DrawParticleEffect(6, false, new Point(271, 129), info, canvas, Dmg_particle);
            DrawParticleEffect(6, false, new Point(214, 174), info, canvas, Dmg_particle);
            DrawParticleEffect(6, false, new Point(307, 210), info, canvas, Dmg_particle);
            DrawParticleEffect(6, false, new Point(222, 253), info, canvas, Dmg_particle);

            DrawParticleEffect(8, false, new Point(286, 232), info, canvas, Dmg_particle);
            DrawParticleEffect(8, false, new Point(195, 195), info, canvas, Dmg_particle);
            DrawParticleEffect(8, false, new Point(292, 173), info, canvas, Dmg_particle);
            DrawParticleEffect(8, false, new Point(223, 146), info, canvas, Dmg_particle);


            // 種類名
            SPDamageText(2, new Point(184, 160), info, canvas, paint, GetSpText(_effectPattern));

            // タフ表示
            DrawSpecialText(new Point(208, 200), info, canvas, paint);

            // ダメージ数値
            DrawTotalDamage(2, _dmgValue, new Point(264, 256), info, canvas, paint, _isHeal ? _effectParts.TEXT_HEAL : _effectParts.TEXT_DAMAGE);

        }


    }

    protected void DrawParticleEffect(int Randomize, boolean isBig, Point pos, GameSystemInfo info, Canvas canvas, Rect effect_pic) {
        // Each particle lives six frames after its delay. With delay 4, frames 4 to 9 give
        // particleFrame 0 to 5, and anything outside that range draws nothing.
        int particleFrame = _NowFrame - Randomize;

        if (particleFrame < 0) {
            return;
        }
        if (5 < particleFrame) {
            return;
        }
        double percentage = particleFrame / 5.;

        // サイズ調整
        int baseSize = 8;
        int expandSize = 32;

        // Example: particleFrame 2 gives percentage 0.4, size 8 + 12 = 20 px and alpha 102. At 5
        // it reaches 40 px and full alpha; at 0 it is drawn fully transparent.
        int effectSize = baseSize + (int) (expandSize * percentage);
        if (isBig) {
            effectSize = (int) (effectSize * 1.5);
        }

        Paint drawPaint = new Paint();
        drawPaint.setAlpha((int) (255 * percentage));

        // 座標調整
        Point baseP = new Point(pos.x - effectSize / 2, pos.y - effectSize / 2);

        // baseP is pos shifted up and left by half the size, so the square stays centred on pos
        // while it grows.
        FrameBase turn = new FrameBase(baseP, new Point(effectSize, effectSize), effect_pic);

        turn.draw(_effectParts._bmpUse, info, canvas, drawPaint);

    }

    //SE再生
    @Override
    public void AddSound(PlayerHoldData holdData) {
        // Sound 9 is requested on frames 3, 5 and 7 only; on any other frame _playsoundID in
        // holdData is left as it was.
        if (_NowFrame == 3) {
            holdData._playsoundID = 9;
        }
        if (_NowFrame == 5) {
            holdData._playsoundID = 9;
        }
        if (_NowFrame == 7) {
            holdData._playsoundID = 9;
        }
    }

    @Override
    public void StartEffect(Generaldata gameInfo) {
        // The formula runs for every pattern, and then 99 and 100 replace its result with the
        // field counters. Those two patterns can therefore yield 0 or any counter value instead of
        // the floor of 1.
        _dmgValue = GetSingleDamage(_battleInfo.GetCharPosition(_pos), _effectPattern);
        if (_effectPattern == 99) {
            _dmgValue = _battleInfo._bomb;
        }
        if (_effectPattern == 100) {
            _dmgValue = _battleInfo._spike;
        }
        if (_effectPattern == 9) {
            _isHeal = true;
        }

        //タフ状態なら致命ダメージかどうか判定する
        SingleBattleData s = (10 <= _pos) ? _battleInfo._enemyData : _battleInfo._playerData;
        // Uses the same side rule as Draw's layout choice. The deadly check uses the final amount,
        // so it must come after the bomb and spike overrides.
        if (s._isTough) {
            isDeadlyDamage = s.IsDeadlyDamage(_dmgValue);
        }

    }

    //効果ごとのキャラへのダメージ対処
    public int GetSingleDamage(SingleCharacterData charData, int effectId) {
        int baseDamage = 0;

        // The parameter array is looked up from the character's ID number and grade; only its
        // first entry is read below.
        int[] status = CharacterFactory.CharacterParameter((int) charData._charId._number, charData._grade);

        // Example: status[0] of 10 gives 10 for pattern 3 and 7 for patterns 4 and 9, because the
        // 0.75 product is truncated toward zero.
        switch (effectId) {
            case 3:
                baseDamage = status[0] * 1;//ATK * 係数
                break;
            case 4:
                baseDamage = (int) (status[0] * 0.75);//ATK * 係数
                break;
            case 9:
                baseDamage = (int) (status[0] * 0.75);
                break;
        }

        // Any result below 1 is raised to 1. This covers unlisted patterns, which leave it at 0,
        // and a truncated 0.75 of a status[0] of 1.
        if (baseDamage <= 0) {
            baseDamage = 1;
        }

        return baseDamage;
    }

    @Override
    public void FinishEffect(Generaldata gameInfo) {
        // Same side choice as in StartEffect, so the amount lands on the side whose toughness was
        // checked.
        SingleBattleData s = (10 <= _pos) ? _battleInfo._enemyData : _battleInfo._playerData;

        if (_isHeal) {
            SingleCharacterData chara = _battleInfo.GetCharPosition(_pos);
            boolean isMendEssence = false;
            // Only skill slots 0 to 2 are checked, and only learned skills count. Skill number 35
            // in any of them sets the flag that is passed to Heal.
            for (int i = 0; i < 3; i++) {
                if (chara.IsLearnedSkill(i)) {
                    if (chara.GetSkillNo(i) == 35) {
                        isMendEssence = true;
                    }
                }
            }


            s.Heal(_dmgValue, isMendEssence);
        } else {

            // Damage receives the same amount in both of its first two arguments.
            s.Damage(_dmgValue, _dmgValue, false);
        }

        // The bomb counter is cleared after being applied; the spike counter is not touched here.
        if (_effectPattern == 99) {
            _battleInfo._bomb = 0;
        }

    }


    //ダメージエフェクト画像抽出
    public Rect GetDmgParticle(int ID) {
        // Pattern 99 and any unknown ID reuse the bomb particle of pattern 3, while 100 uses the
        // attack particle.
        Rect picNumber = null;
        switch (ID) {
            case 3:
                picNumber = _effectParts.PARTICLE_BOMB;
                break;
            case 4:
                picNumber = _effectParts.PARTICLE_POISON;
                break;
            case 9:
                picNumber = _effectParts.PARTICLE_HEAL;
                break;
            case 99:
                picNumber = _effectParts.PARTICLE_BOMB;
                break;
            case 100:
                picNumber = _effectParts.PARTICLE_ATTACK;
                break;
            default:
                picNumber = _effectParts.PARTICLE_BOMB;
                break;
        }

        return picNumber;
    }

    //ダメージ種類テキスト画像抽出
    public Rect GetSpText(int ID) {
        // Unknown IDs fall back to the same label as pattern 3; pattern 9 shares TEXT_HEAL with
        // the number label used in Draw.
        Rect picNumber = null;
        switch (ID) {
            case 3:
                picNumber = _effectParts.TEXT_HEAT_DAMAGE;
                break;
            case 4:
                picNumber = _effectParts.TEXT_POISON_DAMAGE;
                break;
            case 9:
                picNumber = _effectParts.TEXT_HEAL;
                break;
            case 99:
                picNumber = _effectParts.TEXT_BOMB;
                break;
            case 100:
                picNumber = _effectParts.TEXT_SPIKE;
                break;
            default:
                picNumber = _effectParts.TEXT_HEAT_DAMAGE;
                break;
        }

        return picNumber;
    }


    public void MoveEffectIcon(int StartFrame, int MaxFrame, Point StartPoint, Point ToPoint, Rect PicPart[], GameSystemInfo gameinfo, Canvas canvas, Paint paint) {
        // Framecount is the number of frames since StartFrame. The icon slides linearly for
        // MaxFrame frames and then stays at ToPoint for as long as it is drawn.
        int Framecount = _NowFrame - StartFrame;
        if (Framecount < 0) {
            return;
        }
        if (Framecount < MaxFrame) {
            // Example: MaxFrame 5 and Framecount 2 give 0.4, so a 48 px rise moves (int)(-19.2) =
            // -19 px.
            double allCount = Framecount / (MaxFrame * 1.0);
            int moveX = (int) ((ToPoint.x - StartPoint.x) * allCount);
            int moveY = (int) ((ToPoint.y - StartPoint.y) * allCount);

            // The picture cycles through PicPart by frame count. PicPart must not be empty, or the
            // modulo throws ArithmeticException.
            int drawIndex = Framecount % PicPart.length;
            Rect nowEffectPic = PicPart[drawIndex];
            FrameBase addEffect = new FrameBase(new Point(StartPoint.x + moveX, StartPoint.y + moveY), PartsBase.GetPartsSize(nowEffectPic), nowEffectPic);
            addEffect.draw(_effectParts._bmpUse, gameinfo, canvas, paint);
        } else {
            int drawIndex = Framecount % PicPart.length;
            Rect nowEffectPic = PicPart[drawIndex];
            FrameBase addEffect = new FrameBase(ToPoint, PartsBase.GetPartsSize(nowEffectPic), nowEffectPic);
            addEffect.draw(_effectParts._bmpUse, gameinfo, canvas, paint);
        }
    }


    /**
     * The label fades in and pops for six frames after the delay, then is drawn steadily from then
     * on.
     */
    public void SPDamageText(int Randomize, Point pos, GameSystemInfo info, Canvas canvas, Paint drawPaint, Rect picRect) {
        if (_NowFrame - Randomize < 0) {
            return;
        }

        int popFrame = 6;

        int count = _NowFrame - Randomize;

        if (count < popFrame) {
            // ヒットマークアニメ移動量
            int downMoveY = 32;
            // ヒットマーク移動量
            int hitMoveY = AnimationUtility.GetEnemyAttackOffset(count, popFrame, downMoveY);

            // The fade uses its own Paint. Alpha rises linearly: count 3 gives 255 * 3 / 6 =
            // 127.5, cast to 127, and count 0 is invisible.
            Paint fP = new Paint();
            fP.setAlpha((int) (count * 255. / popFrame));


            Point hitPartsSize = PartsBase.GetPartsSize(picRect);
            FrameBase hitMark = new FrameBase(new Point(pos.x - 8, pos.y + 24 - hitMoveY), new Point(hitPartsSize.x, hitPartsSize.y), picRect);
            hitMark.draw(_effectParts._bmpUse, info, canvas, fP);

        } else {
            // Once settled, the label is drawn with the caller's paint exactly as passed in.
            Point hitPartsSize = PartsBase.GetPartsSize(picRect);
            FrameBase hitMark = new FrameBase(new Point(pos.x, pos.y + 24), new Point(hitPartsSize.x, hitPartsSize.y), picRect);
            hitMark.draw(_effectParts._bmpUse, info, canvas, drawPaint);
        }
    }

    /**
     * Uses the same pop timing as SPDamageText, but draws the number and places the damage or heal
     * label 24 px below it, moving both by the same offset.
     */
    public void DrawTotalDamage(int Randomize, long totalDamage, Point pos, GameSystemInfo info, Canvas canvas, Paint drawPaint, Rect picRect) {
        if (_NowFrame - Randomize < 0) {
            return;
        }

        // A zero amount, which is possible when the bomb or spike counter is 0, draws nothing:
        // neither the number nor the label.
        if (totalDamage <= 0) {
            return;
        }

        int popFrame = 6;

        int count = _NowFrame - Randomize;

        if (count < popFrame) {
            // ヒットマークアニメ移動量
            int downMoveY = 32;
            // ヒットマーク移動量
            int hitMoveY = AnimationUtility.GetEnemyAttackOffset(count, popFrame, downMoveY);

            Paint fP = new Paint();
            fP.setAlpha((int) (count * 255. / popFrame));
            _bmpNum.DrawBigNumber(new Point(pos.x, pos.y - hitMoveY), totalDamage, 0, info, canvas, fP, true);

            Point hitPartsSize = PartsBase.GetPartsSize(picRect);
            FrameBase hitMark = new FrameBase(new Point(pos.x - 8, pos.y + 24 - hitMoveY), new Point(hitPartsSize.x, hitPartsSize.y), picRect);
            hitMark.draw(_effectParts._bmpUse, info, canvas, fP);

        } else {
            _bmpNum.DrawBigNumber(new Point(pos.x, pos.y), totalDamage, 0, info, canvas, drawPaint, true);

            Point hitPartsSize = PartsBase.GetPartsSize(picRect);
            FrameBase hitMark = new FrameBase(new Point(pos.x, pos.y + 24), new Point(hitPartsSize.x, hitPartsSize.y), picRect);
            hitMark.draw(_effectParts._bmpUse, info, canvas, drawPaint);
        }
    }

    private void DrawSpecialText(Point pos, GameSystemInfo info, Canvas canvas, Paint drawPaint) {

        int xpos = pos.x;
        int ypos = pos.y;

        //上方向追加
        if (isDeadlyDamage) {
            // A one-element array, because MoveEffectIcon expects an animation strip.
            Rect[] rect = new Rect[1];
            rect[0] = _effectParts.TEXT_TOUGH;
            // Java evaluates arguments left to right, so the start point keeps the original y and
            // only the end point is 48 px higher. In the left layout the icon rises from (32, 200)
            // to (32, 152) over frames 0 to 5 and then stays there.
            MoveEffectIcon(0, 5, new Point(xpos, ypos), new Point(xpos, ypos -= 48), rect, info, canvas, drawPaint);
        }


    }


}
