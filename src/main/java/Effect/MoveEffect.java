/*
 * Draws one bitmap region moving in a straight line from its start position to an end point over a
 * set number of frames.
 */
package Effect;

import GameObjects.FrameBase;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class MoveEffect extends EffectsBase {
    Rect _RectDraw;

    Point _EndPoint;

    public MoveEffect(Point position, Point endPoint, Point size, int inAllFrame, Rect inRectDraw, Bitmap bitMap) {
        super(EffectKind.Effect_Elase, position, size, bitMap);
        _AllFrame = inAllFrame;
        _RectDraw = inRectDraw;

        _EndPoint = endPoint;

    }

    @Override
    public void Draw(GameSystemInfo info, Canvas canvas, Paint drawPaint) {
        int addPoint_X = _EndPoint.x - _Position.x;
        int addPoint_Y = _EndPoint.y - _Position.y;

        // Linear interpolation by frame. From (0, 0) to (100, 40) over 4 frames, frame 1 is at
        // (25, 10) and frame 4 is exactly at the end point. The double divisor keeps the fraction
        // until the final int cast.
        int nowX = (int) (_Position.x + (addPoint_X * _NowFrame) / (_AllFrame * 1.0));

        int nowY = (int) (_Position.y + (addPoint_Y * _NowFrame) / (_AllFrame * 1.0));

        Point nowPoint = new Point(nowX, nowY);
        FrameBase drawEffect = new FrameBase(nowPoint, _Size, _RectDraw);
        drawEffect.draw(_bmpSrc, info, canvas, drawPaint);
    }


}
