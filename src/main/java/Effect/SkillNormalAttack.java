/*
 * Plays the animation for a damaging skill and applies its damage. StartEffect works out the final
 * power in a fixed order: the attack buff and damage plus, then skill-specific bonuses and flags
 * from GetSpecialEffect, then the critical, state 8 and acid multipliers, then armor. Along the
 * way it marks the target side as taking damage. MainEffect draws particles, the damage number and
 * stacked labels from those flags, and AddSound queues hit sounds. FinishEffect deals the damage,
 * clears the damaging mark, applies combo cancel and uses up the attacker's buff, so Start and
 * Finish must run as a pair.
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

public class SkillNormalAttack extends SkillEffectBase {

	
	
	/**
	 * Flags set by GetSpecialEffect and StartEffect; DrawSpecialText reads them to pick the labels
	 * drawn.
	 */
	boolean isCritical=false;
	boolean isPierce=false;
	boolean isCancel=false;
	boolean isCounter=false;
	boolean isAcid=false;
	boolean isOverkill=false;
	boolean isDeadlyDamage=false;
	
	/**
	 * Bonus amounts added by GetSpecialEffect for skills that scale with maximum move, combo count
	 * or turn count; atkbonus_dice is never assigned here.
	 */
	int atkbonus_move=0;
	int atkbonus_dice=0;
	int atkbonus_combo=0;
	int atkbonus_turn=0;
	/**
	 * Power after all multipliers and before armor, passed to Damage next to the armor-reduced
	 * value.
	 */
	int _truthdamage=0;
	
	
	public SkillNormalAttack(TargetInfomation tag,BattleFieldData battle,EffectParts effectparts,CharParts charparts,BitmapNumber bitnum,DisplayTextBase displaytext) {
		super(tag,battle,effectparts,charparts,bitnum,displaytext);
	}
	
	@Override
	public void StartEffect(Generaldata gamedata) {
		super.StartEffect(gamedata);
		
	
		
		//攻撃するキャラの情報を取得
		SingleCharacterData attackChar =_battleInfo.GetCharPosition(_taginfo._userpos);
		
		//攻撃力が上がっているなら加算する
		if(attackChar._attackbuff > 0){
			// The buff and damage plus are added before GetSpecialEffect runs, so its percentage
			// bonuses scale the boosted value; counter (skill 142) discards both.
			_skillvalue+=attackChar._attackbuff;
		}
		
		//ダメージプラスが加算されているなら加算する
		if(_battleInfo._damageplus>0){
			_skillvalue+=_battleInfo._damageplus;
		}
		
		//技の番号でクリティカル判定するか、ガードを貫通するかを取得
		GetSpecialEffect(_taginfo._skillID);
		
		//攻撃を受ける側のデータ
		SingleBattleData enemy;
		// isEnemy picks the side that takes the hit: true means _enemyData.
		enemy=_taginfo.isEnemy?_battleInfo._enemyData:_battleInfo._playerData;
		// Stays true until FinishEffect clears it.
		enemy._isDamaging=true;//ダメージ処理中にする
		
		//クリティカル状態ならパワーを2倍にする
		if(isCritical==true){
			// Multipliers apply in order ×2 critical, ×1.5 state 8, ×2 acid; for example 19
			// becomes 38, then 57, then 114.
			_skillvalue*=2;
		}
		
		//攻撃側の状態コードが8ならパワーを1.5倍
		if(attackChar._paramstat._statecode==8){
			// The cast truncates, so 13 × 1.5 = 19.5 becomes 19.
			_skillvalue=(int)(_skillvalue*1.5);
		}
		
		//手番の側が攻撃を受ける側で、手番のキャラが"酸性雨"状態ならパワーを2倍にする
		if(_battleInfo.IsEnemySide() == _taginfo.isEnemy){
			// Acid applies only when the side whose turn it is matches the side being hit, judged
			// from the current character's state code.
			if(_battleInfo.GetNowCharacter()._paramstat._statecode==2){
				_skillvalue*=2;
				isAcid=true;
			}
		}
		// Recorded before armor, so pierce does not change this value.
		_truthdamage=_skillvalue;
		
		//貫通していないなら防御力のぶんだけマイナスする
		if(isPierce==false){
			// DownArmor returns the power left after the target side's armor is applied.
			_skillvalue=enemy.DownArmor(_skillvalue);
		}
		
		
		//タフガイ状態なら耐えるかチェック
		SingleBattleData defenseplayer;
		defenseplayer=_taginfo.isEnemy ? _battleInfo._enemyData : _battleInfo._playerData;
		if(defenseplayer._isTough){
			// The tough check uses the value after armor, the amount that is actually dealt.
			isDeadlyDamage=defenseplayer.IsDeadlyDamage(_skillvalue);
		}
		
	}
	
	@Override
	public void FinishEffect(Generaldata gamedata) {
		super.FinishEffect(gamedata);
		
		SingleBattleData enemy;
		enemy=_taginfo.isEnemy?_battleInfo._enemyData:_battleInfo._playerData;
		// Damage gets the dealt value, the pre-armor value and whether the skill overkills.
		enemy.Damage(_skillvalue,_truthdamage,isOverkill);
		enemy._isDamaging=false;//ダメージ処理中を解除
		
		// Cancel resets the combo count of the side that was hit, after the damage has been dealt.
		if(isCancel==true){
			//コンボ数をキャンセルする
			enemy._comboCount=0;
		}
		
		//攻撃した側の攻撃力アップも消す
		_battleInfo.GetCharPosition(_taginfo._userpos)._attackbuff=0;	
		
	}

	@Override
	protected void MainEffect(GameSystemInfo systeminfo,Canvas canvas,Paint paint) {
		// The particle image depends on the skill ID; the burst layout is the same for every
		// skill.
		Rect particle = GetParticle(_taginfo._skillID);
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
			
			
			// The acid label is drawn above the particle area, apart from the stacked labels.
			if(isAcid){
				SPDamageText(2,new Point(184,160),systeminfo,canvas,paint,_effectParts.TEXT_ACID_DAMAGE);
			}
			
			// Shows _skillvalue after armor, the amount Damage deals.
			DrawTotalDamage(2,_skillvalue,new Point(264,256),systeminfo,canvas,paint,_effectParts.TEXT_DAMAGE);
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
			
			if(isAcid){
				SPDamageText(2,new Point(80,160),systeminfo,canvas,paint,_effectParts.TEXT_ACID_DAMAGE);
			}
			
			DrawTotalDamage(2,_skillvalue,new Point(88,256),systeminfo,canvas,paint,_effectParts.TEXT_DAMAGE);
			DrawSpecialText(new Point(32,200),systeminfo,canvas,paint);

		}
		
	}
	
	

	/**
	 * Labels stack upward 16 pixels apart in the order critical, pierce, cancel, tough or
	 * overkill, counter, and each rises 48 pixels from its start.
	 */
	private void DrawSpecialText(Point pos, GameSystemInfo systeminfo,Canvas canvas,Paint paint) {
		int x=pos.x;
		int y=pos.y;
		if(isCritical){
			MoveEffectIcon(0,5,new Point(x,y),new Point(x,y-48),new Rect[]{_effectParts.TEXT_CRITICAL},2.0, systeminfo, canvas, paint);	
			y=y-16;
		}
		if(isPierce){
			MoveEffectIcon(0,5,new Point(x,y),new Point(x,y-48),new Rect[]{_effectParts.TEXT_PIERCE},2.0, systeminfo, canvas, paint);	
			y=y-16;
		}
		if(isCancel){
			MoveEffectIcon(0,5,new Point(x,y),new Point(x,y-48),new Rect[]{_effectParts.TEXT_CANCEL},2.0, systeminfo, canvas, paint);
			y=y-16;
		}
		// A tough target that would take deadly damage shows the tough label, or the overkill
		// label when the skill overkills.
		if(isDeadlyDamage){
			Rect text=_effectParts.TEXT_TOUGH;
			if(isOverkill==true){
				text=_effectParts.TEXT_OVERKILL;
			}
			MoveEffectIcon(0,5,new Point(x,y),new Point(x,y-48),new Rect[]{text},2.0, systeminfo, canvas, paint);
			y=y-16;
		}
		if(isCounter){
			MoveEffectIcon(0,5,new Point(x,y),new Point(x,y-48),new Rect[]{_effectParts.TEXT_COUNTER},2.0, systeminfo, canvas, paint);
		}
		
	}

	/**
	 * Each check is keyed on skillNo and runs in this order, so bonuses compound: a skill matching
	 * several checks scales the already-raised value.
	 */
	private void GetSpecialEffect(int skillNo) {
		int skillbunki=0;
		//技の番号によって特殊効果があるか
		SingleBattleData attacker;
		// The attacking side comes from the user's position: positions below 10 are the player
		// side.
		attacker = _taginfo._userpos < 10?_battleInfo._playerData : _battleInfo._enemyData;
		
		//クリティカル効果のチェック
		if(skillNo==18||skillNo==183||skillNo==221){
			//半々の確率でクリティカル
			skillbunki=(int)(Math.random()*100);
			// Math.random()*100 gives 0 to 99, and 50 of those are odd, so critical has a 50%
			// chance.
			isCritical=skillbunki%2==1;
		}
		
		//貫通攻撃効果のチェック
		if(skillNo==53
		||skillNo==54
		||skillNo==162
		||skillNo==97
		||skillNo==75
		||skillNo==212){
			isPierce=true;
		}
		
		
		//キャンセル効果のチェック
		if(skillNo==50
		||skillNo==90
		||skillNo==181
		||skillNo==178){
			isCancel=true;
		}
		
		//加算攻撃力のチェック
		if(skillNo==124||skillNo==126){
			//コンボ数に応じて加算
			atkbonus_combo=(int)(_skillvalue * (attacker._comboCount*0.1));
			// Adds 10% per combo: with power 13 and combo 5, (int)(13 × 0.5) = 6, so power becomes
			// 19.
			_skillvalue=atkbonus_combo+_skillvalue;
		}
		if(skillNo==117||skillNo==129){
			//最大移動数に応じて加算
			atkbonus_move=(int)(_skillvalue * (_battleInfo._maxMove*0.1));
			_skillvalue=atkbonus_move+_skillvalue;
		}
		if(skillNo==170||skillNo==168){
			//手番のキャラが状態異常なら2倍
			if(_battleInfo.GetNowCharacter()._paramstat._statecode!=0)
				_skillvalue=_skillvalue*2;
		}
		
		//追加ダメージのチェック
		if(skillNo==142){
			//カウンター
			isCounter=true;
			// Counter replaces all power built so far with half the damage the attacker took this
			// turn; the buff and damage plus added earlier are lost, while later multipliers still
			// apply.
			_skillvalue=attacker._damagethisturn/2;
		}
		
		//オーバーキルのチェック
		if(skillNo==173
				||skillNo==174
				||skillNo==209
				||skillNo==204){
			isOverkill=true;
		}
		
		//経過ターン加算ダメージのチェック
		if(skillNo==215||skillNo==216){
			// Adds 10% per elapsed turn; with power 10 at turn 3 the bonus is 3, giving 13.
			atkbonus_turn=(int)(_skillvalue * (_battleInfo._turnCount*0.1));
			_skillvalue=atkbonus_turn+_skillvalue;
		}
	}
	
	/**
	 * Groups of skill IDs share a particle image, and any ID not listed uses the plain attack
	 * particle.
	 */
	private Rect GetParticle(int skillID) {
		Rect rec;
		switch(skillID) {
			case 29:
			case 85:
			case 122:
			case 209:
			case 215:
				//ウォーター系
				rec=_effectParts.PARTICLE_WATER;
				break;
			case 14:
			case 1:
			case 18:
			case 31:
			case 125:
			case 152:
			case 216:
				//爆発系
				rec=_effectParts.PARTICLE_BOMB;
				break;	
			case 5:
			case 129:
			case 147:
				//グリーン系
				rec=_effectParts.PARTICLE_GREEN;
				break;
			case 10:
			case 25:
			case 57:
				//サイコ系
				rec=_effectParts.PARTICLE_PSYCO;
				break;	
			case 83:
			case 84:
				//石系
				rec=_effectParts.PARTICLE_STONE;
				break;
			case 63:
			case 136:
			
				rec=_effectParts.PARTICLE_POISON;
				break;
			default:
				rec=_effectParts.PARTICLE_ATTACK;
				break;
		}
		
		return rec;
	}

	@Override
	public void AddSound(PlayerHoldData holddata) {
		// Sound 9 is queued on frames 3, 5 and 7.
		if(_NowFrame==3){
			//攻撃の効果音を鳴らす
			holddata._playsoundID=9;
		}
		if(_NowFrame==5){
			//攻撃の効果音を鳴らす
			holddata._playsoundID=9;
		}
		if(_NowFrame==7){
			//攻撃の効果音を鳴らす
			holddata._playsoundID=9;
		}
	}
}
