/*
 * Draws a short purchase burst at a fixed point: four yellow particles spread diagonally outward
 * while a cycling shop sprite rises above the start point. Draw derives every position from the
 * inherited frame counter _NowFrame against a fixed 10-frame length, so the effect keeps no
 * per-frame state of its own. The BitmapNumber and value passed to the constructor are only
 * stored.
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

public class BuyCharEffect extends EffectsBase {

    //エフェクトの表示開始座標
    Point _startPos = new Point(0,0);

    BitmapNumber _bmpNum;

    EffectParts _effectParts;

    int _lvupvalue;

    /**
     * BuyCharEffectのコンストラクタ
     * @param startPos 表示開始座標
     * @param lvupValue 保持する値
     * @param bmpNum 数字描画をするBitmapNumber
     * @param effectParts スプライト
     */
    public BuyCharEffect(Point startPos, int lvupValue,BitmapNumber bmpNum,EffectParts effectParts){
        super(EffectKind.Effect_Elase, startPos,new Point(0,0) , null);
        // The fixed length of 10 frames is the divisor for both the particle spread and the
        // sprite's rise.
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
        // Each sign pair sends one particle toward a different diagonal corner.
        DrawParticle(_startPos, -1, -1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, +1, -1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, -1, +1, systemInfo, canvas, paint, rectParticle, _effectParts);
        DrawParticle(_startPos, +1, +1, systemInfo, canvas, paint, rectParticle, _effectParts);

        double nowRate = (double) _NowFrame / (double) _AllFrame;

        //購入エフェクトを上に移動させながら表示
        Rect rectShop = _effectParts.SHOP_EFFECT[_NowFrame % _effectParts.SHOP_EFFECT.length];
        Point size = PartsBase.GetPartsSize(rectShop);
        double x = _startPos.x - size.x / 2;
        // The sprite starts 16 px above the start point and rises a further 24 px over the run. At
        // frame 5 of 10 it sits 16 + 12 = 28 px up.
        double y = _startPos.y - nowRate * 24 - 16;
        Point position = new Point((int) x, (int) y);
        FrameBase testFrame = new FrameBase(position, size, rectShop);
        testFrame.draw(_effectParts._bmpUse, systemInfo, canvas, paint);
    }


    /**
     * Places one particle offset from startPosition along the direction (x, y), growing linearly
     * up to 64 px. For example, at frame 5 of 10 with x = -1 the particle centre is 32 px to the
     * left. Half the sprite size is subtracted so the sprite stays centred on that point.
     */
    private void DrawParticle(Point startPosition, int x, int y, GameSystemInfo systemInfo, Canvas canvas, Paint paint, Rect rect, PartsBase partsBase) {
        double rate = _NowFrame / (double) _AllFrame;

        Point sizeParticle = PartsBase.GetPartsSize(rect);

        int baseSize = 64;
        double nowWidth = baseSize * rate;
        double nowHeight = baseSize * rate;

        //パーティクルを開始座標から斜め方向に広げる
        int bx = (int) (x * nowWidth);
        int by = (int) (y * nowHeight);
        int width = (int) ((double) startPosition.x - sizeParticle.x / 2 + bx);
        int height = (int) ((double) startPosition.y - sizeParticle.y / 2 + by);


        Point positionParticle = new Point(width, height);
        FrameBase testFrame = new FrameBase(positionParticle, sizeParticle, rect);
        testFrame.draw(partsBase._bmpUse, systemInfo, canvas, paint);
    }
}
