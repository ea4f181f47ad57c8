/*
 * Keeps one battle's shared state: both sides' SingleBattleData, the dice in play and the dice
 * queued for the next turn, the turn count, and a cursor that walks a board of character slots.
 * ReadyForBattle sets everything up for a battle type. Each turn, DiceRoll rerolls the plain dice,
 * queues next-turn dice and adds their faces to _moveNumber; Move or Back then steps _nowPosition
 * along GetBoard's order, and TurnEnd promotes the queued dice. Slots below 10 address the
 * player's character list, and slots 10 and up address the enemy's list at the slot minus ten.
 * Judge reports which side has lost.
 */
package Data;

import java.util.ArrayList;
import java.util.List;

public class BattleFieldData {
	
	public SingleBattleData _playerData = new SingleBattleData();
	public SingleBattleData _enemyData = new SingleBattleData();
	
	// システム系のデータ
	public List<Integer> _dice = new ArrayList<Integer>(); // サイコロ
	/**
	 * Filled by DiceRoll and by the Add, Change and Delete methods, held to at most five entries
	 * by AddNextDice and the extra-dice loops, and moved into _dice by TurnEnd.
	 */
	public List<Integer> _nextDice = new ArrayList<Integer>(); // サイコロ
	public int _turnCount = 0; // ターン数
	/**
	 * Selects the slot order in GetBoard: 0 to 3 are fixed orders, while 4 uses order 0's slots
	 * but makes Move and Back jump to a random slot.
	 */
	public int _direction = 0; // 向き
	/**
	 * A slot number, not a list index: below 10 it is a player slot, and from 10 up it is an enemy
	 * slot at index slot minus 10.
	 */
	public int _nowPosition = 0; // 今いる位置
	public int _chessPowerKinds = 0; // チェスパワーの種類
	public boolean _isFix = false; // サイコロの目が固定化されている
	public boolean _isDiceRolling = false; // サイコロを振っている最中か
	public boolean _isMoving = false; // 移動中か
	/**
	 * Signed: a positive value lets Move step forward and a negative value lets Back step back;
	 * IsMoveable is true for either sign.
	 */
	public int _moveNumber = 0; // 動ける数
	public int _maxMove = 0; // 動ける数
	public int _loopCount = 0;
	public int _bomb = 0;
	public int _spike = 0;
	public int _damageplus = 0;
	
	public boolean _isSmog; // 煙幕

	//　初期化
	public BattleFieldData(SingleBattleData player, SingleBattleData enemy)
	{
		_playerData = player;
		_enemyData = enemy;
	}

	// バトルの種類を渡して戦闘の準備
	public void ReadyForBattle(int battleType)
	{
		_playerData.ReadyForBattle();
		_enemyData.ReadyForBattle();
		
		_turnCount = 1;
		// サイコロの初期化
		_dice = new ArrayList<Integer>();
		// Battle types 3 and 10 start with the fixed value 13 (kind 1, face 3) instead of a random
		// die; every other type starts with one random die.
		if(battleType == 3 || battleType == 10)
		{
			_dice.add(13);
		}
		else
		{
			// Math.random() * 100 truncated gives 0 to 99; mod 6 gives 0 to 5, and adding one
			// gives a face from 1 to 6.
			_dice.add(((int)(Math.random() * 100) % 6) + 1);
		}
		// Types 5 and 11 add a second random die.
		if(battleType == 5 || battleType == 11)
		{
			_dice.add(((int)(Math.random() * 100) % 6) + 1);
		}
		// Each extra die counted by either side's isAddDice adds one random die, but the list
		// stops at five; for example, two dice plus four extra end at five.
		int adaD = _playerData.isAddDice() + _enemyData.isAddDice();
		if(adaD > 0)
		{
			for(int i = 0; i < adaD; i++)
			{
				if(_dice.size() < 5)
				{
					_dice.add(((int)(Math.random() * 100) % 6) + 1);
				}
			}
		}
		_nextDice = new ArrayList<Integer>();
		_direction = 0;
		// Types 1 and 12 use order 1, which begins at enemy slot 10, and place the cursor there;
		// type 6 uses the roulette order 4.
		if(battleType == 1 || battleType == 12)
		{
			_direction = 1;
			_nowPosition = 10;
		}
		if(battleType == 6)
		{
			_direction = 4;
		}
		if(battleType == 2)
		{
			_enemyData._armor = 100;
		}
		if(battleType == 4)
		{
			_bomb = 150;
		}
		// TurnEnd clears _isFix, so it sets this flag again for type 13 every turn.
		if(battleType == 13)
		{
			_isFix = true;
		}
	}
	
