/*
 * Draws a pack-unlock burst at a fixed point: four yellow particles fly out diagonally while a
 * cycling unlock sprite rises above the start point. Draw computes all positions from the
 * inherited frame counter _NowFrame over a fixed 10 frames and keeps no per-frame state. The
 * BitmapNumber and value given to the constructor are stored but not drawn.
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

public class BuyPackEffect extends EffectsBase {

    //エフェクトの表示開始座標
    Point _startPos = new Point(0,0);

    BitmapNumber _bmpNum;

    EffectParts _effectParts;

    int _lvupvalue;

    /**
     * BuyPackEffectのコンストラクタ
     * @param startPos 表示開始座標
     * @param lvupValue 保持する値
     * @param bmpNum 数字描画をするBitmapNumber
     * @param effectParts スプライト
     */
    public BuyPackEffect(Point startPos, int lvupValue,BitmapNumber bmpNum,EffectParts effectParts){
        super(EffectKind.Effect_Elase, startPos,new Point(0,0) , null);
        // The run is a fixed 10 frames; the particle spread and the sprite's rise both scale with
        // _NowFrame / 10.
        _AllFrame = 10;
        _effectParts = effectParts;
        _lvupvalue = lvupValue;
        _bmpNum = bmpNum;
        _startPos = startPos;

    }

    @Override
    public void Draw(GameSystemInfo systemInfo, Canvas canvas, Paint paint) {
        //黄色いパーティクルを表示
        Rect rectParticle = _effectParts.PARTICLE_YELLOW;
        // The four sign pairs send one particle toward each diagonal corner.
        DrawParticle(_startPos, -1, -1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, +1, -1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, -1, +1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, +1, +1, systemInfo, canvas, paint, rectParticle, _effectParts);

        double rateValue = (double) _NowFrame / (double) _AllFrame;

        // The sprite cycles through SHOP_UNLOCK one cell per frame, wrapping by modulo regardless
        // of array length.
        Rect rectStatus = _effectParts.SHOP_UNLOCK[_NowFrame % _effectParts.SHOP_UNLOCK.length];
        Point size = PartsBase.GetPartsSize(rectStatus);
        double drawX = _startPos.x - size.x / 2;
        // The sprite is drawn 16 px above the start point plus up to 24 px more as the run
        // proceeds. For example, at frame 5 it sits 28 px up.
        double drawY = _startPos.y - rateValue * 24 - 16;
        Point position = new Point((int) drawX, (int) drawY);
        FrameBase testFrame = new FrameBase(position, size, rectStatus);
        testFrame.draw(_effectParts._bmpUse, systemInfo, canvas, paint);
    }


    /**
     * Offsets one particle from startPosition by 64 px times progress along (x, y). For example,
     * at frame 5 of 10 with y = +1 the centre is 32 px below. The sprite is centred on that point
     * by subtracting half its size.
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
