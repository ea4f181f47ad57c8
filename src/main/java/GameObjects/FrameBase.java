/*
 * One sprite placed in logical coordinates, with a source rectangle on a bitmap and a hit test.
 * draw converts the logical position and size to screen pixels with the GameSystemInfo scale
 * factors. IsInArea tests a point against the unscaled logical box.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

/**
 * @class FrameBase
 * @brief 画面描画クラス
 */
public class FrameBase {

    /**
     * Stored by reference, so changes the caller makes to this Point later move the sprite.
     */
    public Point _objectPosition;
    Point _objectSize;
    Rect _drawRegionSrc;

    public FrameBase(Point objPos,Point objSize, Rect drawRegionSrc){
        _objectPosition  = objPos;
        _objectSize = objSize;
        _drawRegionSrc = drawRegionSrc;
    }

    /**
     * The destination rectangle is the logical box multiplied by the width and height scales. For
     * example, position (10,20), size (16,32) and scale 2 give (20,40)-(52,104). The source
     * rectangle is used unscaled.
     */
    public void draw(Bitmap _bmpUse, GameSystemInfo gameSystemInfo, Canvas canvas,Paint paint){

        // A null bitmap makes the call a no-op instead of reaching Canvas.drawBitmap.
        if(_bmpUse == null)return;
        RectF rectDst = new RectF(
                _objectPosition.x * gameSystemInfo.GetScaleW()
                ,_objectPosition.y * gameSystemInfo.GetScaleH()
                ,(_objectPosition.x + _objectSize.x) * gameSystemInfo.GetScaleW()
                ,(_objectPosition.y + _objectSize.y) * gameSystemInfo.GetScaleH());

        // スプライトを表示
        canvas.drawBitmap(_bmpUse,_drawRegionSrc, rectDst, paint);
    }

    public void SetPosition(Point position) {
        _objectPosition = position;
    }

    public Point GetPosition(){
        return _objectPosition;
    }

    /**
     * The bounds are inclusive on all four edges. inPoint must be in the same unscaled logical
     * units as the position and size.
     */
    public boolean IsInArea(Point inPoint){
        if(_objectPosition.x <= inPoint.x
                && _objectPosition.y <= inPoint.y
                && inPoint.x <= _objectPosition.x + _objectSize.x
                && inPoint.y <= _objectPosition.y + _objectSize.y){
            return true;
        }
        return false;
    }
}