	public void ClearSpecialEffect()
	{
		_isSmog = false;
		_bomb = 0;
	}
	
	public void AddNextDice(int newD)
	{
		// When five dice are already queued, the new value is dropped without notice; AddDice
		// behaves the same way for the live dice.
		if(_nextDice.size() < 5)
		{
			_nextDice.add(newD);
		}
	}

	public void AddDice(int newD)
	{
		if(_dice.size() < 5)
		{
			_dice.add(newD);
		}
	}
	
	/**
	 * Overwrites every queued value and keeps the count unchanged.
	 */
	public void ChangeNextDice(int diceNum)
	{
		for(int i = 0; i < _nextDice.size(); i++)
		{
			_nextDice.set(i, diceNum);
		}
	}
	
	/**
	 * Strips the kind from queued entries above 10, so 13 becomes 3 and is rerolled as a plain die
	 * next time; an entry of exactly 10 is left alone.
	 */
	public void ChangeVarDice()
	{
		for(int i = 0; i < _nextDice.size(); i++)
		{
			int nowD = _nextDice.get(i);
			if(10 < nowD)
			{
				_nextDice.set(i, (nowD % 10));
			}
		}
	}

	/**
	 * Condition 0 keeps only the first queued die, 1 keeps plain dice below 10, and 2 keeps
	 * entries of 10 or more; any other value keeps none.
	 */
	public void DeleteNextDice(int condition)
	{
		List<Integer> newDice = new ArrayList<Integer>();
		for(int i = 0; i < _nextDice.size(); i++)
		{
			int nowDice = _nextDice.get(i);
			switch(condition)
			{
				case 0:
					if(i == 0){
						newDice.add(nowDice);
					}
					break;
				case 1:
					if(nowDice < 10) {
						newDice.add(nowDice);
					}
					break;
				case 2:
					if(10 <= nowDice) {
						newDice.add(nowDice);
					}
					break;
			}
		}
		// An empty result, whether from the filter or from an empty queue, is replaced by one
		// random die, so the next turn always has at least one die.
		if(newDice.size() == 0)
		{
			newDice.add(((int)(Math.random() * 100) % 6) + 1);
		}
		_nextDice = newDice;
	}

