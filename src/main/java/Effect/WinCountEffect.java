/*
 * Draws a win-count label that rises over ten frames with the added value beside it. The
 * constructor fixes the start point, the value and the parts, and Draw computes everything from
 * the current frame.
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

/*
 * 勝利数の加算を表示する演出。
 * 文字と数値が上に浮かび上がる。
 */

public class WinCountEffect extends EffectsBase{
	public WinCountEffect(Point stp, int plusvalue, BitmapNumber bmpnum,EffectParts eps){
		super(EffectKind.Effect_Elase, stp, new Point(0,0), null);
		_AllFrame = 10;
		_effectParts = eps;
		_lvupvalue = plusvalue;
		_bmpNum = bmpnum;
		_startPos = stp;
	}
	Point _startPos = new Point(0, 0);
	EffectParts _effectParts;
	BitmapNumber _bmpNum;
	int _lvupvalue;
	
	@Override
	public void Draw(GameSystemInfo si, Canvas canvas, Paint paint){
		//上に浮かび上がってくる文字列と数値
		double moveperc = (double)_NowFrame / _AllFrame;
		Rect lvup = _effectParts.GET_WINPLUS;
		Point ps = PartsBase.GetPartsSize(lvup);
		Point minpt = new Point((int)((double)_startPos.x - ps.x / 2)
				, (int)((double)_startPos.y - moveperc * 24 -16));
		FrameBase fbase = new FrameBase(minpt, ps, lvup);
		fbase.draw(_effectParts._bmpUse, si, canvas, paint);	
		
		int value = _lvupvalue;
		_bmpNum.DrawSmallNumber(new Point(minpt.x +56,minpt.y), value, si, canvas, paint, false);
	}
	private void DrawParticle(Point stp,int dx,int dy, GameSystemInfo si, Canvas canvas, Paint paint,Rect srcrec,PartsBase ps){
		double moveperc = (double)_NowFrame / _AllFrame;
		Point ppt = PartsBase.GetPartsSize(srcrec);
		
		// 最大64ピクセル分、指定方向へ広がる
		double dist = moveperc * 64.0;
		Point minpt = new Point((int)((double)stp.x - ppt.x / 2
				+ (int)(dx * dist))
				, (int)((double)stp.y - ppt.y / 2 + (int)(dist * dy)));
		
		FrameBase fba = new FrameBase(minpt, ppt,srcrec); 
    	fba.draw(ps._bmpUse, si, canvas, paint);
	}
}
