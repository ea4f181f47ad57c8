/*
 * Plays a 25-frame skill activation on a grid of nine slots per side: StartEffect marks the user
 * as targeting, computes the skill's power and raises the acting side's combo count. Each frame,
 * Draw bobs the user's sprite, then slides a cut-in banner in, holds it and slides it out, and
 * finally calls MainEffect for skill-specific visuals. Positions 0–8 belong to the player side and
 * 10–18 to the enemy side, and that numbering drives both the screen rects and the target helpers
 * that return a cross, row or column of positions. The timing helpers for flying icons, particles
 * and damage or heal numbers all measure progress as _NowFrame minus a caller-chosen start frame.
 * FinishEffect clears the targeting flag that StartEffect set.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleBattleData;
import Data.SingleCharacterData;
import Data.TargetInfomation;

import RenmeRix.DisplayTextBase;

import Factory.CharacterFactory;
import Factory.SkillFactory;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import Utility.AnimationUtility;
import Utility.DrawUtility;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * The frame counter _NowFrame and the length _AllFrame are inherited from EffectsBase and drive
 * every drawing method here.
 */
public class SkillEffectBase extends EffectsBase {
    /**
     * Skill power for this activation, set in StartEffect to the skill's base value times the
     * user's first parameter, never below 1.
     */
    int _skillvalue;
    /**
     * Player rects for positions 0–8, three per row from left to right, with rows at y 132, 180
     * and 228; the third column is 72 px wide instead of 40.
     */
    public Rect[] rectHero = {
        //対象を特定するために必要な矩形
        new Rect(4, 132, 44, 172),
        new Rect(52, 132, 92, 172),
        new Rect(100, 132, 172, 172),
        new Rect(4, 180, 44, 220),
        new Rect(52, 180, 92, 220),
        new Rect(100, 180, 172, 220),
        new Rect(4, 228, 44, 268),
        new Rect(52, 228, 92, 268),
        new Rect(100, 228, 172, 268),
    };
    
    /**
     * Enemy rects for positions 10–18 after subtracting 10; columns run right to left (x 276, 228,
     * 180), mirroring the player grid so that index 0 sits at the outer edge on both sides.
     */
    public Rect[] rectEnemy = {
            //対象を特定するために必要な矩形
            new Rect(276, 132, 316, 172),
            new Rect(228, 132, 268, 172),
            new Rect(180, 132, 220, 172),
            new Rect(276, 180, 316, 220),
            new Rect(228, 180, 268, 220),
            new Rect(180, 180, 220, 220),
            new Rect(276, 228, 316, 268),
            new Rect(228, 228, 268, 268),
            new Rect(180, 228, 220, 268),
        };

    /**
     * Per-frame vertical bob for the user sprite over the first seven frames; DrawUseCharactor
     * multiplies each entry by 32, so -0.4 on frame 3 lifts the sprite 12 px (-12.8 truncated
     * toward zero).
     */
    public double[] charuserat = { 0, -0.1, -0.2, -0.4, -0.3, -0.1, 0 };

    //バトルの情報
    BattleFieldData _battleInfo;
    //エフェクトパーツ（演出）
    EffectParts _effectParts;
    //キャラクターパーツ（キャラ）
    CharParts _charParts;
    //スキル情報
    public TargetInfomation _taginfo;
    //数字のパーツ
    BitmapNumber _bmpNum;
    /**
     * Source of the skill name and summary strings drawn in the cut-in.
     */
    DisplayTextBase _baseText;

    public SkillEffectBase(TargetInfomation vtaginfo, BattleFieldData battleInfo, EffectParts effectParts, CharParts charParts, BitmapNumber bmpNum, DisplayTextBase baseText) {
        // The base effect gets zero points and no extra object; the length is set to 25 frames,
        // while Cutin draws only while _NowFrame is below 20.
        super(EffectKind.Effect_Elase, new Point(0, 0), new Point(0, 0), null);
        _AllFrame = 25;
        _battleInfo = battleInfo;
        _effectParts = effectParts;
        _charParts = charParts;
        _taginfo = vtaginfo;
        _bmpNum = bmpNum;
        _baseText = baseText;
    }
    /**
     * キャラの処理
     * @param pos
     * @return 場所を返す
     */
    public Rect GetCharPosRect(int pos) {
        // Positions below 10 index rectHero directly; any other value indexes rectEnemy after
        // subtracting 10, so 13 yields rectEnemy[3]. Only 0–8 and 10–18 fall inside the arrays.
        if (pos < 10) {
            return rectHero[pos];
        }
        return rectEnemy[pos - 10];

    }

