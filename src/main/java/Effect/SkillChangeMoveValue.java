/*
 * Changes the battle's final move number when the effect finishes and animates the change at the
 * centre of the screen. FinishEffect applies a fixed rule for each skill ID, and IDs without a
 * case leave the number alone. MainEffect picks a caption, a digit image and a dice icon from the
 * skill ID through three lookup helpers. The digit shows only the size of the change or the fixed
 * value, while the caption shows whether the skill adds, subtracts or sets. Sound 11 plays once,
 * at frame 5.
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

public class SkillChangeMoveValue extends SkillEffectBase{

	public SkillChangeMoveValue(TargetInfomation taginfo, BattleFieldData bfd,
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
		
		// Nothing here bounds the subtracting IDs below zero: a move number of 3 under 165 becomes
		// −2.
		switch(_taginfo._skillID){
		//最終速度+2
		case 80:
			_battleInfo._moveNumber = _battleInfo._moveNumber+2;
			break;
		// 116 and 118 overwrite the number instead of adjusting it, so any earlier change to it is
		// lost.
		case 116:
			//最終速度0化
			_battleInfo._moveNumber = 0;
			break;
		case 118:
			//最終速度3化
			_battleInfo._moveNumber = 3;
			break;
		case 149:
			//最終速度-2
			_battleInfo._moveNumber = _battleInfo._moveNumber-2;
			break;
		case 161:
			//最終速度-3
			_battleInfo._moveNumber = _battleInfo._moveNumber-3;
			break;
		case 165:
			//最終速度-5
			_battleInfo._moveNumber = _battleInfo._moveNumber-5;
			break;
		}
	}
	
	//スキルごとのメインエフェクト
	@Override
	protected void MainEffect(GameSystemInfo gsi,Canvas canvas,Paint basepaint){
		Rect icon = DicePic(_taginfo._skillID);
		
		// During frames 0 to 4, only the caption and the digit fade in. The caption is drawn at
		// triple size, and the digit at four times size, 16 right and 52 down. The dice icon
		// appears from frame 5.
		if(_NowFrame >= 0 &&
				_NowFrame < 5){
			//スキルテキストと数値が中央に表示
			Point basepos = new Point(112,104);
			Paint mulpaint = new Paint();
			mulpaint.setAlpha((int)(255.0*((double)(_NowFrame)/5.0)));	//だんだん不透明
			
			//カットイン
			Rect DrawText = GetDrawTextPic(_taginfo._skillID);
			Point textsize = PartsBase.GetPartsSize(DrawText);
			FrameBase textplate = new FrameBase(new Point(basepos.x,basepos.y),	//中心に表示
					new Point(textsize.x*3,textsize.y*3),DrawText);
			textplate.draw(_effectParts._bmpUse, gsi, canvas, mulpaint);
			
			
			Rect moveNumber = MoveNumber(_taginfo._skillID);
			Point moveNumberSize = PartsBase.GetPartsSize(moveNumber);
			FrameBase moveValueFrame = new FrameBase(new Point(basepos.x+16,basepos.y+52),
					new Point(moveNumberSize.x*4,moveNumberSize.y*4),moveNumber);
			
			moveValueFrame.draw(_effectParts._bmpUse, gsi, canvas, mulpaint);
			
		}else if(_NowFrame >= 0){
			//中心に表示
			Point basepos = new Point(112,104);
			FrameBase mainicon = new FrameBase(basepos,new Point(128,128),icon);
			mainicon.draw(_effectParts._bmpUse, gsi, canvas, basepaint);
			
			//変化後の最終速度数値
			
			//カットイン
			Rect DrawText = GetDrawTextPic(_taginfo._skillID);
			Point textsize = PartsBase.GetPartsSize(DrawText);
			FrameBase textplate = new FrameBase((new Point(basepos.x,basepos.y)),	//中心に表示
					new Point(textsize.x*3,textsize.y*3),DrawText);
			textplate.draw(_effectParts._bmpUse, gsi, canvas, basepaint);
			
			Rect moveNumber = MoveNumber(_taginfo._skillID);
			Point moveNumberSize = PartsBase.GetPartsSize(moveNumber);
			FrameBase moveValueFrame = new FrameBase(new Point(basepos.x+16,basepos.y+52),
					new Point(moveNumberSize.x*4,moveNumberSize.y*4),moveNumber);
			
			moveValueFrame.draw(_effectParts._bmpUse, gsi, canvas, basepaint);
		}
	}
	
	//変化があったことを示すテキスト
	private Rect GetDrawTextPic(int SkillID){
		// 116 and 118 read as a change and the three subtracting IDs as a minus. Anything else, 80
		// included, reads as an increase.
		switch(SkillID){
		case 116:
			return _effectParts.TEXT_CHANGE;
		case 118:
			return _effectParts.TEXT_CHANGE;
		case 149:
			return _effectParts.TEXT_MINUS;
		case 161:
			return _effectParts.TEXT_MINUS;
		case 165:
			return _effectParts.TEXT_MINUS;
		}
		
		return _effectParts.TEXT_MORE;
	}
	
	private Rect MoveNumber(int SkillID){
		// Returns only the magnitude, so 80 and 149 both show the 2 image. An unlisted ID gets the
		// dice-plus caption image instead of a digit.
		switch(SkillID){
		case 80:
			//最終速度+2
			return _effectParts.NUMBER_2;
		case 116:
			//最終速度0化
			return _effectParts.NUMBER_0;
		case 118:
			//最終速度3化
			return _effectParts.NUMBER_3;
		case 149:
			//最終速度-2
			return _effectParts.NUMBER_2;
		case 161:
			//最終速度-3
			return _effectParts.NUMBER_3;
		case 165:
			//最終速度-5
			return _effectParts.NUMBER_5;
		}
		
		return _effectParts.TEXT_DICEPLUS;
	}
	
	/**
	 * Setting IDs show the fixed die, subtracting IDs show the back die, and all others show the
	 * normal die.
	 */
	private Rect DicePic(int SkillID){
		switch(SkillID){
		case 116:
			return _effectParts.ADDDICE_FIX;
		case 118:
			return _effectParts.ADDDICE_FIX;
		case 149:
		case 161:
		case 165:
			return _effectParts.ADDDICE_BACK;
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
