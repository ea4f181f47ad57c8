/*
 * Plays the on-screen cue for a group of field-wide skills and applies their battle-field change
 * when the cue ends. StartEffect only defers to the base class. Each frame, MainEffect fades and
 * slides a text label into place over the first five frames and draws two clusters of particles,
 * and AddSound requests sound 11 on frame 5. The skill ID in the shared target info picks the
 * label, the particle image and, in FinishEffect, which flag or state of the shared battle data
 * changes.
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

public class SkillSmokeEffect extends SkillEffectBase{
	public SkillSmokeEffect(TargetInfomation tgi,BattleFieldData bfd,EffectParts eps
			,CharParts cps,BitmapNumber bmpNum,DisplayTextBase displayTextBase) {
		super(tgi,bfd,eps,cps,bmpNum,displayTextBase);
	}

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
		
		// Battle state changes only after the base finish step. Skill 64 sets the smog flag and
		// 201 clears it; 144 clears party state on both sides; 169 clears special effects; 211
		// sets the fix flag. Any other ID changes nothing here, though MainEffect still draws the
		// default label and particle for it.
		switch (_taginfo._skillID) {
		case 64:
			_battleInfo._isSmog = true;
			break;
		case 144:
			_battleInfo._playerData.ClearPartyState();
			_battleInfo._enemyData.ClearPartyState();
			break;
		case 169 :
			_battleInfo.ClearSpecialEffect();				
			break;
		case 201:
			_battleInfo._isSmog = false;	
			break;
		case 211:			
			_battleInfo._isFix = true;
			break;
		}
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
		int frame 			= _NowFrame;
		Rect particle = Particle(_taginfo._skillID);
		
		//テキストの描画
		if(frame>=0 && frame < 5){
			double moveperc = (double)frame / 5.0;
			Point sp = new Point(112, 104);
			Paint pt = new Paint();
			pt.setAlpha((int)(255.0 * moveperc));
			Rect rt = DiceMessage(_taginfo._skillID);
			Point ps = PartsBase.GetPartsSize(rt);			
			Point rs = new Point(112,152 - (int)(48.0* moveperc));
			// The label is drawn at twice the size of its source rectangle.
			FrameBase fba = new FrameBase(rs, 
					new Point(ps.x*2, ps.y*2), rt);
			fba.draw(_effectParts._bmpUse, si, canvas, pt);
		}else if(frame >= 0){
			Point sp = new Point(112, 104);
			Rect rt = DiceMessage(_taginfo._skillID);
			Point ps = PartsBase.GetPartsSize(rt);			
			Point rs = new Point(112,104);
			FrameBase fba = new FrameBase(rs, 
					new Point(ps.x*2, ps.y*2), rt);
			fba.draw(_effectParts._bmpUse, si, canvas, paint);
		}

		//パーティクル描画
		DrawParticleEffect(2, false, new Point(200,146), si, canvas, particle);
		DrawParticleEffect(2, false, new Point(281,167), si, canvas, particle);
		DrawParticleEffect(2, false, new Point(212,222), si, canvas, particle);
		
		DrawParticleEffect(4, false, new Point(247,164), si, canvas, particle);
		DrawParticleEffect(4, false, new Point(285,232), si, canvas, particle);
		DrawParticleEffect(4, false, new Point(185,200), si, canvas, particle);
		
		DrawParticleEffect(6, false, new Point(271,129), si, canvas, particle);
		DrawParticleEffect(6, false, new Point(214,174), si, canvas, particle);
		DrawParticleEffect(6, false, new Point(307,210), si, canvas, particle);
		DrawParticleEffect(6, false, new Point(222,253), si, canvas, particle);
		
		DrawParticleEffect(8, false, new Point(286,232), si, canvas, particle);
		DrawParticleEffect(8, false, new Point(195,195), si, canvas, particle);
		DrawParticleEffect(8, false, new Point(292,173), si, canvas, particle);
		DrawParticleEffect(8, false, new Point(223,146), si, canvas, particle);
		
		DrawParticleEffect(2, false, new Point(32,146), si, canvas, particle);
		DrawParticleEffect(2, false, new Point(120,167), si, canvas, particle);
		DrawParticleEffect(2, false, new Point(44,242), si, canvas, particle);
		
		DrawParticleEffect(4, false, new Point(48,164), si, canvas, particle);
		DrawParticleEffect(4, false, new Point(106,232), si, canvas, particle);
		DrawParticleEffect(4, false, new Point(28,200), si, canvas, particle);
		
		DrawParticleEffect(6, false, new Point(60,129), si, canvas, particle);
		DrawParticleEffect(6, false, new Point(25,174), si, canvas, particle);
		DrawParticleEffect(6, false, new Point(100,210), si, canvas, particle);
		DrawParticleEffect(6, false, new Point(40,253), si, canvas, particle);
		
		DrawParticleEffect(8, false, new Point(80,232), si, canvas, particle);
		DrawParticleEffect(8, false, new Point(26,195), si, canvas, particle);
		DrawParticleEffect(8, false, new Point(100,173), si, canvas, particle);
		DrawParticleEffect(8, false, new Point(65,146), si, canvas, particle);
	}
	
	/**
	 * Skills 144, 169 and 201 share the dispel label; any ID not listed gets the delete label.
	 */
	private Rect DiceMessage(int skillid){
		switch (skillid) {
		case 64: return _effectParts.TEXT_SMOKE;
		case 144:
		case 169:
		case 201: return _effectParts.TEXT_DISPEL;
		case 211: return _effectParts.TEXT_FIXED;
		default:
			return _effectParts.TEXT_DELETE;
		}
	}
	
	/**
	 * Skill 211 gets the white smoke, the three dispel-type IDs share the yellow heal particle,
	 * and 64 and every unlisted ID use plain smoke.
	 */
	private Rect Particle(int skillid){
		switch (skillid) {
		case 64: return _effectParts.PARTICLE_SMOKE;
		case 211: return _effectParts.PARTICLE_SMOKE_WHITE;
		case 144:
		case 169:
		case 201: return _effectParts.PARTICLE_HEAL_YELLOW;
		default:
			return _effectParts.PARTICLE_SMOKE;
		}
	}
	/*
	 * この演出で追加するSEを設定する。
	 * タイミングなどに応じてのSE再生を行う場合のみ使用。
	 * 必要ない場合はOverrideしない。
	 * 
	 * @param ph_out プレイヤー情報
	 *  */
	@Override
	public void AddSound(PlayerHoldData ph_out){
		// Frame 5 is the first frame the label rests at its final spot, so the sound lines up with
		// the end of the slide.
		if(_NowFrame == 5){
			ph_out._playsoundID = 11;
		}		
	}
}
