/*
 * Shows a character moving between two field positions: a marker shrinks at the start position,
 * travels to the destination, then is drawn at the destination. StartEffect takes the user
 * position and the first target as the two ends, writes the destination into the battle data's
 * current position and raises its moving flag, and FinishEffect lowers the flag. The three draw
 * steps depend only on the frame count, with windows of frames 0 to 5, 5 to 25 and 20 to 25.
 */
package Effect;

import Data.BattleFieldData;
import Data.TargetInfomation;

import RenmeRix.DisplayTextBase;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.EffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class SkillWarpEffect extends SkillEffectBase{
	public SkillWarpEffect(TargetInfomation tgi,BattleFieldData bfd,EffectParts eps
			,CharParts cps,BitmapNumber bmpNum,DisplayTextBase displayTextBase) {
		super(tgi,bfd,eps,cps,bmpNum,displayTextBase);
	}
	public int lastMove = 0;
	int newMove = 0;
	/*
	 * スキルエフェクト開始時に必要な処理を行う
	 * 攻撃目標などエフェクトに必要な情報を設定
	 * 
	 * @param gd プレイヤー情報を保持する
	 * 
	 */
	@Override
	public void StartEffect(Generaldata gd){
		super.StartEffect(gd);
		
		// Only skills 166, 177 and 207 set the two ends; for any other ID both fields keep their
		// current values, which start at 0.
		switch (_taginfo._skillID) {
		case 166:		
		case 177:
		case 207:
			lastMove = _taginfo._userpos;
			newMove = _taginfo._target.get(0);				
			break;
		}
		
		_battleInfo._nowPosition = newMove;
		_battleInfo._isMoving = true;
	}
	
	/*
	 * スキルエフェクト終了時に必要な処理を行う
	 * 各種ステートの更新など
	 * 
	 * @param gd プレイヤー情報を保持する
	 */
	@Override
	public void FinishEffect(Generaldata gd){
		super.FinishEffect(gd);
		
		_battleInfo._isMoving = false;
	}
	
	/*
	 * エフェクト処理を行う
	 * 
	 * @param si ゲーム中の全ての画面情報を保持
	 * 
	 * @param canvas 描画キャンバス
	 * 
	 * @param paint 描画設定
	 * 
	 */	
	@Override
	protected void MainEffect(GameSystemInfo si, android.graphics.Canvas canvas, android.graphics.Paint paint) {
				
		DrawStart(canvas, si, paint);
		DrawMoveTip(canvas, si, paint);		
		DrawEnd(canvas, si, paint);
	}
	
	private void DrawMoveTip(android.graphics.Canvas canvas, GameSystemInfo si, android.graphics.Paint paint){
		/*
		 * 5カウント後に移動開始~終了
		 */
		int nframe= _NowFrame -5;
		if(nframe < 0) return;
		if(20 < nframe ) return;
		
		//移動開始元
		Rect from,to;
		// Positions below 10 index the hero rectangles and the rest index the enemy ones, so
		// position 12 reads rectEnemy[2].
		if(lastMove < 10) from = rectHero[lastMove];
		else from = rectEnemy[lastMove - 10];
		
		if(newMove < 10) to = rectHero[newMove];
		else to = rectEnemy[newMove - 10];
		
		double ax = from.left - to.left;
		double bx = from.top - to.top;
		
		// The offset grows linearly to the full gap at nframe 20, which puts the 20x20 marker at
		// the destination's left+10, top+10. Moving from left 100 to left 300, at nframe 10 dx is
		// -100 and the marker sits at x 210.
		int dx = (int)(ax * nframe / 20.0);
		int dy = (int)(bx * nframe / 20.0);
		
		//残像的な何か
		Rect trec = _effectParts.SP_PARTICLE_WARP;
		//20*20で中心に置く
		Point ps = new Point(20, 20);
		Point nps = new Point(from.left +10 -dx, from.top +10 - dy);
		FrameBase fb = new FrameBase(nps, ps, trec);
		fb.draw(_effectParts._bmpUse, si, canvas, paint); 		
	}
	
	private void DrawStart(android.graphics.Canvas canvas, GameSystemInfo si, android.graphics.Paint paint){
		/*
		 * 開始から5カウントの間、移動元に表示
		 */
		int nframe= _NowFrame;
		if(nframe < 0) return;
		if( 5 < nframe ) return;
		
		//移動開始元
		Rect from;
		if(lastMove < 10) from = rectHero[lastMove];
		else from = rectEnemy[lastMove - 10];
		
		double perc = (double)nframe / 5.0;
		
		//残像的な何か
		Rect trec = _effectParts.SP_PARTICLE_WARP;
		// The marker shrinks from 40 to 20 square and stays centred 20 pixels in from the
		// rectangle's corner; at frame 5 it is 20 wide at left+10, which is where the travel step
		// starts.
		Point ps = new Point(
				(int)(40.0 - 20.0 * perc),
				(int)(40.0 - 20.0 * perc)
				);
		Point nps = new Point(from.left +20 -(ps.x/2), from.top +20 - (ps.y/2));
		FrameBase fb = new FrameBase(nps, ps, trec);
		fb.draw(_effectParts._bmpUse, si, canvas, paint); 
	}
	private void DrawEnd(android.graphics.Canvas canvas, GameSystemInfo si, android.graphics.Paint paint){
		/*
		 * 20カウント後から5カウントの間、移動先に表示
		 */
		int nframe= _NowFrame -20;
		if(nframe < 0) return;
		if(5 < nframe ) return;
		
		//移動先
		Rect to;
		if(newMove < 10) to = rectHero[newMove];
		else to = rectEnemy[newMove - 10];
		
		// Here the size is 40 - 20 * (2 - nframe) / 5, so it goes from 32 at frame 20 to 52 at
		// frame 25, centred the same way as in DrawStart.
		double perc = (double)(2-nframe) / 5.0;
		
		//残像的な何か
		Rect trec = _effectParts.SP_PARTICLE_WARP;
		Point ps = new Point(
				(int)(40.0 - 20.0 * perc),
				(int)(40.0 - 20.0 * perc)
				);
		Point nps = new Point(to.left +20 -(ps.x/2), to.top +20 - (ps.y/2));
		FrameBase fb = new FrameBase(nps, ps, trec);
		fb.draw(_effectParts._bmpUse, si, canvas, paint); 	
	}	
}