    /**
     * 初期化時に呼ばれる
     *
     */
    @Override
    public void StartEffect(Generaldata generaldata) {
        //スキル発動キャラ取得
        SingleCharacterData usechar = _battleInfo.GetCharPosition(_taginfo._userpos);
        //発動キャラを処理
        usechar._isTargeting = true;
        //ステータスを取得
        int[] parame = usechar.GetParameter();
        // Power is the skill value scaled by the user's first parameter and truncated, e.g. 1.5 ×
        // 7 = 10.5 becomes 10; a zero or negative result is raised to 1 on the next line.
        int skpower = (int)(SkillFactory.GetSkillValue(_taginfo._skillID) * (double)parame[0]);
        //最低でも1にする
        _skillvalue = (skpower <= 0) ? 1 : skpower;
        //ヒール以外でコンボ＋１
        if (_taginfo._userpos < 10) {
            // A skill type whose hundreds digit is 6 (e.g. 612 / 100 = 6) leaves the combo
            // unchanged, as does a user whose state code is 8. Otherwise the acting side's count
            // goes up by one, and Cutin shows it once it exceeds 1.
            if (SkillFactory.GetSkillType(_taginfo._skillID) / 100 != 6) {
                if (usechar._paramstat._statecode != 8) {
                    _battleInfo._playerData._comboCount++;
                }
            }
        } else {
            // Mirrors the player branch, counting on the enemy battle data instead.
            if (SkillFactory.GetSkillType(_taginfo._skillID) / 100 != 6) {
                if (usechar._paramstat._statecode != 8) {
                    _battleInfo._enemyData._comboCount++;
                }
            }
        }
    }

    /**
     * スキル発動キャラ描画
     * @param gsinfo
     * @param canvas
     * @param paint
     */
    protected void DrawUseCharactor(GameSystemInfo gsinfo, Canvas canvas, Paint paint) {
        //発動者の取得
        Rect userCharRect = GetCharPosRect(_taginfo._userpos);
        // An empty slot draws nothing here, but the cut-in and MainEffect still run.
        SingleCharacterData usechar = _battleInfo.GetCharPosition(_taginfo._userpos);
        //ユーザーが空欄ではないなら
        if (usechar.IsEmpty() == false) {

            // Frames past the end of charuserat use offset 0, so the sprite rests at its grid rect
            // from frame 7 on.
            double yat = (charuserat.length <= _NowFrame) ? 0 : charuserat[_NowFrame];

            int yofset = (int) (yat * 32.0);
            //キャラのパーツから画像を取得
            Rect usecharrect = _charParts.GetCharPic((int) usechar._charId._number);
            // Drawn at the grid rect's top-left shifted by the bob, and sized by the character
            // parts' draw size rather than by the rect.
            FrameBase usecharframe = new FrameBase(new Point(userCharRect.left, userCharRect.top + yofset), _charParts.GetCharDrawSize(), usecharrect);
            //描画
            usecharframe.draw(_charParts._bmpUse, gsinfo, canvas, paint);
        }
    }

    /**
     * 削除時に呼ばれる
     *
     */
    @Override
    public void FinishEffect(Generaldata generaldata) {
        // Undoes the _isTargeting flag set in StartEffect by looking the same position up again,
        // so _taginfo._userpos must not change between the two calls.
        SingleCharacterData usechar = _battleInfo.GetCharPosition(_taginfo._userpos);
        usechar._isTargeting = false;

    }

    /**
     * 描画処理
     * @param gsinfo
     * @param canvas
     * @param paint
     */
    @Override
    public void Draw(GameSystemInfo gsinfo, Canvas canvas, Paint paint) {
        //発動者の描画
        DrawUseCharactor(gsinfo, canvas, paint);
        //カットインを出す
        Cutin(gsinfo, canvas, paint);
        //エフェクトを発動
        MainEffect(gsinfo, canvas, paint);

    }
    
    /**
     * キャラの処理
     * @param pos
     * @return 場所を返す
     */
    public Rect GetCharPosition(int pos) {
        // Returns the same rect as GetCharPosRect for the same position: rectHero below 10,
        // otherwise rectEnemy at pos − 10.
        if (pos < 10) {
            return rectHero[pos];
        }
        return rectEnemy[pos - 10];

    }



