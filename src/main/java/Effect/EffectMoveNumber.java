/*
 * Draws a number that slides in a straight line from the start point (held in _Position) toward
 * _EndPoint, stepping a fraction _NowFrame / _AllFrame of the way on each frame.
 */
package Effect;

import GameObjects.BitmapNumber;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

//数値移動系エフェクト（回復関連等）
public class EffectMoveNumber extends EffectsBase {

	BitmapNumber _bmpNum;
	
	Point _EndPoint;
	int _drawnumber;
	
	public EffectMoveNumber(Point startPoint, Point endPoint,int number,int Allframe , BitmapNumber bmpnum) {
		super(EffectKind.Effect_Elase, startPoint, new Point(0,0), null);
		_AllFrame = Allframe;
		_bmpNum = bmpnum;
		_EndPoint = endPoint;
		_drawnumber = number;
	}
	
	@Override
	public void Draw(GameSystemInfo systemInfo,Canvas canvas, Paint paint) {
		//数値移動アニメーション
		int moveX = _EndPoint.x - _Position.x;
		int moveY = _EndPoint.y - _Position.y;

		// Casting to double keeps the fraction from collapsing to zero in integer division. For
		// example, start (0,100), end (100,0) at frame 3 of 10 draws at (30,70).
		Point DrawPosition = new Point((int)(_Position.x + (double)moveX * _NowFrame / _AllFrame),(int)(_Position.y + (double)moveY * _NowFrame / _AllFrame));
		
		_bmpNum.DrawSmallNumber(DrawPosition, _drawnumber, systemInfo, canvas,paint, true);
	}
	
}
