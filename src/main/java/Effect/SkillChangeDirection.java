/*
 * Changes the battle's direction value in two steps. StartEffect works out the new direction from
 * the skill ID and the current direction and stores it in changeddir. FinishEffect then writes
 * that value to _battleInfo._direction. MainEffect shows a direction icon that cycles through its
 * images with the frame count, plus a caption for the stored direction, so StartEffect must run
 * before any drawing. Sound 11 plays once, at frame 5.
 */
package Effect;

import Data.BattleFieldData;
import Data.TargetInfomation;

import RenmeRix.DisplayTextBase;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class SkillChangeDirection extends SkillEffectBase{

	/**
	 * Pending direction, 0 until StartEffect sets it. An ID not handled in the switch leaves it at
	 * 0, so finishing sets the direction to 0.
	 */
	int changeddir = 0;
	
	public SkillChangeDirection(TargetInfomation taginfo, BattleFieldData bfd,
			EffectParts effp, CharParts cp,BitmapNumber bn,DisplayTextBase dt) {
		super(taginfo, bfd, effp, cp,bn,dt);
	}

	@Override
	public void StartEffect(Generaldata gd){
		super.StartEffect(gd);
		//ID比較で変更先が変わる
		switch(_taginfo._skillID){
		case 21:
			
			// Directions 0/1 and 2/3 flip into each other; any other current direction falls
			// through and leaves changeddir at 0.
			if(_battleInfo._direction == 0)
			{
				changeddir = 1;
			}else if(_battleInfo._direction == 2)
			{
				changeddir = 3;
			}else if(_battleInfo._direction == 3)
			{
				changeddir = 2;
			}
			
			break;
		// Directions 0 and 1 map to 2 and 3. Directions 2 and 3 stay as they are, and any other
		// value leaves changeddir at 0.
		case 40:
			
			if(_battleInfo._direction == 0)
			{
				changeddir = 2;
			}else if(_battleInfo._direction == 1)
			{
				changeddir = 3;
			}else if(_battleInfo._direction == 2 || _battleInfo._direction == 3)
			{
				changeddir = _battleInfo._direction;
			}
			
			break;
		// The cast gives 0 to 99, and each remainder 0 to 4 comes from 20 of those values, so all
		// five results are equally likely. A result of 4 matches what 179 sets.
		case 138:
			//ランダムでリターン
		case 186:
			//ランダムで逆転
			changeddir = ((int)(Math.random() * 100.0))%5;
			break;
		case 179:	//奇数化
			changeddir = 4;
			break;
		}
		//値がそのまんま変更先のIDになる
	}
	
	@Override
	public void FinishEffect(Generaldata gd){
		super.FinishEffect(gd);
		
		// Applied only at the end, so the board keeps its old direction while the animation plays.
		_battleInfo._direction = changeddir;
	}
	
	@Override
	protected void MainEffect(GameSystemInfo gsi,Canvas canvas,Paint paint){
		
		//浮かぶ→アイコンと中型サイズの意味のステータス名が中心に発生、上に消える
		Rect icon = _effectParts.CHANGE_DIR[_NowFrame % _effectParts.CHANGE_DIR.length];
		
			
		// Frames 0 to 4 fade the icon in with alpha 0, 51, 102, 153 and 204. Over the same frames
		// the caption rises from y 152 toward 104, reaching 152 − 38 = 114 at frame 4.
		if(_NowFrame >=0 && _NowFrame < 5){
			//だんだん現れる
			double phi = (double)(_NowFrame)/5.0;
			Point basepos = new Point(112,104);
			
			Paint mulpaint = new Paint();
			mulpaint.setAlpha((int)(255.0*phi));
			
			FrameBase fmbase = new FrameBase(new Point(basepos.x,basepos.y),	//中心に表示
					new Point(128,128),icon);
			
			fmbase.draw(_effectParts._bmpUse, gsi, canvas, mulpaint);
			
			//アイコンの上に流し文字
			Rect move_string = GetDirText(changeddir);
			
			Point stringsize = PartsBase.GetPartsSize(move_string);
			
			Point stringpos = new Point(112,(152-(int)(phi*48.0)));
			FrameBase textbase = new FrameBase(stringpos,new Point(stringsize.x*2,stringsize.y*2),
					move_string);
			textbase.draw(_effectParts._bmpUse, gsi, canvas, mulpaint);
			
		}else if(_NowFrame >= 0){
			Point basepos = new Point(112,104);
			
			//BasePosに表示
			FrameBase fmbase = new FrameBase(new Point(basepos.x,basepos.y),
					new Point(128,128),icon);
			fmbase.draw(_effectParts._bmpUse, gsi, canvas, paint);
			
			//アイコンの上に流し文字
			Rect move_string = GetDirText(changeddir);
			
			Point stringsize = PartsBase.GetPartsSize(move_string);
			
			Point stringpos = new Point(112,104);
			FrameBase textbase = new FrameBase(stringpos,new Point(stringsize.x*2,stringsize.y*2),
					move_string);
			textbase.draw(_effectParts._bmpUse, gsi, canvas, paint);
			
		}
	}
	
	/**
	 * Direction 4, and any other value without a case, falls back to the normal caption.
	 */
	private Rect GetDirText(int direction){
		switch(direction){
		case 0:
			return _effectParts.TEXT_DIR_NORMAL;
		case 1:
			return _effectParts.TEXT_DIR_REVERSE;
		case 2:
			return _effectParts.TEXT_DIR_VERTICAL;
		case 3:
			return _effectParts.TEXT_DIR_VREV;
		}
		return _effectParts.TEXT_DIR_NORMAL;
	}	
	
	@Override
	public void AddSound(PlayerHoldData php){
		if(_NowFrame == 5)
		{
			php._playsoundID = 11;
		}
	}
}
