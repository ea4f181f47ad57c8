/*
 * A drain skill: it damages one side and heals the other by half the damage left after armor.
 * StartEffect builds _skillvalue from the base skill value, the user's attack buff and the field's
 * damage bonus. It then doubles it for a critical roll and again for acid, keeps that figure as
 * _truthdamage, and subtracts armor unless the skill pierces. MainEffect draws particle bursts,
 * numbers and status texts on both sides. FinishEffect applies the damage and heal, resets the
 * combo on cancel and clears the user's attack buff.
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

//スキル使用時エフェクト
public class EffectSkillDrain extends SkillEffectBase {
	
	public EffectSkillDrain(TargetInfomation taginfo,	BattleFieldData battleInfo,
			EffectParts effectparts, CharParts charparts, BitmapNumber bitnum,DisplayTextBase disptext) {
		super(taginfo,battleInfo,effectparts,charparts,bitnum,disptext);
	}

	boolean isCritical = false;
	boolean isPierce = false;
	boolean isCancel = false;
	boolean isAcid = false;
	int _healvalue = 0; 
	boolean isOverHeal = false;
	boolean isOverKill = false;
	boolean isJammer = false;
	boolean isDeadlyDamage = false;
	int _truthdamage = 0; //クリーンダメージ
	
	@Override
	public void StartEffect(Generaldata _generaldata) {
		
		//スキル値取得
		super.StartEffect(_generaldata);
		// The user is looked up by _userpos; its buff and learned skills feed the damage and heal.
		SingleCharacterData usercha = _battleInfo.GetCharPosition(_taginfo._userpos); //使用者キャラ
		
		
		if(usercha._attackbuff > 0)
		{
			_skillvalue += usercha._attackbuff; //攻撃バフの加算
		}
		
		if(_battleInfo._damageplus > 0)
		{
			_skillvalue += _battleInfo._damageplus;
		}
		
		//特殊スキル判定処理
		GetSpecialEffect(_taginfo._skillID);
		
		SingleBattleData basedata;

		if(_taginfo.isEnemy)
		{
			basedata = _battleInfo._enemyData;
		}
		else
		{
			basedata = _battleInfo._playerData;
		}

		// When _taginfo.isEnemy is true the enemy is the one damaged. Its damage face stays on
		// until FinishEffect clears it.
		basedata._isDamaging = true; //ダメージ面に変更
		
		//増額処理
		if(isCritical)
		{
			// Doubling happens before the acid check and before armor, so both can stack. For
			// example, a base of 10 with a critical and acid reaches 40 before armor.
			_skillvalue *= 2;
		}
		
		//酸エフェクト
		if(_battleInfo.IsEnemySide() == _taginfo.isEnemy)
		{
			if(_battleInfo.GetNowCharacter()._paramstat._statecode == 2){
				_skillvalue *= 2;
				isAcid = true;
			}
		}
		
		// The doubled value before armor is kept apart so Damage gets both the reduced and the
		// unreduced amount.
		_truthdamage = _skillvalue;
		
		//貫通攻撃かどうか
		if(isPierce == false)
		{
			//アーマー耐性を差っ引く
			_skillvalue = basedata.DownArmor(_skillvalue);
		}
		
		//スキル35を習得済みならオーバーヒール
		for(int i = 0 ; i < 3 ; i++)
		{
			if((usercha.IsLearnedSkill(i) && usercha.GetSkillNo(i) == 35))
				isOverHeal = true;
		}
		
		
		//吸血値計算
		_healvalue = _skillvalue / 2;	
		
		//一撃必殺頑丈スキル持ちなら
		if(basedata._isTough)
		{
			// The deadly-damage check runs only for a tough target, and its result only picks
			// which text is shown.
			isDeadlyDamage = basedata.IsDeadlyDamage(_skillvalue);
		}
		
		//回復する側の判定
		SingleBattleData targetdata;
		// The healer is always the side opposite the damaged one.
		if(_taginfo.isEnemy)
		{
			targetdata = _battleInfo._playerData;
		}
		else
		{
			targetdata = _battleInfo._enemyData;
		}

		//ジャマー状態なら
		if(targetdata._isJammer == true)
		{
			isJammer = true;
			// Zeroed so that FinishEffect heals nothing and shows 0.
			_healvalue = 0;
		}
		
		
	}
	
	@Override
	public void FinishEffect(Generaldata _generaldata)
	{
		// The base class finishes first, then damage is applied before the heal.
		super.FinishEffect(_generaldata);
		SingleBattleData basedata;

		if(_taginfo.isEnemy)
		{
			basedata = _battleInfo._enemyData;
		}
		else
		{
			basedata = _battleInfo._playerData;
		}

		//ダメージの反映
		basedata.Damage(_skillvalue,this._truthdamage,this.isOverKill);
		
		//ダメージを与えた方のHP回復
		if(_taginfo.isEnemy)
			_battleInfo._playerData.Heal(_healvalue,this.isOverHeal);
		else
			_battleInfo._enemyData.Heal(_healvalue,this.isOverHeal);
		
		//ダメージ面の処理を戻す
		basedata._isDamaging = false;	
		
		// A cancel skill wipes the damaged side's combo count.
		if(isCancel)
		{
			//キャンセル処理
			basedata._comboCount = 0;
		}
		
		//攻撃力バフのリセット
		SingleCharacterData usercha = _battleInfo.GetCharPosition(_taginfo._userpos);
		
		// The attack buff is spent after one drain and must be granted again to apply.
		usercha._attackbuff = 0;
	}
	
	
	@Override
	protected void MainEffect(GameSystemInfo systemInfo,Canvas canvas, Paint paint) {

		// The damage bursts use a particle chosen by skill id; the heal bursts always use the heal
		// particle.
		Rect skillparticle = GetParticle(_taginfo._skillID);
		Rect healparticle = _effectParts.PARTICLE_HEAL;
		
		//ダメージエフェクト
		if(_taginfo.isEnemy == true)
		{
			//モンスター側
			DrawParticleEffect(2,false,new Point(200,146),systemInfo,canvas,skillparticle);
			// These burst coordinates lie right of x 160, on the enemy's half of the screen.
			DrawParticleEffect(2,false,new Point(281,167),systemInfo,canvas,skillparticle);
			DrawParticleEffect(2,false,new Point(212,222),systemInfo,canvas,skillparticle);
			DrawParticleEffect(4,false,new Point(247,164),systemInfo,canvas,skillparticle);
			DrawParticleEffect(4,false,new Point(285,232),systemInfo,canvas,skillparticle);
			DrawParticleEffect(4,false,new Point(185,200),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(271,129),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(214,174),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(307,210),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(222,253),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(286,232),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(195,195),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(292,173),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(223,146),systemInfo,canvas,skillparticle);
			
			if(isAcid)
			{
				//酸エフェクト
				SPDamageText(2,new Point(184,160),systemInfo,canvas,paint,_effectParts.TEXT_ACID_DAMAGE);
			}

			//ダメージ表記
			DrawTotalDamage(2,this._skillvalue,new Point(264,256),systemInfo,canvas,paint,_effectParts.TEXT_DAMAGE);
			
			//テキスト表示関数(増額・貫通)
			DrawSpecialText(new Point(208,200),systemInfo,canvas,paint);
		}
		else
		{
			//プレイヤー側
			DrawParticleEffect(2,false,new Point(32,146),systemInfo,canvas,skillparticle);
			// The mirrored burst coordinates on the player's half, left of x 160.
			DrawParticleEffect(2,false,new Point(120,167),systemInfo,canvas,skillparticle);
			DrawParticleEffect(2,false,new Point(44,242),systemInfo,canvas,skillparticle);
			DrawParticleEffect(4,false,new Point(48,164),systemInfo,canvas,skillparticle);
			DrawParticleEffect(4,false,new Point(106,232),systemInfo,canvas,skillparticle);
			DrawParticleEffect(4,false,new Point(28,200),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(60,129),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(25,174),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(100,210),systemInfo,canvas,skillparticle);
			DrawParticleEffect(6,false,new Point(40,253),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(80,232),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(26,195),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(100,173),systemInfo,canvas,skillparticle);
			DrawParticleEffect(8,false,new Point(65,146),systemInfo,canvas,skillparticle);
			
			//酸エフェクト
			if(isAcid){SPDamageText(2,new Point(80,160),systemInfo,canvas,paint,_effectParts.TEXT_ACID_DAMAGE);}
			//ダメージ表記
			DrawTotalDamage(2,this._skillvalue,new Point(88,256),systemInfo,canvas,paint,_effectParts.TEXT_DAMAGE);
			//テキスト表示関数(増額・貫通)
			DrawSpecialText(new Point(32,200),systemInfo,canvas,paint);
		}

		//吸血側の回復エフェクト
		if(_taginfo.isEnemy == false)
		{
			//回復エフェクト
			DrawParticleEffect(2,false,new Point(200,146),systemInfo,canvas,healparticle);
			// The target here is the player, so the heal is drawn over the enemy half using the
			// same burst layout.
			DrawParticleEffect(2,false,new Point(281,167),systemInfo,canvas,healparticle);
			DrawParticleEffect(2,false,new Point(212,222),systemInfo,canvas,healparticle);
			DrawParticleEffect(4,false,new Point(247,164),systemInfo,canvas,healparticle);
			DrawParticleEffect(4,false,new Point(285,232),systemInfo,canvas,healparticle);
			DrawParticleEffect(4,false,new Point(185,200),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(271,129),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(214,174),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(307,210),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(222,253),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(286,232),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(195,195),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(292,173),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(223,146),systemInfo,canvas,healparticle);
			//回復表記
			DrawTotalHeal(2,this._healvalue,new Point(264,256),systemInfo,canvas,paint,_effectParts.TEXT_HEAL);
			//テキスト表示関数(ジャマー)
			DrawSpecialTextHeal(new Point(208,200),systemInfo,canvas,paint);	
		}
		else
		{
			//プレイヤー側
			DrawParticleEffect(2,false,new Point(32,146),systemInfo,canvas,healparticle);
			// The target here is the enemy, so the heal is drawn over the player half.
			DrawParticleEffect(2,false,new Point(120,167),systemInfo,canvas,healparticle);
			DrawParticleEffect(2,false,new Point(44,242),systemInfo,canvas,healparticle);
			DrawParticleEffect(4,false,new Point(48,164),systemInfo,canvas,healparticle);
			DrawParticleEffect(4,false,new Point(106,232),systemInfo,canvas,healparticle);
			DrawParticleEffect(4,false,new Point(28,200),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(60,129),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(25,174),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(100,210),systemInfo,canvas,healparticle);
			DrawParticleEffect(6,false,new Point(40,253),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(80,232),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(26,195),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(100,173),systemInfo,canvas,healparticle);
			DrawParticleEffect(8,false,new Point(65,146),systemInfo,canvas,healparticle);
			//回復表記
			DrawTotalDamage(2,this._healvalue,new Point(88,256),systemInfo,canvas,paint,_effectParts.TEXT_HEAL);
			//テキスト表示関数(ジャマー)
			DrawSpecialTextHeal(new Point(32,200),systemInfo,canvas,paint);			
		}
		
	}
	
	/**表示テキスト群(回復効果などのテキスト)*/
	private void DrawSpecialTextHeal(Point drawpoint,GameSystemInfo systemInfo,Canvas canvas, Paint paint)
	{
		// The jammer text slides up 48 px, from drawpoint to 48 px above it, using the
		// speed-factor overload with 2.0.
		int drawX = drawpoint.x;
		int drawY = drawpoint.y;
		
		//ジャマー状態ならジャマーテキストを表示
		if(isJammer)
		{
			drawY -= 48;
			MoveEffectIcon(0,5,new Point(drawX,drawY+48),new Point(drawX,drawY)
					,new Rect[]{_effectParts.TEXT_JAMMER},2.0,systemInfo,canvas,paint);
		}
	}
	
	/**テキスト群（必殺系のテキスト）*/
	private void DrawSpecialText(Point drawpoint,GameSystemInfo systemInfo,Canvas canvas, Paint paint)
	{
		// Texts stack upward: each one shown starts the next 16 px higher. For example, critical
		// plus pierce starts critical at y 200 and pierce at 184.
		int drawX = drawpoint.x;
		int drawY = drawpoint.y;
		
		//クリティカルなら倍率テキストを表示
		if(isCritical)
		{
			MoveEffectIcon(0,5,new Point(drawX,drawY),new Point(drawX,drawY-48)
					,new Rect[]{_effectParts.TEXT_DICEPLUS},systemInfo,canvas,paint);
			drawY -= 16;
		}
		
		//貫通攻撃ならば貫通テキストを表示
		if(isPierce)
		{
			MoveEffectIcon(0,5,new Point(drawX,drawY),new Point(drawX,drawY-48)
					,new Rect[]{_effectParts.TEXT_PIERCE},systemInfo,canvas,paint);
			drawY -= 16;
		}
		
		//キャンセル攻撃ならばキャンセルテキストを表示
		if(isCancel)
		{
			MoveEffectIcon(0,5,new Point(drawX,drawY),new Point(drawX,drawY-48)
					,new Rect[]{_effectParts.TEXT_CANCEL},systemInfo,canvas,paint);
			drawY -= 16;
		}
		
		//一撃必殺タイプなら必殺テキストを表示
		if(isDeadlyDamage)
		{
			Rect deadrect = _effectParts.TEXT_TOUGH;
			// The overkill graphic replaces the tough graphic when isOverKill is set.
			if(isOverKill){deadrect = _effectParts.TEXT_OVERKILL;}
			
			MoveEffectIcon(0,5,new Point(drawX,drawY),new Point(drawX,drawY-48)
					,new Rect[]{deadrect},systemInfo,canvas,paint);
		}
	}
	
	/**特殊スキルエフェクトに変動（クリティカルなど）判定処理*/
	private void GetSpecialEffect(int skillid)
	{
		switch(skillid)
		{
		case 18: //クリティカル
			// Math.random() * 100 truncates to 0–99, and the 50 odd values give a critical, so the
			// chance is one in two.
			this.isCritical = ((int)(Math.random() * 100)) % 2 == 1;
			break;
		// Skills 53 and 54 both pierce and skill 50 cancels; every other id leaves all flags
		// false.
		case 53:
			this.isPierce = true;
			break;
		case 54:
			this.isPierce = true;
			break;
		case 50:
			this.isCancel = true;
			break;
		}
	}
	
	/**スキルIDによりパーティクルを取得*/
	private Rect GetParticle(int skillid)
	{	
		// Any skill id not listed below keeps the plain attack particle.
		Rect part=_effectParts.PARTICLE_ATTACK;
		
		switch(skillid)
		{
		case 1:
		case 14:
		case 18:			
		case 31:			
			part = _effectParts.PARTICLE_BOMB;
			break;
		case 25:
		case 10:
		case 57:			
			part = _effectParts.PARTICLE_PSYCO;
			break;
		case 85:
		case 29:
			part = _effectParts.PARTICLE_WATER;
			break;
		case 5:
			part = _effectParts.PARTICLE_GREEN;
			break;
		case 84:
		case 83:
			part = _effectParts.PARTICLE_STONE;
			break;
		case 63:
			part = _effectParts.PARTICLE_POISON;
			break;
		}
		
		return part;
	}


	@Override
	public void AddSound(PlayerHoldData playerData)
	{
		
		// The hit sound 9 plays on frames 3, 5 and 7.
		if(_NowFrame == 3)
		{
			playerData._playsoundID = (9);
		}
		
		if(_NowFrame == 5)
		{
			playerData._playsoundID = (9);
		}
		if(_NowFrame == 7)
		{
			playerData._playsoundID = (9);
		}
	
		
	}
	
}
