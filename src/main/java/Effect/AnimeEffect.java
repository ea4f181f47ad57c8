/*
 * Plays a sprite-sheet animation centred on a point: the constructor sets the total length from
 * the cell rectangles, and each Draw picks the cell for the inherited frame counter _NowFrame and
 * draws it through a FrameBase.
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

public class AnimeEffect extends EffectsBase {
    //アニメーションコマ当たりのフレーム数
    int _AnimeFrame = 0;

    Rect[] _rectDraw;

    //コンストラクタ
    public AnimeEffect(Point position, Point size, Rect[] rects, Bitmap bitmapDraw,int animeFrame) {
        super(EffectKind.Effect_Change, position, size, bitmapDraw);

        //コマ数とコマ当たりのフレーム数から、全フレーム数を決める
        _rectDraw = rects;
        _AllFrame = rects.length * animeFrame;
        _NowFrame = 0;
        _AnimeFrame = animeFrame;

    }
    @Override
    public void Draw(GameSystemInfo systemInfo, Canvas canvas, Paint paint) {

        // Integer division maps frames to cells. With 3 frames per cell, frames 0 to 2 show cell 0
        // and frame 7 shows cell 2. Once the counter passes the last cell, nothing is drawn.
        int rectID = _NowFrame / _AnimeFrame;
        if(rectID < _rectDraw.length){


            Point DrawPosition = new Point(_Position.x - _Size.x / 2, _Position.y -_Size.y/2);
            FrameBase particleObject = new FrameBase(DrawPosition, _Size,
                    _rectDraw[rectID]);
            particleObject.draw(_bmpSrc, systemInfo, canvas, paint);
        }


    }
}