	// サイコロを振った後に呼ぶべき処理
	public void DiceRoll(int type)
	{
		// 10未満の通常のサイコロだけ振り直す
		for(int i = 0; i < _dice.size(); i ++)
		{
			if(_dice.get(i) < 10)
			{
				_dice.set(i, ((int)(Math.random() * 100) % 6) + 1);
			}
		}
		// Reads the first die, so _dice must not be empty; ReadyForBattle always adds one, and
		// every DiceRoll queues one that TurnEnd later moves into _dice.
		int diceNumber = _dice.get(0);
		if(10 <= diceNumber)
		{
			// The first die's face, with its kind stripped, becomes the first queued die for the
			// next turn; for example, 13 carries over as 3.
			diceNumber = diceNumber % 10;
		}
		// バトルの出る目を固定化
		if(type == 3 || type == 10)
		{
			// Types 3 and 10 queue 13 again, so that value repeats every turn.
			_nextDice.add(13);
		}
		else
		{
			_nextDice.add(diceNumber);
		}

		if(type == 5 || type == 11)
		{
			_nextDice.add((((int)(Math.random() * 100) % 6) + 1));
		}
		
		int adaD = _playerData.isAddDice() + _enemyData.isAddDice();
		if(adaD > 0)
		{
			for(int i = 0; i < adaD; i++)
			{
				if(_nextDice.size() < 5)
				{
					_nextDice.add(((int)(Math.random() * 100) % 6) + 1);
				}
			}
		}

		// 出目を動ける数に加算する（種類2の目は減算）
		for(int i = 0; i < _dice.size(); i ++)
		{
			int nowNumber = _dice.get(i);
			// Tens digit is the kind and units digit the face: 13 (kind 1, face 3) adds 3, 24
			// (kind 2, face 4) subtracts 4, and kinds above 2, such as 35, change nothing.
			int diceType = nowNumber / 10;
			int diceNo = nowNumber % 10; 
			switch(diceType)
			{
			case 2:
				// Accumulates onto whatever _moveNumber already holds; this method never resets
				// it.
				_moveNumber -= diceNo;
				break;
			case 0:
			case 1:
				_moveNumber += diceNo;
				break;
			}
		}
	}
	
	// サイコロの目のみ取り出す
	public int GetDiceNo(int nowDice)
	{
		// For example, 13 gives 3 and a plain 5 gives 5.
		return nowDice % 10;
	}

	public void TurnEnd(int battleType) {
		_turnCount++;
		_playerData.TurnEnd();
		_enemyData.TurnEnd();
		// The queued list becomes the live dice and a fresh list replaces the queue, so the two
		// fields never share one list.
		_dice = _nextDice;
		_isSmog = false;
		_isFix = false;
		// Only _maxMove is cleared here; _moveNumber carries into the next turn.
		_maxMove = 0;
		_nextDice = new ArrayList<Integer>();
		// Type 4 sets _bomb to 150 again each turn; otherwise only ClearSpecialEffect resets it.
		if(battleType == 4)
		{
			_bomb = 150;
		}
		if(battleType == 13)
		{
			_isFix = true;
		}
	}

	/**
	 * Moves one slot per call and leaves _moveNumber unchanged.
	 */
	public void Move() {
		
		// 前に進めない場合は何もしない
		if(_moveNumber <= 0)
		{
			return;
		}
		
		List<Integer> board = GetBoard();
		
		// Roulette picks any slot on the current board at random instead of stepping.
		if(_direction == 4) // ルーレットの場合
		{
			_nowPosition = board.get(((int)(Math.random() * 100) % board.size()));
		}
		else
		{
			int nowPo = _nowPosition;
			int pos = 0;
			// Finds the cursor's index on the board; if the current slot is no longer on the
			// board, pos stays 0 and the step lands on index 1.
			for(int i = 0; i < board.size(); i++)
			{
				if(_nowPosition == board.get(i))
				{
					pos = i;
				}
			}
	
			pos++;
			// Wraps to the start: with board [0,1,2,12] and the cursor at 12, index 3 becomes 4,
			// which is past the end, so the cursor goes to 0.
			_nowPosition = board.get(board.size() > pos ? pos : 0);
		}
	}

	public boolean IsMoveable() {
		return _moveNumber != 0;
	}

	public void Back() {

		// バックの処理
		if(0 <= _moveNumber)
		{
			return;
		}
		
		List<Integer> board = GetBoard();
		
		if(_direction == 4) // ルーレットの場合
		{
			_nowPosition = board.get(((int)(Math.random() * 100) % board.size()));
		}
		else
		{
			int nowPo = _nowPosition;
			int pos = 0;
			for(int i = 0; i < board.size(); i++)
			{
				if(_nowPosition == board.get(i))
				{
					pos = i;
				}
			}
	
			pos--;
			// Wraps backward: from index 0 the cursor moves to the last board entry.
			_nowPosition = board.get(pos < 0 ? board.size() - 1 : pos);
		}
	}

