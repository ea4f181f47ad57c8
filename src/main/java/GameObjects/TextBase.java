/*
 * Draws one string at a logical position. draw multiplies the position and font size by the
 * GameSystemInfo scales each time it is called.
 */
package GameObjects;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

/**
 * @class TextBase
 * @brief テキストベースクラス
 */
public class TextBase {

    public Point _objectPosition;
    String _drawText;
    public int _textColor;
    public int _textSize;

    public TextBase(Point objPos, String drawStr,int color, int size){
        _objectPosition  = objPos;
        _drawText = drawStr;
        _textColor = color;
        _textSize = size;
    }

    public void draw(GameSystemInfo gameSystemInfo, Canvas canvas){

        // A new Paint is built on every draw, so color and size changes to the public fields show
        // up on the next frame.
        Paint paint = new Paint();
        paint.setColor(_textColor);
        // The font size follows only the width scale, so text keeps its proportions when the width
        // and height scales differ.
        paint.setTextSize(_textSize * gameSystemInfo.GetScaleW());
        PointF position = new PointF(
                _objectPosition.x * gameSystemInfo.GetScaleW()
                ,_objectPosition.y * gameSystemInfo.GetScaleH());

        // テキストを表示
        canvas.drawText(_drawText, position.x, position.y, paint);


    }

    public void SetPosition(Point position) {
        _objectPosition = position;
    }

    public Point GetPosition(){
        return _objectPosition;
    }
}
