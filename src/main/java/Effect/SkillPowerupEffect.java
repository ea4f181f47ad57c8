/*
 * Plays the animation for an attack-power change and applies it when the effect ends. FinishEffect
 * adds _skillvalue to the attack buff of each targeted character, except skill 156, which resets
 * the buff to zero. The damage and heal effects later add that buff to their power and then clear
 * it. MainEffect draws glitter and an ATK+ or ATK- label on each target, moving upward for a boost
 * and downward for skill 156.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleCharacterData;
import Data.TargetInfomation;

import RenmeRix.DisplayTextBase;

import GameObjects.BitmapNumber;

import CyleNor.CharParts;
import CyleNor.EffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class SkillPowerupEffect extends SkillEffectBase{

	public SkillPowerupEffect(TargetInfomation tag,BattleFieldData battle,EffectParts effectparts,CharParts charparts,BitmapNumber bitnum,DisplayTextBase displaytext) {
		super(tag,battle,effectparts,charparts,bitnum,displaytext);
	}
	
	@Override
	public void StartEffect(Generaldata gamedata) {
		super.StartEffect(gamedata);
	}
	
	@Override
	public void FinishEffect(Generaldata gamedata) {
		super.FinishEffect(gamedata);
		// Every position in _taginfo._target is changed the same way, and repeated buffs add up
		// until a damage or heal effect uses them.
		for(int i=0;i<_taginfo._target.size();i++){
			int taret=_taginfo._target.get(i);
			SingleCharacterData buffchar;
			buffchar = _battleInfo.GetCharPosition(taret);
			if(_taginfo._skillID != 156){
				//スキル156以外は攻撃力アップを加算
				buffchar._attackbuff+=_skillvalue;	
			}else{
				//スキル156は攻撃力アップを初期化
				buffchar._attackbuff=0;
			}
		}
		
	}

	@Override
	protected void MainEffect(GameSystemInfo systeminfo,Canvas canvas,Paint paint) {
		// The direction is chosen once, since it depends only on the skill ID.
		boolean isUpper=isUpper(_taginfo._skillID);
		for(int i=0;i<_taginfo._target.size();i++){
			int target=_taginfo._target.get(i);
			
			_battleInfo.GetCharPosition(target);
			
			Rect texteff;
			Rect pos=GetCharPosition(target);
			if(isUpper){
				Rect steff[];
				//グリッターを出す
				steff=GetPowerEffect(_taginfo._skillID);
				// For a boost the glitter rises from below the character to just above it, over
				// the 0–7 range given to MoveEffectIcon.
				MoveEffectIcon(0,7,new Point(pos.left+8,pos.top+84),new Point(pos.left,pos.top-8),steff,systeminfo,canvas,paint);
			
				//"ATK+"テキストをだす
				texteff=_effectParts.TEXT_ATKPLUS;
				MoveEffectIcon(0,7,new Point(pos.left,pos.top+24),new Point(pos.left,pos.top-8),new Rect[]{texteff},systeminfo,canvas,paint);
			}else{
				Rect steff[];
				//グリッターを出す
				steff=GetPowerEffect(_taginfo._skillID);
				// For skill 156 the motion is reversed: the glitter falls from above the
				// character.
				MoveEffectIcon(0,7,new Point(pos.left+8,pos.top-8),new Point(pos.left,pos.top+84),steff,systeminfo,canvas,paint);
			
				//"ATK-"テキストをだす
				texteff=_effectParts.TEXT_ATKMINUS;
				MoveEffectIcon(0,7,new Point(pos.left,pos.top-8),new Point(pos.left,pos.top+24),new Rect[]{texteff},systeminfo,canvas,paint);
			}
		}
		
	}
	
	
	/**
	 * Red glitter for any skill except 156, which gets blue.
	 */
	private Rect[] GetPowerEffect(int skillNo) {
		Rect sg[];
		if(skillNo!=156){
			sg=_effectParts.POWUP_RED;
			
		}else{
			sg=_effectParts.POWUP_BLUE;
		}
		
		
		return sg;
	}

	@Override
	public void AddSound(PlayerHoldData holddata) {
		// A single sound, number 11, is queued on frame 5.
		if(_NowFrame==5){
			//効果音を鳴らす
			holddata._playsoundID=11;
		}
	}
	
	/**
	 * Only skill 156 counts as lowering power.
	 */
	private boolean isUpper(int skillNo) {
		boolean isUp=true;
		if(skillNo==156) isUp=false;
		
		return isUp;
	}
}