	public List<Integer> GetBoard()
	{
		return GetBoard(false);
	}

	/**
	 * Lists slot numbers in walking order for the current direction and skips slots whose
	 * character cannot stop, unless isOpen asks for all 18. Each side's character list must hold
	 * at least nine entries, since indexes 0 to 8 are read.
	 */
	public List<Integer> GetBoard(boolean isOpen)
	{
		// 進行方向に応じたマスの並びを作る
		List<Integer> baord = new ArrayList<Integer>();
		switch(_direction)
		{
			// Orders 0 and 4: player 0,1,2, then enemy 12,11,10,13,14,15, then player 5,4,3,6,7,8,
			// then enemy 18,17,16.
			case 0:
			case 4:
				if(_playerData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(0);
				}
				
				if(_playerData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(1);
				}
				
				if(_playerData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(2);
				}
				
				if(_enemyData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(12);
				}
				
				if(_enemyData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(11);
				}
				
				if(_enemyData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(10);
				}		
				
				if(_enemyData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(13);
				}
				
				if(_enemyData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(14);
				}
				
				if(_enemyData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(15);
				}
				
				if(_playerData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(5);
				}
				
				if(_playerData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(4);
				}
				
				if(_playerData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(3);
				}
				
				if(_playerData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(6);
				}
				
				if(_playerData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(7);
				}
				
				if(_playerData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(8);
				}
				
				if(_enemyData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(18);
				}
				
				if(_enemyData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(17);
				}
				
				if(_enemyData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(16);
				}			
			break;
			// Order 1 visits the same slots in a different sequence, starting from enemy slot 10.
			case 1:
				if(_enemyData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(10);
				}
				
				if(_enemyData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(11);
				}
				
				if(_enemyData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(12);
				}
				
				if(_playerData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(2);
				}
				
				if(_playerData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(1);
				}
				
				if(_playerData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(0);
				}		
				
				if(_playerData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(3);
				}
				
				if(_playerData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(4);
				}
				
				if(_playerData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(5);
				}
				
				if(_enemyData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(15);
				}
				
				if(_enemyData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(14);
				}
				
				if(_enemyData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(13);
				}
				
				if(_enemyData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(16);
				}
				
				if(_enemyData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(17);
				}
				
				if(_enemyData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(18);
				}
				
				if(_playerData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(8);
				}
				
				if(_playerData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(7);
				}
				
				if(_playerData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(6);
				}
			break;
			// Order 2 walks the player's grid by columns (0,3,6,1,4,7,2,5,8), then the enemy's
			// grid starting at 12,15,18.
			case 2:
				if(_playerData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(0);
				}
				
				if(_playerData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(3);
				}
				
				if(_playerData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(6);
				}

				if(_playerData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(1);
				}
				
				if(_playerData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(4);
				}
				
				if(_playerData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(7);
				}
				
				if(_playerData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(2);
				}
				
				if(_playerData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(5);
				}

				if(_playerData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(8);
				}
				
				if(_enemyData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(12);
				}
				
				if(_enemyData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(15);
				}
				
				if(_enemyData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(18);
				}		
				
				if(_enemyData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(11);
				}
				
				if(_enemyData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(14);
				}
				
				if(_enemyData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(17);
				}
				
				if(_enemyData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(10);
				}
				
				if(_enemyData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(13);
				}

				if(_enemyData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(16);
				}

			break;
			// Order 3 walks the enemy's grid by columns from 10, then the player's grid from 2.
			case 3:
				if(_enemyData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(10);
				}
				
				if(_enemyData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(13);
				}
				
				if(_enemyData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(16);
				}		
				
				if(_enemyData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(11);
				}
				
				if(_enemyData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(14);
				}
				
				if(_enemyData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(17);
				}
				
				if(_enemyData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(12);
				}
				
				if(_enemyData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(15);
				}
				
				if(_enemyData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(18);
				}
			
				if(_playerData._charcterData.get(2).CanStop() || isOpen)
				{
					baord.add(2);
				}
				
				if(_playerData._charcterData.get(5).CanStop() || isOpen)
				{
					baord.add(5);
				}
				
				if(_playerData._charcterData.get(8).CanStop() || isOpen)
				{
					baord.add(8);
				}
				
				if(_playerData._charcterData.get(1).CanStop() || isOpen)
				{
					baord.add(1);
				}
				
				if(_playerData._charcterData.get(4).CanStop() || isOpen)
				{
					baord.add(4);
				}

				if(_playerData._charcterData.get(7).CanStop() || isOpen)
				{
					baord.add(7);
				}

				if(_playerData._charcterData.get(0).CanStop() || isOpen)
				{
					baord.add(0);
				}

				if(_playerData._charcterData.get(3).CanStop() || isOpen)
				{
					baord.add(3);
				}

				if(_playerData._charcterData.get(6).CanStop() || isOpen)
				{
					baord.add(6);
				}

				break;
		}
		
		// Never returns an empty list, so the random index in Move and Back never takes a modulo
		// by zero.
		if(baord.size() == 0)
		{
			baord.add(0);
		}

		return baord;
	}

