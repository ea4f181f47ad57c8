/*
 * Draws a reward burst at a fixed point: four yellow particles spread diagonally while a single
 * trophy or jewel sprite rises above the start point. The choice between the two sprites is fixed
 * at construction by the boolean flag. Every position is computed in Draw from the inherited frame
 * counter _NowFrame over a fixed 10 frames, so the effect keeps no per-frame state. The
 * BitmapNumber and value are stored without being drawn.
 */
package Effect;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class BuyTrophyEffect extends EffectsBase {

    //エフェクトの表示開始座標
    Point _startPos = new Point(0,0);

    BitmapNumber _bmpNum;

    EffectParts _effectParts;

    int _lvupvalue;

    boolean _istrophy;

    /**
     * BuyTrophyEffectのコンストラクタ
     * @param startPos 表示開始座標
     * @param istrophy trueならトロフィー、falseなら宝石を表示
     * @param lvupValue 保持する値
     * @param bmpNum 数字描画をするBitmapNumber
     * @param effectParts スプライト
     */
    public BuyTrophyEffect(Point startPos,boolean istrophy, int lvupValue,BitmapNumber bmpNum,EffectParts effectParts){
        super(EffectKind.Effect_Elase, startPos,new Point(0,0) , null);
        // A fixed 10 frames; both the particle distance and the sprite's rise are fractions of
        // this length.
        _AllFrame = 10;
        _effectParts = effectParts;
        _lvupvalue = lvupValue;
        _bmpNum = bmpNum;
        _startPos = startPos;
        _istrophy = istrophy;
    }

    @Override
    public void Draw(GameSystemInfo systemInfo, Canvas canvas, Paint paint) {

        //黄色いパーティクルを表示
        Rect rectParticle = _effectParts.PARTICLE_YELLOW;
        // One call per diagonal, chosen by the sign pair.
        DrawParticle(_startPos, -1, -1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, +1, -1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, -1, +1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, +1, +1, systemInfo, canvas, paint, rectParticle, _effectParts);

            double rateValue = (double) _NowFrame / (double) _AllFrame;
            Rect rectTrophy;
            // Unlike the shop effects, a single static sprite is used here rather than a cycling
            // array.
            if(_istrophy){
                rectTrophy = _effectParts.GET_TROPHY;
            }
            else{
                rectTrophy = _effectParts.GET_JEWEL;
            }
            Point size = PartsBase.GetPartsSize(rectTrophy);
            double drawX = _startPos.x - size.x / 2;
            // The sprite is drawn 16 px above the start point and moves up another 24 px by the
            // end. For example, at frame 5 it is 28 px up.
            double drawY = _startPos.y - rateValue * 24 - 16;
            Point position = new Point((int) drawX, (int) drawY);
            FrameBase testFrame = new FrameBase(position, size, rectTrophy);
            testFrame.draw(_effectParts._bmpUse, systemInfo, canvas, paint);

    }


    /**
     * Moves one particle away from startPosition along (x, y) by 64 px times progress. For
     * example, frame 5 of 10 with x = +1 puts the centre 32 px to the right. Subtracting half the
     * sprite size keeps it centred.
     */
    private void DrawParticle(Point startPosition, int x, int y, GameSystemInfo systemInfo, Canvas canvas, Paint paint, Rect rect, PartsBase partsBase) {
        double rate = _NowFrame / (double) _AllFrame;

        Point sizeParticle = PartsBase.GetPartsSize(rect);
        int baseSize = 64;
        double widthSize = baseSize * rate;
        double heightSize = baseSize * rate;

        //パーティクルを開始座標から斜め方向に広げる
        int beforeX = (int) (x * widthSize);
        int beforeY = (int) (y * heightSize);
        int drawX = (int) ((double) startPosition.x - sizeParticle.x / 2 + beforeX);
        int drawY = (int) ((double) startPosition.y - sizeParticle.y / 2 + beforeY);


        Point positionParticle = new Point(drawX, drawY);
        FrameBase testFrame = new FrameBase(positionParticle, sizeParticle, rect);
        testFrame.draw(partsBase._bmpUse, systemInfo, canvas, paint);
    }
}
