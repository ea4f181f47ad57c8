/*
 * Removes an upcoming die when the effect finishes, and animates a die icon with a delete caption
 * at the screen centre. The skill ID picks which die: 77, 78 and 79 pass 0, 1 and 2 to
 * DeleteNextDice, and other IDs remove nothing. MainEffect fades in for frames 0 to 4 and then
 * holds the images at rest. Sound 11 plays once, at frame 5.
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

public class SkillDiceBreak extends SkillEffectBase{
	
	public SkillDiceBreak(TargetInfomation taginfo, BattleFieldData bfd,
			EffectParts effp, CharParts cp,BitmapNumber bn,DisplayTextBase dt) {
		super(taginfo, bfd, effp, cp,bn,dt);
	}

	@Override
	public void StartEffect(Generaldata gd){
		super.StartEffect(gd);
		
	}
	
	@Override
	public void FinishEffect(Generaldata gd){	
		
		super.FinishEffect(gd);
		
		//スキルIDごとに次のダイスを削除
		switch(_taginfo._skillID){
		case 77:
			_battleInfo.DeleteNextDice(0);
			break;
		case 79:
			_battleInfo.DeleteNextDice(2);
			break;
		case 78:
			_battleInfo.DeleteNextDice(1);
			break;
			
		}
	}
	
	//スキルごとのメインエフェクト
	@Override
	protected void MainEffect(GameSystemInfo gsi,Canvas canvas,Paint basepaint){
		Rect icon = DicePic(_taginfo._skillID);
		
		
		if(_NowFrame >= 0 &&
				_NowFrame < 5){
			double rate = ((double)(_NowFrame)/5.0);
			
			Point basepos = new Point(112,104);
			Paint mulpaint = new Paint();
			mulpaint.setAlpha((int)(255.0*rate));
			//だんだん不透明になる
			
			int dist = (int)(320.0*rate);
			
			// The icon is drawn at x = 112 − dist: 112 at frame 0 and 112 − 256 = −144 at frame 4.
			// From frame 5 it is drawn back at 112.
			FrameBase fmbase = new FrameBase(new Point(basepos.x-dist,basepos.y),
					new Point(128,128),icon);
			
			fmbase.draw(_effectParts._bmpUse, gsi, canvas, mulpaint);
			
			FrameBase fmbase2 = new FrameBase(new Point(basepos.x-dist,basepos.y),
					new Point(128,128),icon);
			
			fmbase2.draw(_effectParts._bmpUse, gsi, canvas, mulpaint);
			
			Rect textpic = DiceMessage(_taginfo._skillID);
			Point textsize = PartsBase.GetPartsSize(textpic);
			
			// The caption rises from 48 below the icon, reaching 48 − 38 = 10 below at frame 4.
			Point textpos = new Point(basepos.x,basepos.y+48-(int)(rate*48.0));
			
			FrameBase message = new FrameBase(textpos,
					new Point(textsize.x*2,textsize.y*2),textpic);
			
			message.draw(_effectParts._bmpUse, gsi, canvas, mulpaint);
			
			
		}else if(_NowFrame >= 0){
			Point basepos = new Point(112,104);
			FrameBase mainicon = new FrameBase(new Point(basepos.x,basepos.y),
					new Point(128,128),icon);
			
			mainicon.draw(_effectParts._bmpUse, gsi, canvas, basepaint);
			
			Rect textpic = DiceMessage(_taginfo._skillID);
			Point textsize = PartsBase.GetPartsSize(textpic);
			
			Point textpos = new Point(basepos.x,basepos.y);
			
			FrameBase message = new FrameBase(textpos,
					new Point(textsize.x*2,textsize.y*2),textpic);
			
			message.draw(_effectParts._bmpUse, gsi, canvas, basepaint);
		}
	}
	
	/**
	 * Every ID gets the same delete caption; the parameter does not change the result.
	 */
	private Rect DiceMessage(int skillID){
		
		return _effectParts.TEXT_DELETE;

	}
	
	/**
	 * Only 78 shows the fixed die. 77, 79 and any other ID show the normal die.
	 */
	private Rect DicePic(int skillID){
		switch(skillID){
			case 78:
				return _effectParts.ADDDICE_FIX;
				
		}
		
		return _effectParts.ADDDICE_NORMAL; 
	}

	
	@Override
	public void AddSound(PlayerHoldData php){
		if(_NowFrame == 5)
		{
			php._playsoundID = 11;
		}
	}
}
