/*
 * Plays the animation for a healing skill and applies the heal when it ends. StartEffect sets the
 * heal amount before anything is drawn: it adds the user's attack buff, and drops the amount to
 * zero if the target side is jammed. MainEffect draws particles, the heal number and any jammer
 * label on the side chosen by _taginfo.isEnemy, and AddSound queues a sound on three frames.
 * FinishEffect applies the heal and clears the user's attack buff, so one buff is used by one
 * action.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleBattleData;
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

/**
 * StartEffect must run before MainEffect and FinishEffect, because the flags and _skillvalue it
 * sets decide both what is drawn and how much is healed.
 */
public class SkillHealAttack extends SkillEffectBase {

	/**
	 * Set in StartEffect when the user has learned skill 35 in any of its three slots, then passed
	 * to Heal in FinishEffect.
	 */
	boolean isOverHeal=false;
	/**
	 * Set when the target side is jammed; it selects the jammer label in DrawSpecialText.
	 */
	boolean isJammer=false;
	
	public SkillHealAttack(TargetInfomation tag,BattleFieldData battle,EffectParts effectparts,CharParts charparts,BitmapNumber bitnum,DisplayTextBase displaytext) {
		super(tag,battle,effectparts,charparts,bitnum,displaytext);
	}
	
	@Override
	public void StartEffect(Generaldata gamedata) {
		super.StartEffect(gamedata);
		
		SingleCharacterData attackChar = _battleInfo.GetCharPosition(_taginfo._userpos);
		
		//スキル35を習得していればオーバーヒール
		for(int t=0;t<3;t++){
			// Only learned slots count, so an unlearned slot that holds skill number 35 grants no
			// overheal.
			if(attackChar.IsLearnedSkill(t)==false)continue;
			if(attackChar.GetSkillNo(t)==35){
				isOverHeal=true;
			}
		}
		
		
		// The side that receives the heal is chosen by isEnemy, the same test the damage effect
		// uses for its target.
		SingleBattleData enemy=_taginfo.isEnemy ? _battleInfo._enemyData : _battleInfo._playerData;
		// A buff from a power-up skill raises the heal amount too, for example 20 plus a buff of 5
		// heals 25.
		if(attackChar._attackbuff > 0){
			_skillvalue+=attackChar._attackbuff;
		}
		// This check comes after the buff is added, so a jammed side gets 0 even when the user is
		// buffed.
		if(enemy._isJammer){
			isJammer=true;
			_skillvalue=0;
		}
	}
	
	@Override
	public void FinishEffect(Generaldata gamedata) {
		super.FinishEffect(gamedata);
		SingleBattleData enemy= _taginfo.isEnemy ? _battleInfo._enemyData: _battleInfo._playerData;
		// The amount healed is the final value from StartEffect, which is also the number
		// MainEffect displayed.
		enemy.Heal(_skillvalue,isOverHeal);
		
		// The buff is cleared even when the heal was jammed to 0.
		_battleInfo.GetCharPosition(_taginfo._userpos)._attackbuff=0;
	}

	
	@Override
	protected void MainEffect(GameSystemInfo systeminfo, Canvas canvas,
			Paint paint) {
		Rect particle = GetParticle(_taginfo._skillID);
		// Both branches draw the same 14-burst pattern in groups of 2, 4, 6 and 8; only the
		// coordinates change with the side being healed.
		if (_taginfo.isEnemy == true) {
			DrawParticleEffect(2, false, new Point(200, 146), systeminfo,
					canvas, particle);
			DrawParticleEffect(2, false, new Point(281, 167), systeminfo,
					canvas, particle);
			DrawParticleEffect(2, false, new Point(212, 222), systeminfo,
					canvas, particle);
			DrawParticleEffect(4, false, new Point(247, 164), systeminfo,
					canvas, particle);
			DrawParticleEffect(4, false, new Point(285, 232), systeminfo,
					canvas, particle);
			DrawParticleEffect(4, false, new Point(185, 200), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(271, 129), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(214, 174), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(307, 210), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(222, 253), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(286, 232), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(195, 195), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(292, 173), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(223, 146), systeminfo,
					canvas, particle);
			
			// Draws the heal amount with the heal label; when jammed this shows 0.
			DrawTotalDamage(2,_skillvalue,new Point(264,256),systeminfo,canvas,paint,_effectParts.TEXT_HEAL);
			DrawSpecialText(new Point(208,200),systeminfo,canvas,paint);
		}else{
			DrawParticleEffect(2, false, new Point(32, 146), systeminfo,
					canvas, particle);
			DrawParticleEffect(2, false, new Point(120, 167), systeminfo,
					canvas, particle);
			DrawParticleEffect(2, false, new Point(44, 242), systeminfo,
					canvas, particle);
			DrawParticleEffect(4, false, new Point(48, 164), systeminfo,
					canvas, particle);
			DrawParticleEffect(4, false, new Point(106, 232), systeminfo,
					canvas, particle);
			DrawParticleEffect(4, false, new Point(28, 200), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(60, 129), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(25, 174), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(100, 210), systeminfo,
					canvas, particle);
			DrawParticleEffect(6, false, new Point(40, 253), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(80, 232), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(26, 195), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(100, 173), systeminfo,
					canvas, particle);
			DrawParticleEffect(8, false, new Point(65, 146), systeminfo,
					canvas, particle);
			
			DrawTotalDamage(2,_skillvalue,new Point(88,256),systeminfo,canvas,paint,_effectParts.TEXT_HEAL);
			DrawSpecialText(new Point(32,200),systeminfo,canvas,paint);
		}
	}

	/**
	 * Only the jammer label can appear here; it rises 48 pixels from pos.
	 */
	private void DrawSpecialText(Point pos, GameSystemInfo systeminfo, Canvas canvas,Paint paint) {
		int x=pos.x;
		int y=pos.y;
		if(isJammer){
			MoveEffectIcon(0,5,new Point(x,y),new Point(x,y-48),new Rect[]{_effectParts.TEXT_JAMMER},2.0, systeminfo, canvas, paint);	
			y=y-16;
		}
	}

	/**
	 * Returns the heal particle whatever skill ID is passed in.
	 */
	private Rect GetParticle(int skillID) {
		Rect rec=_effectParts.PARTICLE_HEAL;
		return rec;
	}

	@Override
	public void AddSound(PlayerHoldData holddata) {
		// Sound 10 is queued on frames 3, 5 and 7.
		if(_NowFrame==3){
			holddata._playsoundID=10;
		}
		if(_NowFrame==5){
			holddata._playsoundID=10;
		}
		if(_NowFrame==7){
			holddata._playsoundID=10;
		}
	}

}
