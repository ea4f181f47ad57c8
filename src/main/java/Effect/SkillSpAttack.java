/*
 * Applies a status effect or a state-count change to each target of a skill and animates the
 * result above each one. StartEffect maps the skill ID to an effect kind and, for each target,
 * records a miss flag in _isMiss when that character has learned skill 151 in any of its three
 * slots. MainEffect and FinishEffect then walk the same target list by index and read the matching
 * flag, so StartEffect must run first and the list must stay aligned with _taginfo._target. Missed
 * targets show only a miss label and receive no change.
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

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class SkillSpAttack extends SkillEffectBase{
	public SkillSpAttack(TargetInfomation tgi,BattleFieldData bfd,EffectParts eps
							,CharParts cps, BitmapNumber bmpNum,DisplayTextBase displayTextBase){
		super(tgi,bfd,eps,cps,bmpNum,displayTextBase);
		
		speffectkinds = 0;
		_isMiss = new ArrayList<>();
	}

	/*
	 * 追加効果の種類
	 * 1 麻痺 2 アシッド 3 ヒート 4 毒 5 ホールド，
	 * 6 暗闇，7 ダブル，8 バーサク，9 回復
	 * 
	 * 99 ステート補正プラス
	 * 100 ステート補正マイナス
	 * 
	 * それ以外の場合は状態異常は0番で処理する
	 * */
	int speffectkinds = 0;
	/**
	 * One entry per target, in the order of _taginfo._target; true means the effect is skipped for
	 * that target.
	 */
	List<Boolean> _isMiss;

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

		// The kind picks the label, the particle and, in FinishEffect, whether AddState or the
		// state-count switch runs.
		speffectkinds = GetEffectKinds(_taginfo._skillID);
		
		for(int count =0;count < _taginfo._target.size();count++){
			int poskey = _taginfo._target.get(count);;
			SingleCharacterData scd = _battleInfo.GetCharPosition(poskey);
			
			// スキル151を習得している対象には効果が外れる
			boolean ismiss = false;
			// Only learned slots are checked, and any one of the three matching 151 is enough. The
			// flag is appended even when false so that indexes stay in step with the targets.
			for(int p=0;p<3;p++){
				if(scd.IsLearnedSkill(p)){
					if(scd.GetSkillNo(p) == 151){
						ismiss = true;
					}
				}
			}
			_isMiss.add(ismiss);
			
		}	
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
		
		for(int count =0;count < _taginfo._target.size();count++){
			int poskey = _taginfo._target.get(count);;
			// The check comes before the character lookup, so a missed target is left unchanged.
			if(_isMiss.get(count)) continue;

			SingleCharacterData scd = _battleInfo.GetCharPosition(poskey);
			
			/*
			 * 状態異常追加（２ターン分の効果）
			 * ステート補正の場合はステートカウントを操作する */
			if(speffectkinds < 99) scd.AddState(speffectkinds, 2);
			else{
				// Kinds 99 and 100 come only from skills 146, 159 and 160, so these three cases
				// cover every skill that reaches here: 146 adds one to the state count, 159 adds
				// two, and 160 calls Countdown.
				switch (_taginfo._skillID) {
				case 146:
					scd._paramstat._statecount++;
					break;
				case 159:
					scd._paramstat._statecount+=2;		
					break;
				case 160:
					scd._paramstat.Countdown();		
					break;
				}
			}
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
		for(int count =0;count < _taginfo._target.size();count++){
			int poskey = _taginfo._target.get(count);
			boolean miss = _isMiss.get(count);
			
			SingleCharacterData scd = _battleInfo.GetCharPosition(poskey);
			Rect chrec = GetCharPosition(poskey);
			
			if(!miss){
				// The label rises from 4 left of and 84 below the character rectangle's top-left
				// to 8 above it; for a rectangle at (100, 200) that is (96, 284) to (100, 192).
				// Ten small particles follow at offsets within about 48 pixels of the top-left
				// corner, their first argument stepping from 2 to 10.
				Point sp = new Point(chrec.left - 4,chrec.top + 72  + 12);
				Point ep = new Point(chrec.left ,chrec.top - 8 );
				/*
				 * テキストとパーティクルの発生 */					
				Rect[] ictbl = {GetEffectText(speffectkinds)};
				MoveEffectIcon(0, 7, sp, ep, ictbl, si, canvas, paint);
				
				Rect ptc = GetEffectParticle(speffectkinds);
				DrawParticleEffectMini(2,false,new Point(chrec.left +8, chrec.top+8),  si, canvas, ptc);
				DrawParticleEffectMini(2,false,new Point(chrec.left +40, chrec.top+42),  si, canvas, ptc);
				
				DrawParticleEffectMini(4,false,new Point(chrec.left +16, chrec.top+16),  si, canvas, ptc);
				DrawParticleEffectMini(4,false,new Point(chrec.left +32, chrec.top+24),  si, canvas, ptc);
				
				DrawParticleEffectMini(6,false,new Point(chrec.left +40, chrec.top+8),  si, canvas, ptc);
				DrawParticleEffectMini(6,false,new Point(chrec.left +10, chrec.top+32),  si, canvas, ptc);
				
				DrawParticleEffectMini(8,false,new Point(chrec.left +24, chrec.top+24),  si, canvas, ptc);
				
				DrawParticleEffectMini(10,false,new Point(chrec.left +10, chrec.top+38),  si, canvas, ptc);
				DrawParticleEffectMini(10,false,new Point(chrec.left +24, chrec.top+24),  si, canvas, ptc);
				DrawParticleEffectMini(10,false,new Point(chrec.left +40, chrec.top+4),  si, canvas, ptc);
			}else{
				// A miss uses the same path as a hit but draws no particles.
				Rect[] ictbl = {_effectParts.TEXT_MISS};
				MoveEffectIcon(0, 7, new Point(chrec.left - 4,chrec.top + 72  + 12), new Point(chrec.left ,chrec.top - 8 )
						, ictbl, si, canvas, paint);
			}
		}
	}
	
	/**
	 * Kind 0 and any unlisted kind fall back to the healthy label.
	 */
	private Rect GetEffectText(int e_kind){
		switch (e_kind) {
		case 1: return _effectParts.SPTEXT_PARALYSIS;			
		case 2: return _effectParts.SPTEXT_ACID;				
		case 3: return _effectParts.SPTEXT_HEAT;					
		case 4: return _effectParts.SPTEXT_POSION;					
		case 5: return _effectParts.SPTEXT_HOLD;					
		case 6: return _effectParts.SPTEXT_BRIND;					
		case 7: return _effectParts.SPTEXT_DOUBLE;		
		case 8: return _effectParts.SP_PARTICLE_BERSERK;	
		case 9: return _effectParts.TEXT_HEAL;	
		
		case 99: return _effectParts.TEXT_STATE_PLUS;
		case 100: return _effectParts.TEXT_STATE_MINUS;
		default:
			return _effectParts.SPTEXT_HEALTHY;
		}
	}
	/**
	 * Kinds 3 and 8 share the heat particle, and kinds 7 and 99 share the state-plus particle;
	 * kind 9, kind 0 and anything else use the healthy particle.
	 */
	private Rect GetEffectParticle(int e_kind){
		switch (e_kind) {
		case 1: return _effectParts.SP_PARTICLE_PARALYSIS;
		case 2: return _effectParts.SP_PARTICLE_ACID;
		case 3: 
		case 8: return _effectParts.SP_PARTICLE_HEAT;
		case 4: return _effectParts.SP_PARTICLE_POISON;
		case 5: return _effectParts.SP_PARTICLE_HOLD;	
		case 6: return _effectParts.SP_PARTICLE_BRIND;			
		case 7: return _effectParts.SP_PARTICLE_STATE_PLUS;
		
		case 99: return _effectParts.SP_PARTICLE_STATE_PLUS;
		case 100: return _effectParts.SP_PARTICLE_STATE_MINUS;
		default:
			return _effectParts.SP_PARTICLE_HEALTY;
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
		// Sound 11 is requested only on frame 5; every other frame leaves ph_out as it is.
		if(_NowFrame == 5){
			ph_out._playsoundID = 11;
		}		
	}
	/*
	 * 追加効果の種類
	 * 1 麻痺 2 アシッド 3 ヒート 4 毒 5 ホールド，
	 * 6 暗闇，7 ダブル，8 バーサク，9 回復
	 * 
	 * 99 ステート補正プラス
	 * 100 ステート補正マイナス
	 * 
	 * それ以外の場合は状態異常は0番で処理する
	 * */
	
	private int GetEffectKinds(int skillid){
		// Unlisted skill IDs return 0, the same as 107, 128 and 109, so those targets get state 0
		// for two turns. For example, skill 87 gives kind 1, which yields the paralysis label and
		// particle and AddState(1, 2).
		int result=0;
		switch (skillid) {			
		case 87: 	//麻痺
		case 96:
		case 180:
		case 101:
		case 145:
		case 208:
			result = 1;	break;
		case 37: 	//アシッド
		case 103:
			result = 2;	break;
		case 107:
		case 128:
		case 109:
			result = 0;	break;
		case 106: 	//毒
		case 155:
		case 120:
		case 199:
		case 119:
			result = 4;	break;
		case 190: 	//ダブル
		case 219:
		case 184:
			result = 7;	break;
		case 32: 	//ホールド
		case 104: 
		case 132:
			result = 5;	break;
		case 137:	//暗闇
		case 140:
			result = 6;	break;
		case 121: 	//ヒート
		case 55:
		case 105:
			result = 3;	break;			
		case 146:	//ステート補正プラス
		case 159:
			result = 99;	break;			
		case 160: 	//ステート補正マイナス
			result = 100;	break;	
		case 189:	//バーサク
		case 191:
		case 192:
		case 203:
		case 206:
			result = 8; break;
		case 200:	//回復
		case 202:
		case 205:
			result = 9; break;
		}
		return result;		
	}	
}
