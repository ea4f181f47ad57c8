/*
 * Swaps or copies board positions between the skill user and its first target, and marks the
 * affected slots. StartEffect records the skill ID and builds tagPos, the list of positions to
 * decorate. MainEffect draws a caption and a burst of smoke particles on each listed slot.
 * FinishEffect makes the actual position change through _battleInfo. Sound 11 plays once, at frame
 * 5.
 */
package Effect;

import Data.BattleFieldData;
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

public class SkillChangePlace extends SkillEffectBase{
	
	//複数対象を受け取る
	int speffectkinds = 0;
	List<Boolean> _isMiss = new ArrayList<Boolean>();
	/**
	 * Filled by CreateTarget during StartEffect. MainEffect draws one set of effects for each
	 * entry.
	 */
	List<Integer> tagPos = new ArrayList<Integer>();
	
	public SkillChangePlace(TargetInfomation taginfo, BattleFieldData bfd,
			EffectParts effp, CharParts cp,BitmapNumber bn,DisplayTextBase dt) {
		super(taginfo, bfd, effp, cp,bn,dt);
	}

	@Override
	public void StartEffect(Generaldata gd){
		super.StartEffect(gd);
		
		speffectkinds = _taginfo._skillID;
		
		CreateTarget(speffectkinds);
	}
	
	//対象リストの作成
	public void CreateTarget(int speffectkinds){
		// 127, 148 and 185 list the user. 127 and 148 then add the first target, giving [user,
		// target]. 185 lists only the user, and 188 lists nobody, so its swap runs with no slot
		// effects.
		switch(speffectkinds){
		case 127:
		case 148:
		case 185:
			//使用者自身
			tagPos.add(_taginfo._userpos);
			break;
		}
		
		switch(speffectkinds){
		case 127:
		case 148:
			//取得したターゲットリストの先頭を追加する
			Integer clontePos;
			// Requires a non-empty target list, because an empty one makes get(0) throw
			// IndexOutOfBoundsException.
			clontePos = _taginfo._target.get(0);	//スワップ対象のみ
			
			tagPos.add(clontePos);
			break;
		}
	}
	
	@Override
	public void FinishEffect(Generaldata gd){	
		super.FinishEffect(gd);
		
		//スキルIDから位置を変更
		switch(_taginfo._skillID){
		case 127:
		case 148:
			// The user slot and the first target trade places. 185 instead calls CopyPosition with
			// the same two positions.
			_battleInfo.SwapPosition(_taginfo._userpos,_taginfo._target.get(0));
			break;
		case 185:
			_battleInfo.CopyPosition(_taginfo._userpos,_taginfo._target.get(0));
			break;
		case 188:
			_battleInfo.SwapPosition(_taginfo._userpos,_taginfo._target.get(0));
			break;
		}
	}
	
	//スキルごとのメインエフェクト
	@Override
	protected void MainEffect(GameSystemInfo gsi,Canvas canvas,Paint basepaint){
		// For each slot, the caption is passed a start point 4 left of and 84 below the slot's
		// top-left and an end point 8 above it. Ten particles are then laid at offsets inside the
		// slot's top-left 48-pixel square.
		for(int i=0;i<tagPos.size();i++){
			int j = tagPos.get(i);
			//自分・対象にエフェクト
			_battleInfo.GetCharPosition(j);
			Rect position = GetCharPosition(j);
			
			Rect[] effectItem = {GetEffectText(speffectkinds)};	//テキストを浮かせる
			
			MoveEffectIcon(0, 7, 
					new Point(position.left-4,position.top+84),
					new Point(position.left,position.top-8),effectItem,gsi,canvas,basepaint);
			
			//パーティクルのエフェクトを重ねる
			Rect effect = GetEffectParticle(speffectkinds);
			
			//パーティクル設定値
			
			DrawParticleEffectMini(2,false,new Point(position.left+8,position.top+8),gsi, canvas,effect);
			DrawParticleEffectMini(2,false,new Point(position.left+40,position.top+42),gsi, canvas,effect);
			
			DrawParticleEffectMini(4,false,new Point(position.left+16,position.top+16),gsi, canvas,effect);
			DrawParticleEffectMini(4,false,new Point(position.left+32,position.top+24),gsi, canvas,effect);
			
			DrawParticleEffectMini(6,false,new Point(position.left+40,position.top+8),gsi, canvas,effect);
			DrawParticleEffectMini(6,false,new Point(position.left+10,position.top+32),gsi, canvas,effect);
			
			DrawParticleEffectMini(8,false,new Point(position.left+24,position.top+24),gsi, canvas,effect);
			DrawParticleEffectMini(10,false,new Point(position.left+10,position.top+38),gsi, canvas,effect);
			
			DrawParticleEffectMini(10,false,new Point(position.left+24,position.top+24),gsi, canvas,effect);
			DrawParticleEffectMini(10,false,new Point(position.left+40,position.top+4),gsi, canvas,effect);
		}
	}
		
	private Rect GetEffectText(int speffectkinds){
		switch(speffectkinds){
		case 127:
		case 148:
		case 185:
			return _effectParts.TEXT_CHANGE;
		}
		
		return _effectParts.SPTEXT_HEALTHY;
	}
	
	/**
	 * The case labels have no body, so every ID gets white smoke.
	 */
	private Rect GetEffectParticle(int speffectkinds){
		switch(speffectkinds){
		case 127:
		case 148:
		}
		
		return _effectParts.PARTICLE_SMOKE_WHITE;
	}
	
	@Override
	public void AddSound(PlayerHoldData php){
		if(_NowFrame == 5)
		{
			php._playsoundID = 11;
		}
	}
}
