/*
 * Plays the defeat animation over 20 frames for whichever side BattleFieldData.Judge reports as
 * beaten. A result of 1 targets the enemy side, 2 the player side, and any other value draws
 * nothing. StartEffect flags every non-empty character on the losing side with _isTargeting. Draw
 * queries Judge again on each call, drops that side's characters with staggered start times, and
 * overlays four waves of explosion particles at fixed screen points. AddSound requests a sound on
 * frames 3, 5 and 7.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleBattleData;
import Data.SingleCharacterData;

import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.EffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class DeathEffect extends EffectsBase {

    //キャラクターごとの、落下開始フレームのずれ
    public int[] _deathOffset = {0, 3, 5, 2, 6, 8, 4, 1, 7};

    /**
     * Player slots; DrawCharacter uses each rectangle's left and top as the draw position.
     */
    public Rect[] rectHero = {
            new Rect(4, 132, 44, 172),
            new Rect(52, 132, 92, 172),
            new Rect(100, 132, 172, 172),
            new Rect(4, 180, 44, 220),
            new Rect(52, 180, 92, 220),
            new Rect(100, 180, 172, 220),
            new Rect(4, 228, 44, 268),
            new Rect(52, 228, 92, 268),
            new Rect(100, 228, 172, 268)
    };

    /**
     * Enemy slots, read the same way as rectHero.
     */
    public Rect[] rectEnemy = {
            new Rect(276, 132, 316, 172),
            new Rect(228, 132, 268, 172),
            new Rect(180, 132, 220, 172),
            new Rect(276, 180, 316, 220),
            new Rect(228, 180, 268, 220),
            new Rect(180, 180, 220, 220),
            new Rect(276, 228, 316, 268),
            new Rect(228, 228, 268, 268),
            new Rect(180, 228, 220, 268)
    };

    //経過フレームごとの縦方向のずれ（48倍して使う）
    double[] offset = {0, 0, -0.2, -0.6, -1.4, -1.4, -1.2, -0.8, 0.8, 4, 8, 16};



    EffectParts _effectParts;
    CharParts _charParts;

    BattleFieldData _battleInfo;

    //コンストラクタ
    public DeathEffect(BattleFieldData battleFieldData,EffectParts effectParts, CharParts charParts) {
        super(EffectKind.Effect_Elase, new Point(0, 0), new Point(0, 0), null);
        // Twenty frames covers the last particle wave, which starts at 8 and ends at 13, and the
        // most delayed slot, which reaches its last table entry at frame 19.
        _AllFrame = 20;

        _effectParts = effectParts;
        _battleInfo = battleFieldData;
        _charParts = charParts;
    }

    @Override
    public void StartEffect(Generaldata generaldata) {
        // Uses the same Judge codes as Draw: 1 marks the enemy side and 2 the player side.
        int _judge = _battleInfo.Judge();

        //負けた側のキャラクターを対象にする
        if (_judge == 1) {
            SingleBattleData enemyData = _battleInfo._enemyData;

            for (int i = 0; i < enemyData._charcterData.size(); i++) {
                SingleCharacterData charData = enemyData._charcterData.get(i);
                if (!charData.IsEmpty()) {
                    charData._isTargeting = true;
                }
            }
        } else if (_judge == 2) {

            SingleBattleData playerData = _battleInfo._playerData;

            for (int i = 0; i < playerData._charcterData.size(); i++) {
                SingleCharacterData charData = playerData._charcterData.get(i);
                if (!charData.IsEmpty()) {
                    charData._isTargeting = true;
                }
            }
        }
    }

    @Override
    public void Draw(GameSystemInfo systemInfo, Canvas canvas, Paint paint) {
        int _judge = _battleInfo.Judge();

        //プレイヤー側の撃破演出
        if (_judge == 2) {
            DrawCharacter(true, systemInfo, canvas, paint);

            Rect rectParticle = _effectParts.PARTICLE_BOMB;
            // Four waves start at frames 2, 4, 6 and 8, at fixed points spread over the left-hand
            // slots.
            DrawParticleEffect(2, false, new Point(32, 146), systemInfo, canvas, rectParticle);
            DrawParticleEffect(2, false, new Point(120, 167), systemInfo, canvas, rectParticle);
            DrawParticleEffect(2, false, new Point(44, 242), systemInfo, canvas, rectParticle);
            rectParticle = _effectParts.PARTICLE_BOMB;
            DrawParticleEffect(4, false, new Point(48, 164), systemInfo, canvas, rectParticle);
            DrawParticleEffect(4, false, new Point(106, 232), systemInfo, canvas, rectParticle);
            DrawParticleEffect(4, false, new Point(28, 200), systemInfo, canvas, rectParticle);
            rectParticle = _effectParts.PARTICLE_BOMB;
            DrawParticleEffect(6, false, new Point(60, 129), systemInfo, canvas, rectParticle);
            DrawParticleEffect(6, false, new Point(25, 174), systemInfo, canvas, rectParticle);
            DrawParticleEffect(6, false, new Point(100, 210), systemInfo, canvas, rectParticle);
            DrawParticleEffect(6, false, new Point(40, 253), systemInfo, canvas, rectParticle);

            rectParticle = _effectParts.PARTICLE_BOMB;
            DrawParticleEffect(8, false, new Point(80, 232), systemInfo, canvas, rectParticle);
            DrawParticleEffect(8, false, new Point(26, 195), systemInfo, canvas, rectParticle);
            DrawParticleEffect(8, false, new Point(100, 173), systemInfo, canvas, rectParticle);
            DrawParticleEffect(8, false, new Point(65, 146), systemInfo, canvas, rectParticle);

        }

        //敵側の撃破演出
        if (_judge == 1) {
            DrawCharacter(false, systemInfo, canvas, paint);

            Rect rectParticle = _effectParts.PARTICLE_BOMB;
            // The same four waves at fixed points over the right-hand slots.
            DrawParticleEffect(2, false, new Point(200, 146), systemInfo, canvas, rectParticle);
            DrawParticleEffect(2, false, new Point(281, 167), systemInfo, canvas, rectParticle);
            DrawParticleEffect(2, false, new Point(212, 222), systemInfo, canvas, rectParticle);
            rectParticle = _effectParts.PARTICLE_BOMB;
            DrawParticleEffect(4, false, new Point(247, 164), systemInfo, canvas, rectParticle);
            DrawParticleEffect(4, false, new Point(285, 232), systemInfo, canvas, rectParticle);
            DrawParticleEffect(4, false, new Point(185, 200), systemInfo, canvas, rectParticle);
            rectParticle = _effectParts.PARTICLE_BOMB;
            DrawParticleEffect(6, false, new Point(271, 129), systemInfo, canvas, rectParticle);
            DrawParticleEffect(6, false, new Point(214, 174), systemInfo, canvas, rectParticle);
            DrawParticleEffect(6, false, new Point(307, 210), systemInfo, canvas, rectParticle);
            DrawParticleEffect(6, false, new Point(222, 253), systemInfo, canvas, rectParticle);

            rectParticle = _effectParts.PARTICLE_BOMB;
            DrawParticleEffect(8, false, new Point(286, 232), systemInfo, canvas, rectParticle);
            DrawParticleEffect(8, false, new Point(195, 195), systemInfo, canvas, rectParticle);
            DrawParticleEffect(8, false, new Point(292, 173), systemInfo, canvas, rectParticle);
            DrawParticleEffect(8, false, new Point(223, 146), systemInfo, canvas, rectParticle);

        }

    }

    /**
     * 指定したキャラクターの、現在フレームでの縦方向のずれを返す
     * @param sub キャラクターの位置番号
     * @return 縦方向のずれ（落下しきった後は400）
     */
    private int GetCharOffset(int sub) {
        // Frames since this slot's delay. Before the delay the piece stays put, and past the table
        // end a flat 400 px offset is returned. For example, slot 1 (delay 3) at frame 7 reads
        // offset[4] = -1.4, giving -67.
        int dp = _NowFrame - _deathOffset[sub];

        if (dp < 0) {
            return 0;
        } else if (dp < 0 || offset.length <= dp) {
            return 400;
        } else {
            return (int) (offset[dp] * 48);
        }
    }



    public void DrawCharacter(boolean isPlayer, GameSystemInfo systemInfo, Canvas canvas, Paint paint) {

        Rect[] rectArray;
        if (isPlayer) {
            rectArray = rectHero;
        } else {
            rectArray = rectEnemy;
        }
        SingleBattleData charData;


        if (isPlayer) {
            charData = _battleInfo._playerData;
        } else {
            charData = _battleInfo._enemyData;
        }


        // The same index i selects the list entry, the slot rectangle and the fall delay, so the
        // list order lines up with the slot order.
        for (int i = 0; i < charData._charcterData.size(); i++) {
            int deathYOffset = GetCharOffset(i);
            // This holds the draw position, not a size: the slot's top-left corner moved down by
            // the fall offset.
            Point sizeHero = new Point(rectArray[i].left, rectArray[i].top + deathYOffset);

            SingleCharacterData singleChar = charData._charcterData.get(i);

            // Empty slots are skipped, matching StartEffect, which only targets non-empty
            // characters.
            if (singleChar.IsEmpty()) {
                continue;
            }

            Rect selecttest = _charParts.GetCharPic((int)singleChar._charId._number);

            FrameBase testFrame = new FrameBase(sizeHero, _charParts.GetCharDrawSize(), selecttest);
            testFrame.draw(_charParts._bmpUse, systemInfo, canvas, paint);
        }
    }

    //爆発のパーティクルを表示する
    protected void DrawParticleEffect(int startFrame, boolean isLarge, Point startPoint, GameSystemInfo systemInfo, Canvas canvas, Rect rectParticle) {
        int nowFrameValue = _NowFrame - startFrame;

        //開始前は描画しない
        if (nowFrameValue < 0) {
            return;
        }

        //終了後は描画しない
        if (5 < nowFrameValue) {
            return;
        }

        // Progress runs from 0 to 1 over local steps 0 to 5, so the particle grows from 8 px
        // toward 40 px while fading in. For example, step 2 gives 0.4, a size of 20 px and an
        // alpha of 102. The large variant multiplies the size by 1.5 and truncates it.
        double sizeX = (double) nowFrameValue / (double) 5;

        //大型の場合
        int size = (int) (32 * sizeX) + 8;
        if (isLarge) {
            size = (int) (size * 1.5);
        }
        // A new Paint carries the fading alpha, so particle drawing does not alter any shared
        // Paint.
        Paint changePaint = new Paint();
        changePaint.setAlpha((int) (sizeX * 255));


        int startX = startPoint.x - size / 2;
        int startY = startPoint.y - size / 2;
        Point start = new Point(startX, startY);
        Point nsize = new Point(size, size);

        FrameBase pic = new FrameBase(start, nsize, rectParticle);
        pic.draw(_effectParts._bmpUse, systemInfo, canvas, changePaint);
    }


    @Override
    public void AddSound(PlayerHoldData paramSoundHold) {
        // Requests sound ID 9 on frames 3, 5 and 7; on other frames _playsoundID is left as it
        // was.
        if (_NowFrame == 3) { paramSoundHold._playsoundID = 9;}
        if (_NowFrame == 5) { paramSoundHold._playsoundID = 9;}
        if (_NowFrame == 7) { paramSoundHold._playsoundID = 9;}
    }

    @Override
    public void FinishEffect(Generaldata generaldata) {

    }
}
