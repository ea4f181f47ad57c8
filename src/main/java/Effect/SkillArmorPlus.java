/*
 * Applies a defensive status change to one side of the battle and animates it. When the effect
 * finishes, the skill ID picks the change: added armor, a protect value, a block count, a tough or
 * jammer flag, or moving all of the opponent's armor to the user. MainEffect draws an icon and
 * caption over the acting side, fading in for frames 0 to 4 and then holding still. AddSound plays
 * sound 12 once, at frame 5.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleBattleData;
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

public class SkillArmorPlus extends SkillEffectBase{

	public SkillArmorPlus(TargetInfomation taginfo, BattleFieldData bfd,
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
		
		// The side whose data changes follows isEnemy: true edits _enemyData and false edits
		// _playerData.
		SingleBattleData sbd;
		
		if(_taginfo.isEnemy){
			sbd = _battleInfo._enemyData;
		}else{
			sbd = _battleInfo._playerData;
		}
		
		
		//スキルIDからステータス変更
		switch(_taginfo._skillID){
		// Cases 8, 9, 39, 56 and 141 fall through to one shared rule that adds _skillvalue to armor, so
		// each ID's amount comes from the skill value rather than this switch.
		case 8:	//アーマー
			//継続型アーマー
		case 9:
			//アーマー+2
		case 39:
		case 56:
		case 141:
			//騎士道精神
			sbd._armor += _skillvalue;
			break;
		// Sets the protect value to a fixed 2, so repeated uses do not stack it.
		case 43:	//ガーディアン
			sbd._isProtect = 2;
			break;
		// No status change here, but this ID still gets its own icon and caption in MainEffect.
		case 73:
			break;
		// A counter rather than a flag, so each use adds one: two uses leave _isBlock at 2.
		case 133:	//ブロック
			sbd._isBlock++;
			break;
		case 139:
			sbd._isTough = true;
			break;
		case 172:
			//お邪魔モード
		case 175:
			//ジャマーモード(お邪魔モード＋ダイスバグ状態)
			sbd._isJammer = true;
			break;
		case 82:
			//相手のアーマーを奪い取る
			SingleBattleData sbd2;
			// 82 targets the opponent, so sbd is the side being robbed and sbd2, always the other
			// side from sbd, is the user's.
			if(!_taginfo.isEnemy)
				sbd2 = _battleInfo._enemyData;
			else
				sbd2 = _battleInfo._playerData;
			// Armor moves across in full: for example, 3 own plus 4 taken gives 7, and the robbed
			// side is left with 0.
			sbd2._armor = sbd2._armor + sbd._armor;
			sbd._armor = 0;
			break;
		
		}
	}
	
	@Override
	protected void MainEffect(GameSystemInfo gsi,Canvas canvas,Paint paint){
		Rect armorpic =	ArmorPic(_taginfo._skillID);
		Rect textpic = TextPic(_taginfo._skillID);
		if(_NowFrame >= 0 &&
			_NowFrame <5 ){
			// phi runs 0.0, 0.2, 0.4, 0.6 and 0.8 over frames 0 to 4, so it never reaches 1 inside
			// this branch.
			double phi = (double)(_NowFrame)/5.0;
			
			Point basepos;
			
			// Enemy effects are drawn at x 184 and player effects at x 8, both at y 144.
			if(_taginfo.isEnemy)
				basepos = new Point(184,144);
			else
				basepos = new Point(8,144);
			
			//アーマーアイコンが移動する
			Paint paint2 = new Paint();
			paint2.setAlpha((int)(255.0*phi));
			// The two icon copies start 320 pixels left and right of the rest point and close in.
			// At frame 4 the offset is 320 × 0.2 = 64; the held phase draws a single icon with no
			// offset.
			int faderange = (int)(320.0*(1.0-phi));
			
			FrameBase blockicon_left = new FrameBase(new Point(basepos.x-faderange,basepos.y),
					new Point(128,128),armorpic);
			blockicon_left.draw(_effectParts._bmpUse, gsi, canvas, paint2);
			
			FrameBase blockicon_right = new FrameBase(new Point(basepos.x+faderange,basepos.y),
					new Point(128,128),armorpic);
			blockicon_right.draw(_effectParts._bmpUse, gsi, canvas, paint2);
			
			
			Point msgsize = PartsBase.GetPartsSize(textpic);
			// The caption rises from 48 below the rest point. At frame 4 it sits 48 − 38 = 10
			// below.
			FrameBase topmsg = new FrameBase(new Point(basepos.x,
					(basepos.y+48)-(int)(48.0*phi)),
					new Point(msgsize.x*2,msgsize.y*2),textpic);
			topmsg.draw(_effectParts._bmpUse, gsi, canvas,paint2);
			
		}else if(_NowFrame >=0){
			Point basepos;
			
			if(_taginfo.isEnemy)
				basepos = new Point(184,144);
			else
				basepos = new Point(8,144);
			
			
			FrameBase blockicon =	new FrameBase(basepos,new Point(128,128),armorpic);
			blockicon.draw(_effectParts._bmpUse, gsi, canvas, paint);
			
			
			Point msgsize = PartsBase.GetPartsSize(textpic);
			FrameBase topmsg = new FrameBase(new Point(basepos.x,
					basepos.y),
					new Point(msgsize.x*2,msgsize.y*2),textpic);
			topmsg.draw(_effectParts._bmpUse, gsi, canvas,paint);
		}
	}

	/**
	 * Any ID not listed, including the armor IDs and 82, shows the armor icon.
	 */
	private Rect ArmorPic(int skillID){
		switch(skillID){
		case 43:
			return _effectParts.PROTECT_ICON;
		case 73:
			return _effectParts.PIC_EMPTY;
		case 133:
			return _effectParts.SP_PARTICLE_BLOCK;
		case 139:
			return _effectParts.SP_PARTICLE_TOUGH;
		case 172:
		case 175:
			return _effectParts.SP_PARTICLE_JAMMER;
		default:
			return _effectParts.ARMOR_ICON;
		}
	}
	
	/**
	 * Unlike ArmorPic, this gives 82 its own caption, while 82 still uses the armor icon.
	 */
	private Rect TextPic(int spell){
		switch(spell){
		case 43:
			return _effectParts.TEXT_PROTECT;
		case 73:
			return _effectParts.TEXT_COMBO_PLUS;
		case 82:
			return _effectParts.TEXT_ROBARMOR;
		case 133:
			return _effectParts.TEXT_BLOCK;
		case 139:
			return _effectParts.TEXT_TOUGH;
		case 172:
		case 175:
			return _effectParts.TEXT_JAMMER;
		default:
			return _effectParts.TEXT_ARMOR;
		}
	}
	
	@Override
	public void AddSound(PlayerHoldData php){
		// Fires on the one frame where the fade-in ends and the resting image first appears.
		if(_NowFrame == 5)
		{
			php._playsoundID = 12;
		}
	}
}