	public SingleCharacterData GetCharPosition(int pos)
	{
		// For example, slot 4 gives player index 4 and slot 14 gives enemy index 4.
		if(pos < 10)
		{
			return _playerData._charcterData.get(pos);
		}
		else
		{
			return _enemyData._charcterData.get(pos - 10);
		}
		
	}
	
	public void SwapPosition(int pos, int newPos)
	{
		// Both objects are read before either list is set, so the swap works within one side or
		// across the two sides.
		SingleCharacterData position = GetCharPosition(pos);
		SingleCharacterData newPosition = GetCharPosition(newPos);
		if(pos < 10)
		{
			_playerData._charcterData.set(pos, newPosition);
		}
		else
		{
			_enemyData._charcterData.set(pos - 10, newPosition);
		}
		
		if(newPos<10)
		{
			_playerData._charcterData.set(newPos, position);
		}
		else
		{
			_enemyData._charcterData.set(newPos - 10, position);
		}
	}
	
	/**
	 * Copies the id number, grade and three skill numbers from slot dest into the existing object
	 * at baseP, changing that object rather than replacing the list entry.
	 */
	public void CopyPosition(int baseP, int dest)
	{
		SingleCharacterData pos1st = GetCharPosition(baseP);
		SingleCharacterData pos2nd = GetCharPosition(dest);
		pos1st._charId._number = pos2nd._charId._number;
		pos1st._grade = pos2nd._grade;
		pos1st._skill1st._number = pos2nd._skill1st._number;
		pos1st._skill2nd._number = pos2nd._skill2nd._number;
		pos1st._skill3rd._number = pos2nd._skill3rd._number;
	}
	
	public SingleCharacterData GetNowCharacter()
	{
		return GetCharPosition(_nowPosition);
	}

	public boolean IsEnemySide()
	{
		return 10 <= _nowPosition;
	}

	public boolean IsCharEnable(int pos)
	{
		return !GetCharPosition(pos).IsEmpty();
	}
	
	/**
	 * Returns 2 when the player's life is 0 or less; this is checked first, so it wins when both
	 * sides are down. Returns 1 when only the enemy is down, and 0 otherwise.
	 */
	public int Judge()
 	{
		if(_playerData._nowLife <= 0) // プレイヤーの死亡
		{
			return 2;
		}
		else if(_enemyData._nowLife <= 0) // 敵の死亡
		{
			return 1;
		}
		else  // ゲームが続いている
		{
			return 0;
		}
	}
}
