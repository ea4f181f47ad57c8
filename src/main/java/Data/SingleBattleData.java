/*
 * Holds one side's battle state: its characters, current life, armor, combo count and status
 * effects. It is built from a party (one entry per party slot), a list or an array. ReadyForBattle
 * fills life to GetMaxLife, and Damage, Heal and DownArmor change life and armor during play.
 * TurnEnd clears per-turn values, and ClearPartyState clears armor and status effects.
 */
package Data;

import Factory.CharacterFactory;

import java.util.ArrayList;
import java.util.List;

// 戦闘用データ

public class SingleBattleData {
	public	List<SingleCharacterData> _charcterData = new ArrayList<SingleCharacterData>();

	public boolean _isDamaging =false;
	
	public int _nowLife = 0;
	
	// コンボカウント
	public int _comboCount = 0;
	
	public int _armor = 0;

	// 付与一覧
	public int _isProtect = 0;
	public boolean _isTough = false;
	public boolean _isJammer = false;
	public int _isBlock = 0;

	// 手番が終わるたびにクリアするもの
	public int _damagethisturn = 0;


	// 空のコンストラクタ
	public SingleBattleData(){}
	



	public SingleBattleData(SinglePartyData plist,RecodeData rdata){
		for(int i=0;i < plist._partyData.length;i++){
			// A negative character ID keeps its slot as an empty SingleCharacterData, so list
			// indexes match party slots.
			if(0<= plist._partyData[i].GetCharID()){
				SingleCharacterData lists = SingleCharacterData.CreateCharacterData(plist._partyData[i].GetCharID(),
						plist._partyData[i].GetLevel(rdata.GetCharactorLevel(plist._partyData[i].GetCharID())));
						_charcterData.add(lists);
			}else{
				_charcterData.add(new SingleCharacterData());
			}
		}
	}
	public SingleBattleData(List<SingleCharacterData> clist){

		for(int i=0;i<clist.size();i++){
			_charcterData.add(clist.get(i));
		}
		_charcterData.size();
	}
	public SingleBattleData(SingleCharacterData[] clist){

		for(int i=0;i<clist.length;i++){
			_charcterData.add(clist[i]);
		}
		_charcterData.size();
	}


	// 表示用アーマー系取得
	public int GetDisp_Armor() {
		return _armor;
	}



	// トライカード(スキル187の習得数)
	public int isAddDice() {
		// Counts learned skills numbered 187 in the first three skill slots of non-empty
		// characters; two characters that each have it give 2.
		int Add_Dice = 0;

		for(int index=0;index<_charcterData.size();index++){
			SingleCharacterData chara = _charcterData.get(index);
			if(chara.IsEmpty() == false){
				for(int param=0;param<3;param++){
					if(chara.IsLearnedSkill(param) == false)
						continue;
					if(chara.GetSkillNo(param) == 187){
						Add_Dice++;
					}
				}
			}
		}
		return Add_Dice;


	}

	//	状態系統を初期化
	public void ClearPartyState() {
		_armor = 0;
		_isProtect = 0;
		_isTough = false;
		_isJammer = false;
		_isBlock = 0;
	}


	// 攻撃力、体力の取得
	public int GetMaxPower() {
		int power = 0;
		for(int index = 0;index<_charcterData.size();index++){
			SingleCharacterData chara = _charcterData.get(index);
			if(0 <= chara._charId._number)
				power += chara.GetPower();
		}
		return power;
	}

	public int GetMaxLife() {
		// Starts at 1, so a party with no characters still has 1 life; characters with life 30 and
		// 40 give 71.
		int Life = 1;
		for(int index = 0;index<_charcterData.size();index++){
			SingleCharacterData chara = _charcterData.get(index);
			if(0 <= chara._charId._number){
				int[] status = CharacterFactory.CharacterParameter((int)chara._charId._number, chara._grade);
				Life +=  status[1];
			}
		}
		return Life;
	}

	public void Heal(int heal_point,boolean isOpen) {
		int max_hp = GetMaxLife();
		// Without isOpen, life already above max stays unchanged and healing stops at max: max 71,
		// life 60, heal 20 gives 71. With isOpen there is no cap.
		if(isOpen == false && max_hp < _nowLife)
			return;
		_nowLife += heal_point;
		if(isOpen == false && max_hp < _nowLife)
			_nowLife = max_hp;
	}

	public boolean IsDeadlyDamage(int damage) {
		return _nowLife <=damage;
	}

	public void Damage(int damage,int totaldamage,boolean istough_ignored) {
		// totaldamage counts toward this turn's total while only damage lowers life; life stops at
		// 0, or at 1 when tough is active and not ignored.
		_damagethisturn += totaldamage;
		_nowLife -= damage;
		if(_nowLife < 0 )
			_nowLife = 0;

		if(_isTough && istough_ignored == false){
			if(_nowLife <=0)
				_nowLife = 1;
		}

	}

	// ヴィジョンアーマー用関数(貫通ダメージ量を返却し全消しする)
	public int DownArmor(int totaldamage) {
		int through_damage = 0;
		// Armor 10 and total 25 leave armor 0 and return 15; total 6 leaves armor 4 and returns 0.
		if(totaldamage <= _armor)
			_armor -= totaldamage;
		else{
			through_damage = totaldamage - _armor;
			_armor = 0;
		}
		return through_damage;
	}
		
		// ターン終了時に、バトルデータを初期化
		public void TurnEnd() {
			_damagethisturn = 0;
			_comboCount = 0;
			
			// _isProtect counts turns down to 0, while jammer and tough last one turn; armor and
			// block are left for ClearPartyState.
			_isProtect--;
			if(_isProtect<0)_isProtect = 0;
			_isJammer = false;
			_isTough = false;
		}
		// 戦闘準備に行く前の処理
		public void ReadyForBattle() {
			// HP全快
			 _nowLife	 = GetMaxLife();
			
		}



	// 9枠分のキャラクターデータを返す(不足分は空データ)
	public SingleCharacterData[] GetCharacterData() {
		// Always nine entries: missing ones are new empty data, and list entries past nine are
		// left out.
		SingleCharacterData[] ret = new SingleCharacterData[9];
		for(int i=0;i<ret.length;i++){
			if(i < _charcterData.size())
			ret[i] = _charcterData.get(i);
			else ret[i] = new SingleCharacterData();
		}

		return ret;
	}

	
}