    /**
     * エフェクトを飛ばす
     * （等倍）
     * @param BeginFrame  スタートするフレーム
     * @param MoveFrame   着弾までのフレーム数（1~）
     * @param BeginPos    始まりの座標
     * @param EndPos      終わりの座標
     * @param effectframe 画像のRectの配列
     * @param gsinfo
     * @param canvas
     * @param paint
     */
    public void MoveEffectIcon(int BeginFrame, int MoveFrame, Point BeginPos, Point EndPos, Rect[] effectframe, GameSystemInfo gsinfo, Canvas canvas, Paint paint) {
        // Forwards with magnification 1.0.
        MoveEffectIcon(BeginFrame, MoveFrame, BeginPos, EndPos, effectframe, 1.0, gsinfo, canvas, paint);
    }
    /**
     * エフェクトを飛ばす
     * （倍率指定）
     * @param BeginFrame  スタートするフレーム
     * @param MoveFrame   着弾までのフレーム数（1~）
     * @param BeginPos    始まりの座標
     * @param EndPos      終わりの座標
     * @param effectframe 画像のRectの配列
     * @param mag         画像の倍率
     * @param gsinfo
     * @param canvas
     * @param paint
     */
    public void MoveEffectIcon(int BeginFrame, int MoveFrame, Point BeginPos, Point EndPos, Rect[] effectframe, double mag, GameSystemInfo gsinfo, Canvas canvas, Paint paint) {

        //飛ばすエフェクトの処理
        int starnowframe = (_NowFrame - BeginFrame);
        //開始前ならreturnだ
        if (starnowframe < 0) {
            // Before BeginFrame nothing is drawn; once started, this method keeps drawing the icon
            // on every later frame.
            return;
        }
        //移動中
        //点の移動 等倍
        if (starnowframe < MoveFrame) {
            // Linear progress from 0 toward 1: with BeginPos (0,0), EndPos (100,50) and MoveFrame
            // 4, frame 1 gives m = 0.25 and an offset of (25, 12) after truncation. MoveFrame 0
            // skips this branch and draws at EndPos from the first frame.
            double m = (double) starnowframe / (double) MoveFrame;

            int drx = (int)((double)(EndPos.x - BeginPos.x) * m);
            int dry = (int)((double)(EndPos.y - BeginPos.y) * m);
            //画像の切り替え
            Rect nextmagicrect = effectframe[starnowframe % effectframe.length];
            // The sprite cycles through effectframe by elapsed frame, so a three-entry array
            // repeats every three frames; the array must be non-empty, or the modulo divides by
            // zero.
            FrameBase nextmagicframe = new FrameBase(new Point(BeginPos.x + drx, BeginPos.y + dry), PartsBase.GetPartsSize(nextmagicrect, mag), nextmagicrect);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint);
        }
        //移動が終わったのでエフェクトを出したままにする
        else {
            // After arrival the icon sits at EndPos but keeps cycling its frames with the same
            // modulo.
            Rect nextmagicrect = effectframe[(starnowframe) % effectframe.length];
            FrameBase nextmagicframe = new FrameBase(EndPos, PartsBase.GetPartsSize(nextmagicrect, mag), nextmagicrect);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint);
        }

    }

    /**
     * Draws what follows the skill type glyph: 99 and 98 draw the even and odd text, any other
     * subtype is drawn as a number.
     */
    private void DrawSkillSubType(Point pos, int skilltype_sub, GameSystemInfo gsinfo, Canvas canvas, Paint paint) {
        if (skilltype_sub == 99) {
            //偶数
            //文字はstart skillname + 64 の位置をファーストとして1文字32ピクセル
            Rect typename_block = _effectParts.TEXT_EVEN;
            new FrameBase(pos, PartsBase.GetPartsSize(typename_block), typename_block).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
        } else if (skilltype_sub == 98) {
            //奇数
            Rect typename_block = _effectParts.TEXT_ODD;
            new FrameBase(pos, PartsBase.GetPartsSize(typename_block), typename_block).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
        } else {
            // Cutin calls this only when the subtype is not -1, so -1 never reaches the number
            // drawer.
            _bmpNum.DrawSmallNumber(pos, skilltype_sub, gsinfo, canvas, paint, true);
        }
    }

    public void Cutin(GameSystemInfo gsinfo, Canvas canvas, Paint paint) {
        // Positions below 10 belong to the player; this flag picks every left or right offset and
        // the slide direction in the cut-in.
        boolean isplayerTurn = (_taginfo._userpos < 10) ? true : false;

        // The user's race value indexes SKILL_CUTIN_BACK directly, so it must be a valid index
        // into that array.
        SingleCharacterData usechar = _battleInfo.GetCharPosition(_taginfo._userpos);
        //発動キャラの属性をいったん保存
        int torace_num = usechar.GetRace();

        

        //キャラのパーツから画像を取得
        Rect usecharrect = _charParts.GetCharPic((int) usechar._charId._number);

        
        //カットインのベースとなる場所 変数をいったんここに入れる
        Point cutinpos = new Point(0, 88);
        //発動側のバトルデータ
        SingleBattleData tgtype;
        // The combo shown comes from the acting side's battle data, the same counter StartEffect
        // increments.
        if (10 <= _taginfo._userpos) {
            tgtype = _battleInfo._enemyData;
        } else {
            tgtype = _battleInfo._playerData;
        }

        //5フレームかけて出す
        if (_NowFrame < 5) {
            // Frames 0–4 slide in, 5–14 hold with the skill summary, 15–19 slide out, and from
            // frame 20 nothing is drawn here. At frame 2, AnimRat 0.4 gives a 38 px band (38.4
            // truncated) centred on y 88, so its top is at 69.
            double AnimRat = _NowFrame / 5.0;
            //カットイン描画
            //アニメーションとしてはレクトを引くっていうものだけど
            int cutpos = (int)(AnimRat * 96.0);
            //カットイン背景
            new FrameBase(new Point(cutinpos.x, cutinpos.y - (cutpos / 2)), new Point(320, cutpos), _effectParts.SKILL_CUTIN_BACK[torace_num]).draw(_effectParts._bmpUse, gsinfo, canvas, paint);

            //キャラクターは画面外から出てくる
            int char_x = (isplayerTurn == true) ? (int)((1.0 - AnimRat) * 320.0) : (int)((1.0 - AnimRat) * -320.0);
            //キャラの位置
            int char_x2 = (isplayerTurn == true) ? 8 : 232;
            // The player's portrait starts at x 8 − 320 = −312 and the enemy's at 232 + 320 = 552,
            // both off screen, and approach 8 and 232 as AnimRat nears 1; at frame 2 the player's
            // portrait is at 8 − 192 = −184. Its y of 48 is 8 px below the full band's top at 40.
            new FrameBase(new Point(cutinpos.x + char_x2 - char_x, cutinpos.y + 8 - 48), new Point(80, 80), usecharrect).draw(_charParts._bmpUse, gsinfo, canvas, paint);

            //アクティベート（文字）
            int actrigh = (isplayerTurn == true) ? (int)((1.0 - AnimRat) * 320.0) : (int)((1.0 - AnimRat) * -320.0);
            //アクティベート文字の位置
            int actrigh2 = (isplayerTurn == true) ? 216 : 8;
            Point act_BtmPic_size = PartsBase.GetPartsSize(_effectParts.TEXT_ACTIVATE);
            // The activate text is drawn at twice its source size and slides by the same offset as
            // the portrait.
            new FrameBase(new Point(cutinpos.x + actrigh2 - actrigh, cutinpos.y + 8 - 48), new Point(act_BtmPic_size.x * 2, act_BtmPic_size.y * 2), _effectParts.TEXT_ACTIVATE).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            // The combo unit and number appear only when the acting side's combo count is 2 or
            // more.
            if (1 < tgtype._comboCount) {
                int combi_uni_x = (isplayerTurn == true) ? 168 : 136;
                new FrameBase(new Point(cutinpos.x + combi_uni_x - actrigh, cutinpos.y + 8 - 40), PartsBase.GetPartsSize(_effectParts.TEXT_COMBO_UNIT), _effectParts.TEXT_COMBO_UNIT).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
                int combi_num_x = (isplayerTurn == true) ? 152 : 120;
                _bmpNum.DrawBigNumber(new Point(cutinpos.x + combi_num_x - actrigh, cutinpos.y + 8 - 32), tgtype._comboCount, 0, gsinfo, canvas, paint, true);

            }

            //スキル名の背景
            int skillnameright = (isplayerTurn == true) ? (int)((1.0 - AnimRat) * 320.0) : (int)((1.0 - AnimRat) * -320.0);
            //スキル名の位置
            int skillname_x = (isplayerTurn == true) ? 116 : 4;
            // The name panel sits at y 96 (88 + 56 − 48); the type glyph, subtype and name text
            // are laid on it at x offsets 0, +64 and +96.
            new FrameBase(new Point(cutinpos.x + skillname_x - skillnameright, cutinpos.y + 56 - 48), PartsBase.GetPartsSize(_effectParts.SKILL_NAME_BACK), _effectParts.SKILL_NAME_BACK).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            //スキルの属性に合わせて頭に文字を描画
            int skilltype = SkillFactory.GetSkillType(_taginfo._skillID);
            // A subtype of -1 leaves the slot after the type glyph blank.
            int skilltype_sub = SkillFactory.GetSkillType_SubType(skilltype);
            Rect character_type = _effectParts.GetSkillTypePic(skilltype);
            new FrameBase(new Point(cutinpos.x + skillname_x - skillnameright, cutinpos.y + 56 - 48), PartsBase.GetPartsSize(character_type), character_type).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            if (skilltype_sub != -1) {
                //数値を取得できたなら描画
                // The name text itself starts at +96, leaving 32 px for this glyph or number.
                DrawSkillSubType(new Point(cutinpos.x + skillname_x - skillnameright + 64, cutinpos.y + 56 - 48), skilltype_sub, gsinfo, canvas, paint);
            }
            //スキルの名前
            DrawUtility.drawText(new Point(cutinpos.x + skillname_x - skillnameright + 96, cutinpos.y + 20 + 56 - 48), _baseText.GetSkillName(_taginfo._skillID), Color.BLACK, 12, gsinfo, canvas);
        } else //次に通常の描画25フレームまでのうちのやりくりでフレームをもらう
        if (_NowFrame < 15) {
            //カットイン描画
            new FrameBase(new Point(cutinpos.x, cutinpos.y - 48), new Point(320, 96), _effectParts.SKILL_CUTIN_BACK[torace_num]).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            //キャラの位置
            int char_x2 = (isplayerTurn == true) ? 8 : 232;
            // At rest, every element takes the final x that the slide-in approaches as AnimRat
            // reaches 1, and the band is its full 96 px.
            new FrameBase(new Point(cutinpos.x + char_x2, cutinpos.y + 8 - 48), new Point(80, 80), usecharrect).draw(_charParts._bmpUse, gsinfo, canvas, paint);
            //アクティベート文字の位置
            int actrigh2 = (isplayerTurn == true) ? 216 : 8;
            Point act_BtmPic_size = PartsBase.GetPartsSize(_effectParts.TEXT_ACTIVATE);
            new FrameBase(new Point(cutinpos.x + actrigh2, cutinpos.y + 8 - 48), new Point(act_BtmPic_size.x * 2, act_BtmPic_size.y * 2), _effectParts.TEXT_ACTIVATE).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            if (1 < tgtype._comboCount) {
                int combi_uni_x = (isplayerTurn == true) ? 168 : 136;
                new FrameBase(new Point(cutinpos.x + combi_uni_x, cutinpos.y + 8 - 40), PartsBase.GetPartsSize(_effectParts.TEXT_COMBO_UNIT), _effectParts.TEXT_COMBO_UNIT).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
                int combi_num_x = (isplayerTurn == true) ? 152 : 120;
                _bmpNum.DrawBigNumber(new Point(cutinpos.x + combi_num_x, cutinpos.y + 8 - 32), tgtype._comboCount, 0, gsinfo, canvas, paint, true);

            }
            //移動しないオブジェクト
            //スキル名の背景
            int skillname_x = (isplayerTurn == true) ? 116 : 4;
            new FrameBase(new Point(cutinpos.x + skillname_x, cutinpos.y + 56 - 48), PartsBase.GetPartsSize(_effectParts.SKILL_NAME_BACK), _effectParts.SKILL_NAME_BACK).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            //スキルの属性に合わせて頭に文字を描画
            int skilltype = SkillFactory.GetSkillType(_taginfo._skillID);
            int skilltype_sub = SkillFactory.GetSkillType_SubType(skilltype);
            Rect character_type = _effectParts.GetSkillTypePic(skilltype);
            new FrameBase(new Point(cutinpos.x + skillname_x, cutinpos.y + 56 - 48), PartsBase.GetPartsSize(character_type), character_type).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            if (skilltype_sub != -1) {
                //数値を取得できたなら描画
                DrawSkillSubType(new Point(cutinpos.x + skillname_x + 64, cutinpos.y + 56 - 48), skilltype_sub, gsinfo, canvas, paint);

            }
            //スキルの名前
            DrawUtility.drawText(new Point(cutinpos.x + skillname_x + 96, cutinpos.y + 20 + 56 - 48), _baseText.GetSkillName(_taginfo._skillID), Color.BLACK, 12, gsinfo, canvas);


            //スキル説明を出す
            int[] characterpara = CharacterFactory.CharacterParameter((int)usechar._charId._number, usechar._grade);
            // Only the holding phase draws the summary, at size 8, 10 px under the name line and
            // at x +48. Its number argument is the first value CharacterFactory returns for this
            // character id and grade, not the GetParameter value that StartEffect scales.
            DrawUtility.drawText(new Point(cutinpos.x + skillname_x + 48, cutinpos.y + 30 + 56 - 48), _baseText.GetSkillSummary(_taginfo._skillID, characterpara[0]), Color.BLACK, 8, gsinfo, canvas);

        } else if (_NowFrame < 20) {
            //カットイン退場
            double invaAnimRat = (double)(5 - (_NowFrame - 15)) / 5.0;

            //カットイン描画
            //アニメーションとしてはレクトを引くっていうものだけど
            int outcutpos = (int)(invaAnimRat * 96.0);
            //カットイン背景
            new FrameBase(new Point(cutinpos.x, cutinpos.y - (outcutpos / 2)), new Point(320, outcutpos), _effectParts.SKILL_CUTIN_BACK[torace_num]).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            //キャラクターは画面外へ退場する
            int char_inv_x = (isplayerTurn == true) ? (int)((1.0 - invaAnimRat) * 320.0) : (int)((1.0 - invaAnimRat) * -320.0);
            //キャラの位置
            int char_x2 = (isplayerTurn == true) ? 8 : 232;
            // invaAnimRat falls from 1.0 at frame 15 to 0.2 at frame 19, shrinking the band to 19
            // px (19.2 truncated). The player's portrait moves left and the enemy's right by (1 −
            // invaAnimRat) × 320, e.g. 64 px at frame 16.
            new FrameBase(new Point(cutinpos.x + char_x2 - char_inv_x, cutinpos.y + 8 - 48), new Point(80, 80), usecharrect).draw(_charParts._bmpUse, gsinfo, canvas, paint);
            //アクティベート文字の移動量
            int actinvright = (isplayerTurn == true) ? (int)((1.0 - invaAnimRat) * 320.0) : (int)((1.0 - invaAnimRat) * -320.0);
            //アクティベート文字の位置
            int actrigh2 = (isplayerTurn == true) ? 216 : 8;
            Point act_BtmPic_size = PartsBase.GetPartsSize(_effectParts.TEXT_ACTIVATE);
            new FrameBase(new Point(cutinpos.x + actrigh2 - actinvright, cutinpos.y + 8 - 48), new Point(act_BtmPic_size.x * 2, act_BtmPic_size.y * 2), _effectParts.TEXT_ACTIVATE).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            if (1 < tgtype._comboCount) {
                int combi_uni_x = (isplayerTurn == true) ? 168 : 136;
                new FrameBase(new Point(cutinpos.x + combi_uni_x - actinvright, cutinpos.y + 8 - 40), PartsBase.GetPartsSize(_effectParts.TEXT_COMBO_UNIT), _effectParts.TEXT_COMBO_UNIT).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
                int combi_num_x = (isplayerTurn == true) ? 152 : 120;
                _bmpNum.DrawBigNumber(new Point(cutinpos.x + combi_num_x - actinvright, cutinpos.y + 8 - 32), tgtype._comboCount, 0, gsinfo, canvas, paint, true);

            }
            //スキル名の背景
            int skillnaminvright = (isplayerTurn == true) ? (int)((1.0 - invaAnimRat) * 320.0) : (int)((1.0 - invaAnimRat) * -320.0);
            //スキル名の位置
            int skillname_x = (isplayerTurn == true) ? 116 : 4;
            // The exit reuses the holding layout minus the exit offset but drops the skill
            // summary.
            new FrameBase(new Point(cutinpos.x + skillname_x - skillnaminvright, cutinpos.y + 56 - 48), PartsBase.GetPartsSize(_effectParts.SKILL_NAME_BACK), _effectParts.SKILL_NAME_BACK).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            //スキルの属性に合わせて頭に文字を描画
            int skilltype = SkillFactory.GetSkillType(_taginfo._skillID);
            int skilltype_sub = SkillFactory.GetSkillType_SubType(skilltype);
            Rect character_type = _effectParts.GetSkillTypePic(skilltype);
            new FrameBase(new Point(cutinpos.x + skillname_x - skillnaminvright, cutinpos.y + 56 - 48), PartsBase.GetPartsSize(character_type), character_type).draw(_effectParts._bmpUse, gsinfo, canvas, paint);
            if (skilltype_sub != -1) {
                //数値を取得できたなら描画
                DrawSkillSubType(new Point(cutinpos.x + skillname_x - skillnaminvright + 64, cutinpos.y + 56 - 48), skilltype_sub, gsinfo, canvas, paint);

            }
            //スキルの名前
            DrawUtility.drawText(new Point(cutinpos.x + skillname_x - skillnaminvright + 96, cutinpos.y + 20 + 56 - 48), _baseText.GetSkillName(_taginfo._skillID), Color.BLACK, 12, gsinfo, canvas);



        }

    }
    
    /**
     * 攻撃対象指定用の上下左右の対象取得関数
     * @param pos
     * @return
     */
    protected List<Integer> GetAdjectant(int pos) {
        // Neighbours come in index order −1, +1, −3, +3, limited to the same side's 3x3 grid: 4
        // gives [3, 5, 1, 7], 0 gives [1, 3] and 18 gives [17, 15].
        List<Integer> tga = new ArrayList<Integer>();
        if (pos < 10) {  //0~9 player/ else enemy
            int px = pos % 3;
            int py = pos / 3;
            if (px > 0) tga.add(pos - 1); //-1
            if (px < 2) tga.add(pos + 1); //+1
            if (py > 0) tga.add(pos - 3); //-3
            if (py < 2) tga.add(pos + 3); //+3
        } else {
            // Column and row come from the offset within the enemy grid, but the returned values
            // keep the 10–18 numbering.
            int epos = pos - 10;
            int px = epos % 3;
            int py = epos / 3;
            if (px > 0) tga.add(pos - 1); //-1
            if (px < 2) tga.add(pos + 1); //+1
            if (py > 0) tga.add(pos - 3); //-3
            if (py < 2) tga.add(pos + 3); //+3
        }

        // A new list is built on every call, so callers may modify it freely.
        return tga;
    }
    /**
     * 攻撃対象指定用の横一列の対象取得関数
     * @param pos
     * @return
     */
    protected List<Integer> GetLineHorizontal(int pos) {
        List<Integer> tga = new ArrayList<Integer>();
        if (pos < 10) {  //0~9

            // Returns the three positions of pos's row, e.g. 7 → row 2 → [6, 7, 8]; a row outside
            // 0–2 leaves the list empty.
            int py = pos / 3;
            if (py == 0) {
                tga.add(0);
                tga.add(1);
                tga.add(2);
            }
            if (py == 1) {
                tga.add(3);
                tga.add(4);
                tga.add(5);
            }
            if (py == 2) {
                tga.add(6);
                tga.add(7);
                tga.add(8);
            }

        } else {

            // Only the local copy of pos shifts, so 14 becomes 4, row 1, and yields [13, 14, 15].
            pos -= 10;
            int py = pos / 3;
            if (py == 0) {
                tga.add(10);
                tga.add(11);
                tga.add(12);
            }
            if (py == 1) {
                tga.add(13);
                tga.add(14);
                tga.add(15);
            }
            if (py == 2) {
                tga.add(16);
                tga.add(17);
                tga.add(18);
            }

        }

        return tga;
    }
    /**
     * 攻撃対象指定用の縦一列の対象取得関数
     * @param pos
     * @return
     */
    protected List<Integer> GetLineVartical(int pos) {
        List<Integer> tga = new ArrayList<Integer>();
        if (pos < 10) {  //0~9

            // Returns pos's column from top to bottom, e.g. 5 → column 2 → [2, 5, 8] and 16 →
            // column 0 → [10, 13, 16].
            int px = pos % 3;
            if (px == 0) {
                tga.add(0);
                tga.add(3);
                tga.add(6);
            }
            if (px == 1) {
                tga.add(1);
                tga.add(4);
                tga.add(7);
            }
            if (px == 2) {
                tga.add(2);
                tga.add(5);
                tga.add(8);
            }

        } else {

            pos -= 10;
            int px = pos % 3;
            if (px == 0) {
                tga.add(10);
                tga.add(13);
                tga.add(16);
            }
            if (px == 1) {
                tga.add(11);
                tga.add(14);
                tga.add(17);
            }
            if (px == 2) {
                tga.add(12);
                tga.add(15);
                tga.add(18);
            }

        }
        return tga;
    }


    /**
     * 対象全体にパーティクル(1セット分)
     *
     * @param BeginFrame
     * @param isLarge
     * @param srcPos
     * @param gsinfo
     * @param canvas
     * @param m
     */
    protected void DrawParticleEffect(int BeginFrame, boolean isLarge, Point srcPos, GameSystemInfo gsinfo, Canvas canvas, Rect m) {

        //飛ばすエフェクトの処理
        int nowframe = (_NowFrame - BeginFrame);
        //表示期間外ならreturnだ
        if (nowframe < 0) {
            // Drawn for six frames, elapsed 0 through 5 inclusive.
            return;
        }
        if (5 < nowframe) {
            return;
        }
        //表示中
        double cai = 5.0;
        // Size grows from 8 to 40 px (12 to 60 when large): at elapsed 3, anirate 0.6 gives 19 + 8
        // = 27, or 40 when large (40.5 truncated).
        double anirate = (double) ((nowframe)) / cai;
        int hag = (int) ((double) 32.0 * anirate) + 8;
        if (isLarge == true) {
            hag = (int) ((double) hag * 1.5);
        }
        int drx = srcPos.x;
        int dry = srcPos.y;
        //状況に応じてα値を変化させる
        Paint paint = new Paint();
        // Alpha follows the same ratio, so the sprite is invisible at elapsed 0 and fully opaque
        // at 5; a fresh Paint is used because this method takes none from the caller.
        paint.setAlpha((int) (anirate * 255.0)); //透過度
        // The square is centred on srcPos by subtracting half its size from each coordinate.
        FrameBase nextmagicframe = new FrameBase(new Point(drx - (hag / 2), dry - (hag / 2)), new Point(hag, hag), m);
        nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint);

    }
    /**
     * 対象全体にパーティクル(1セット分)(ミニ)
     *
     * @param BeginFrame
     * @param isLarge
     * @param srcPos
     * @param gsinfo
     * @param canvas
     * @param m
     */
    protected void DrawParticleEffectMini(int BeginFrame, boolean isLarge, Point srcPos, GameSystemInfo gsinfo, Canvas canvas, Rect m) {

        //飛ばすエフェクトの処理
        int nowframe = (_NowFrame - BeginFrame);
        //表示期間外ならreturnだ
        if (nowframe < 0) {
            return;
        }
        if (5 < nowframe) {
            return;
        }
        //表示中
        double cai = 5.0;
        double anirate = (double) ((nowframe)) / cai;
        // Same timing and fade as DrawParticleEffect, but growing from 8 to 24 px (12 to 36 when
        // large); elapsed 3 gives 9 + 8 = 17, or 25 when large.
        int hag = (int) ((double) 16.0 * anirate) + 8;
        if (isLarge == true) {
            hag = (int) ((double) hag * 1.5);
        }
        int drx = srcPos.x;
        int dry = srcPos.y;
        //状況に応じてα値を変化させる
        Paint paint = new Paint();
        paint.setAlpha((int) (anirate * 255.0)); //透過度
        FrameBase nextmagicframe = new FrameBase(new Point(drx - (hag / 2), dry - (hag / 2)), new Point(hag, hag), m);
        nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint);

    }
    /**
     * 対象全体にDAMAGEの文字とともに数値を表示
     *
     * @param BeginFrame
     * @param total_damage
     * @param srcPos
     * @param gsinfo
     * @param canvas
     * @param paint
     * @param m
     */
    public void DrawTotalDamage(int BeginFrame, long total_damage, Point srcPos, GameSystemInfo gsinfo, Canvas canvas, Paint paint, Rect m) {

        //飛ばすエフェクトの処理
        int nowframe = (_NowFrame - BeginFrame);
        //開始前ならreturnだ
        if (nowframe < 0) {
            return;
        }
        // Zero or negative totals draw nothing, not even the label.
        if (total_damage <= 0) {
            return;
        }
        if ((_NowFrame - BeginFrame) < 6) {

            // For elapsed 0–5, the number and label rise by the offset AnimationUtility computes
            // over 6 steps and 32 px while fading in; alpha is elapsed × 255 / 6, e.g. 127 at
            // elapsed 3 (127.5 truncated).
            int add_y = (int) AnimationUtility.GetEnemyAttackOffset((_NowFrame - BeginFrame), 6, 32);
            //ダメージを上に打ち出す
            Paint paint2 = new Paint();
            paint2.setAlpha((int) ((double) (_NowFrame - BeginFrame) * 255.0 / 6)); //透過度

            _bmpNum.DrawBigNumber(new Point(srcPos.x, srcPos.y - add_y), total_damage, 0, gsinfo, canvas, paint2, true);
            Point daine_pos = PartsBase.GetPartsSize(m);
            // While rising, the label sits 24 px below the number and 8 px left of it.
            FrameBase nextmagicframe = new FrameBase(new Point(srcPos.x - 8, srcPos.y + 24 - add_y), new Point(daine_pos.x, daine_pos.y), m);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint2);

        } else {
            // From elapsed 6 on, both stay at srcPos and use the caller's paint; the label then
            // aligns with srcPos.x, without the 8 px shift used while rising.
            _bmpNum.DrawBigNumber(new Point(srcPos.x, srcPos.y), total_damage, 0, gsinfo, canvas, paint, true);
            Point daine_pos = PartsBase.GetPartsSize(m);
            FrameBase nextmagicframe = new FrameBase(new Point(srcPos.x, srcPos.y + 24), new Point(daine_pos.x, daine_pos.y), m);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint);
        }


    }
    /**
     * 文字のみを打ち出して表示
     *
     * @param BeginFrame
     * @param srcPos
     * @param gsinfo
     * @param canvas
     * @param paint
     * @param m
     */
    public void SPDamageText(int BeginFrame, Point srcPos, GameSystemInfo gsinfo, Canvas canvas, Paint paint, Rect m) {

        //飛ばすエフェクトの処理
        int nowframe = (_NowFrame - BeginFrame);
        //開始前ならreturnだ
        if (nowframe < 0) {
            return;
        }
        // Uses the same rise and fade as DrawTotalDamage but draws only the label; no amount is
        // checked, so it draws whenever elapsed is 0 or more.
        if ((_NowFrame - BeginFrame) < 6) {

            int add_y = (int) AnimationUtility.GetEnemyAttackOffset((_NowFrame - BeginFrame), 6, 32);
            //文字を上に打ち出す
            Paint paint2 = new Paint();
            paint2.setAlpha((int) ((double) (_NowFrame - BeginFrame) * 255.0 / 6)); //透過度

            Point daine_pos = PartsBase.GetPartsSize(m);
            FrameBase nextmagicframe = new FrameBase(new Point(srcPos.x - 8, srcPos.y + 24 - add_y), new Point(daine_pos.x, daine_pos.y), m);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint2);
        } else {

            Point daine_pos = PartsBase.GetPartsSize(m);
            FrameBase nextmagicframe = new FrameBase(new Point(srcPos.x, srcPos.y + 24), new Point(daine_pos.x, daine_pos.y), m);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint);
        }


    }
    /**
     * Shows an amount with label m, using the same rise, fade and cut-off for non-positive amounts
     * as DrawTotalDamage.
     */
    public void DrawTotalHeal(int BeginFrame, long total_damage, Point srcPos, GameSystemInfo gsinfo, Canvas canvas, Paint paint, Rect m) {

        //飛ばすエフェクトの処理
        int nowframe = (_NowFrame - BeginFrame);
        //開始前ならreturnだ
        if (nowframe < 0) {
            return;
        }
        if (total_damage <= 0) {
            return;
        }
        if ((_NowFrame - BeginFrame) < 6) {

            int add_y = (int) AnimationUtility.GetEnemyAttackOffset((_NowFrame - BeginFrame), 6, 32);
            //回復量を上に打ち出す
            Paint paint2 = new Paint();
            paint2.setAlpha((int) ((double) (_NowFrame - BeginFrame) * 255.0 / 6)); //透過度

            _bmpNum.DrawBigNumber(new Point(srcPos.x, srcPos.y - add_y), total_damage, 0, gsinfo, canvas, paint2, true);
            Point daine_pos = PartsBase.GetPartsSize(m);
            FrameBase nextmagicframe = new FrameBase(new Point(srcPos.x - 8, srcPos.y + 24 - add_y), new Point(daine_pos.x, daine_pos.y), m);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint2);

        } else {
            _bmpNum.DrawBigNumber(new Point(srcPos.x, srcPos.y), total_damage, 0, gsinfo, canvas, paint, true);
            Point daine_pos = PartsBase.GetPartsSize(_effectParts.TEXT_HEAL);
            FrameBase nextmagicframe = new FrameBase(new Point(srcPos.x, srcPos.y + 24), new Point(daine_pos.x, daine_pos.y), m);
            nextmagicframe.draw(_effectParts._bmpUse, gsinfo, canvas, paint);
        }


    }
    //魔法本体の処理
    protected void MainEffect(GameSystemInfo gsinfo, Canvas canvas, Paint paint) {
        //なにもしない

    }
}
