/*
 * Runs the search menu screen: it draws two search slots, or three when the account is paid, and
 * walks the player through opening a slot's reward chests. OnRelease turns taps into state. An
 * empty slot, or one at chest level 0, sends the player to equip mode to assign a character. Any
 * other slot is stored in _selectNo. MainAction then drives a three-state flow in _gameFlow. State
 * 0 rolls rewards into _treasure. State 1 waits for _isOpen and pays out the rewards. State 2
 * waits for _isOpen to clear, then resets the slot. DrawTreasure animates the chests and counts
 * _opencnt down, and OnRelease will only close the chests once that count reaches 0.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.RecodeData;
import Data.SingleCharacterData;
import Data.SingleSearchData;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.ResultParts;

import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class MenuSearch extends ModeMenuBase{

	//検索ボタンの位置を決める
	Rect[] rectSearchButton  = {
			new Rect(24,60,88,124),
			new Rect(24,140,88,204),
			new Rect(24,220,88,284)
	};
	
	//検索状態ゲージの位置を決める
	Rect[] rectSearchProgress = {
			new Rect(112,56,296,128),
			new Rect(112,136,296,208),
			new Rect(112,216,296,288)			
	};
	
	//その他位置決め
	Rect _bgmRegion = new Rect(8,304,88,336);
	Rect _seRegion  = new Rect(96,304,176,336);
	Rect _tweetRegion = new Rect(232,304,312,336);
	/**
	 * Read once in the constructor; DrawMenu and OnRelease both turn it into a slot count of 2 or
	 * 3, so drawing and hit-testing agree.
	 */
	boolean isPaid = false;
			
	//報酬の管理
	public List<Integer> _treasure = new ArrayList<Integer>();
	/**
	 * Chest-opening animation counter. MainAction sets it to 10, and DrawTreasure lowers it by one
	 * per draw while open until it rests at 0.
	 */
	public int _opencnt = 10;
	/**
	 * ptOdd has 3 positions and ptEven has 4, matching GetTreasureCount's results. A count of 1 or
	 * 3 uses ptOdd, e.g. a single chest sits centred at x 136. A count of 2 or 4 uses ptEven.
	 */
	public Point[] ptOdd  = {new Point(136,200),new Point(80,200),new Point(192,200)};
	public Point[] ptEven = {new Point(108,200),new Point(164,200),new Point( 52,200),new Point(220,200)};
	
	//ゲームの進行
	SwitchNumber _gameFlow = new SwitchNumber(0);
	/**
	 * -1 means no slot is chosen; OnRelease stores a slot index here, and state 0 of MainAction
	 * reacts to anything else.
	 */
	SwitchNumber _selectNo = new SwitchNumber(-1);
	/**
	 * Set by a tap in state 1 to open the chests and cleared by a tap in state 2; MainAction's
	 * state changes wait on it.
	 */
	boolean _isOpen =false;
	/**
	 * Filled in state 1 and read by DrawTreasure, which shows the bonus row only while it is
	 * positive.
	 */
	int _searchBonus = 0;
	int _searchBonusKind = 0;
	
	//追加画像群指定
	OtherParts _otherParts;	 //その他
	ResultParts _resParts;   //報酬画像群
	
    //コンストラクタ
	public MenuSearch(Gamemode mode,Resources r,Generaldata gd,GameSystemInfo sif){
		super(mode,r,gd,sif);
		_otherParts = new OtherParts(r);
		_resParts = new ResultParts(r);
		// Paid status is captured only here, so a change after the screen is built is not seen
		// until a new MenuSearch is made.
		isPaid = _sysInfo.IsPaied();
	}
	
	@Override
	public void MainAction(int gtime) {

		//各種変数の値を取得
		_gameFlow.CheckAction();
		_selectNo.CheckAction();
		
		switch(_gameFlow._nowNum){
		//通常状態の場合
		case 0:
			// A selected slot has already passed OnRelease's check that it is non-empty with a
			// non-zero chest level.
			if(_selectNo._nowNum != -1){
				
				//検索の中身を取得
				SingleSearchData single = _GaneralData._playerHoldData._search._sdata[_selectNo._nowNum];
				
				//報酬を設定する
				_treasure = new ArrayList<Integer>();
				
				//報酬の数を取得
				int treasureCnt = GetTreasureCount(single.GetTreasureLevel());
				
				//報酬のテーブルを取得
				List<Integer> tbl = GetTreasureItem((int)single.searchId._number,single.GetTreasureLevel());
				
				//報酬の数だけ回す
				for(int i=0;i<treasureCnt;i++){
					// Math.random() * 100 gives 0 to 99, reduced modulo the table size. With 3
					// entries, index 0 gets 34 of the 100 values and the others 33. The table is
					// never empty because GetTreasureItem always adds two entries. Repeated
					// entries in the table raise that reward's odds.
					int itemNo = (int)(Math.random() * 100) % tbl.size(); 
					_treasure.add(tbl.get(itemNo));
				}
				//選択されたらオープンカウントを設定しておく
				_opencnt = 10;
				_isOpen = false;
				//次のステータスに行く
				_gameFlow.SetNext(1);
			}
			break;
			//報酬演出→獲得処理
		case 1:
			//中身が開くとき
			if(_isOpen){
				// Restarts the lift animation from 10 for the opened state that DrawTreasure now
				// draws.
				_opencnt = 10;
				_GaneralData._playerHoldData._playsoundID = 13;
				// Codes below 4000 are character ids and level that card up by 1. Codes at 4000
				// and above split into kind = code / 100 and count = code % 100. For example, 4210
				// becomes kind 42 (0x2a), which adds 10 to _orb[1].
				for(int i=0;i<_treasure.size();i++){
					//報酬の中身で分岐
					int item = _treasure.get(i);
					//アイテムの取得開始
					if(item < 4000){
						//キャラを取得する
						_GaneralData._playerHoldData._rec.LevelupCard(item, 1);
					}
					else{
						//アイテムの分配
						int kind = item / 100;
						int cnt  = item % 100;
						// Doubling comes after the split into kind and count, so a doubled count
						// above 99 cannot change which resource is paid.
						if(_sysInfo._isDropX2){
							cnt = cnt * 2;
						}
						// Only kinds 0x28 to 0x2c pay anything; any other kind is skipped without
						// a grant.
						switch(kind){
						case 0x28:
							//星
							_GaneralData._playerHoldData._pinfo._star.Add(cnt);
							break;
						case 0x29:
							//火
							_GaneralData._playerHoldData._pinfo._orb[0].Add(cnt);
							break;
						case 0x2a:
							//水
							_GaneralData._playerHoldData._pinfo._orb[1].Add(cnt);
							break;
						case 0x2b:
							//風
							_GaneralData._playerHoldData._pinfo._orb[2].Add(cnt);
							break;
						case 0x2c:
							//聖
							_GaneralData._playerHoldData._pinfo._orb[3].Add(cnt);
							break;
						}
					}
				}
				//検索ボーナスもつけてみる
				if(0 < _GaneralData._playerHoldData._pinfo._searchLevel._number){
					//検索の中身を取得
					SingleSearchData single = _GaneralData._playerHoldData._search._sdata[_selectNo._nowNum];
					//属性ボーナスを取得
					int bonusKind = (int) single.searchId._number / 1000;
					int bonus  = (int) single.searchId._number % 1000 / 100 + 1;
					_searchBonusKind = bonusKind;
					_searchBonus = (int) (_GaneralData._playerHoldData._pinfo._searchLevel._number * bonus * single.GetTreasureLevel());
					if(_sysInfo._isDropX2){
						_searchBonus = _searchBonus * 2;
					}
					if(_searchBonus >0){
						_GaneralData._playerHoldData._pinfo._orb[bonusKind].Add(_searchBonus);
					}
				}
				// State 2 ends only when OnRelease clears _isOpen, which it does only after
				// _opencnt has reached 0. It then counts the search for the slot's race, resets
				// the slot and writes -1 straight into _selectNo._nowNum.
				_gameFlow.SetNext(2);
			}
			break;
			//獲得終わり→通常へ
		case 2:
			//中身を閉じたとき
			if(!_isOpen){
				//検索の中身を取得
				SingleSearchData single = _GaneralData._playerHoldData._search._sdata[_selectNo._nowNum];
				//検索数を上げる
				_GaneralData._playerHoldData._search.AddSearchCount(single.GetSearchRace());
				//検索をリセット
				single.Reset();
				//セットナンバーを初期化
				_selectNo._nowNum = -1;
				//初期状態へ
				_gameFlow.SetNext(0);
			}
			break;
		}
	}
	
	/**
	 * 報酬選択して表示
	 * @param canvas キャンバス
	 * @param pa ペイント
	 */
	protected void DrawTreasure(Canvas canvas,Paint pa){
		//報酬表示する背景
		Point base = new Point(32,152);
		// pt starts as the same object as base but is only ever replaced, never changed, so base
		// stays at (32,152) for the offsets below.
		Point pt = base;
		Rect  rect = _frmParts.RESULT_FRM_BACK;
		FrameBase obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
		obj.draw(_frmParts._bmpUse, _sysInfo, canvas, pa);
		pt = new Point(40,160);
		rect = _resParts.TEXT_RESULT;
		obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
		obj.draw(_resParts._bmpUse, _sysInfo, canvas, pa);

		//報酬ボーナスがある場合
		if(_searchBonus > 0){
			// The bonus row sits 96 px below the panel origin. It shows the bonus label, then the
			// orb icon for _searchBonusKind, then the amount.
			pt = new Point(base.x + 8,base.y + 96);
			rect = _otherParts.TEXT_BONUS;
			obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
			obj.draw(_otherParts._bmpUse, _sysInfo, canvas, pa);

			//請負属性アイコン
			pt = new Point(base.x + 80,base.y + 96);
			int ico = _searchBonusKind;
			rect = _statParts.RACE_ICONS[ico];
			obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
			obj.draw(_statParts._bmpUse, _sysInfo, canvas, pa);
			
			//数字
			pt = new Point(base.x + 160,base.y + 96);
			_bmpNum.DrawSmallNumber(pt, _searchBonus, _sysInfo, canvas, pa, true);
		}
		//宝箱のカウントインクリメント
		if(_isOpen){
			// The countdown runs per draw call, not per MainAction tick, and stops at 0. Closing
			// the chests therefore needs about ten draws of this panel after opening.
			_opencnt = _opencnt - 1;
			if(_opencnt < 0){
				_opencnt = 0;
			}
		}
		//報酬を選択して表示
		Point[] ppt = ptOdd;
		// The layout array is picked by whether the count is even, and ppt[i] is indexed per
		// chest. This relies on the count being at most 3 for odd and 4 for even.
		if(_treasure.size() % 2 == 0){
			ppt = ptEven;
		}
		//数だけ回す
		for(int i=0;i<_treasure.size();i++){
			int pic    = _treasure.get(i);
			// Item rewards use the normal chest, and character rewards (codes below 4000) use the
			// gold one, in both closed and open form.
			rect = _resParts.CHEST_CLOSE_NORMAL;
			if(_isOpen){
				rect = _resParts.CHEST_OPEN_NORMAL;	
			}
			if(pic < 4000){
				rect = _resParts.CHEST_CLOSE_GOLD;
				if(_isOpen){
					rect = _resParts.CHEST_OPEN_GOLD;					
				}
			}
			//レアの場合箱を彩色

			obj = new FrameBase(ppt[i],new Point(40,40),rect);
			obj.draw(_resParts._bmpUse, _sysInfo, canvas, pa);
			
			//開いた場合中身表示
			if(_isOpen){
				//場所を出す
				int shiftY = (int)(32 * (10 - _opencnt) / 10.0);
				// The contents rise as the count falls: shiftY = 32 * (10 - _opencnt) / 10.0. That
				// is 0 at 10, 16 at 5 and 32 at 0.
				int shiftX = 12;
				if(4000 <= pic){
					// Same encoding as in MainAction. When count % 100 is above 1, the icon moves
					// 4 px left to make room for the number drawn at x + 24.
					int cnt = pic % 100;
					//アイテムの中身を表示
					rect = _statParts.GetTreasurePicForItem(pic);
					if(1 < cnt){
						shiftX = 8;
					}
					obj = new FrameBase(new Point(ppt[i].x + shiftX,ppt[i].y - shiftY),PartsBase.GetPartsSize(rect),rect);
					obj.draw(_statParts._bmpUse, _sysInfo, canvas, pa);
					//アイテムの内数表示
					if(1 < cnt){
						_bmpNum.DrawSmallNumber(new Point(ppt[i].x + 24,ppt[i].y - shiftY), cnt, _sysInfo, canvas, pa, true);
					}
				}
				else{
					//キャラの中身を表示
					rect = _charParts.GetCharPic(pic);
					obj = new FrameBase(new Point(ppt[i].x + 10,ppt[i].y - shiftY),PartsBase.GetPartsSize(rect),rect);
					obj.draw(_charParts._bmpUse, _sysInfo, canvas, pa);
					// The new-character tag appears only once the lift has finished and cycles its
					// frames every 5 game frames.
					if(_opencnt == 0){
						//新キャラ表示
						rect = _statParts.TIP_NEWCHAR[(_gameFrm / 5) % _statParts.TIP_NEWCHAR.length];
						obj = new FrameBase(new Point(ppt[i].x + 4,ppt[i].y - 12 - shiftY),PartsBase.GetPartsSize(rect),rect);
						obj.draw(_statParts._bmpUse, _sysInfo, canvas, pa);
					}
				}
			}
		}
	}
	
	/**
	 * どの報酬が手に入るかのリストを取得する
	 * @param search 「請負ID」
	 * @param level  「請負レベル」
	 * @return  いろんな報酬のリスト
	 */
	public List<Integer> GetTreasureItem(int search,int level){
		//リストを設定
		List<Integer> data = new ArrayList<Integer>();
		// Example: search 1205 at level 6 gives race 1, bonus 3 and parent 200. The entries are
		// 4018, 4218, 4015, 4215, 4209 and 4203. Because level is over 4, id 1205 is then added
		// twice, for 8 entries in all.
		int race = (int)(search / 1000);
		int bonus = (int) (search % 1000) / 100 + 1;
		int child = 4000;
		int parent  = (race + 1) * 100;
		//骨粉チップ
		data.add(child + level * bonus);
		//骨粉
		data.add(child + level * bonus + parent);
		//骨粉、骨粉チップ
		if(level - 1 > 0){
			data.add(child + (level -1) * bonus);
			data.add(child + (level -1) * bonus + parent);
		}
		//骨粉
		if(level - 3 > 0){
			data.add(child + (level -3) * bonus + parent);
		}
		//骨粉
		if(level - 5 > 0){
			data.add(child + (level -5) * bonus + parent);			
		}
		
		//下記条件を満たしている場合、キャラをプラスする
		if(3 < level){
			// The id is used directly as the character's id. It is only offered while that
			// character is below RecodeData.MAX_LEVEL, and a second copy above level 4 doubles its
			// odds.
			if(_GaneralData._playerHoldData._rec.GetCharactorLevel(search) < RecodeData.MAX_LEVEL){
				data.add(search);
				if(level - 4 > 0){
					data.add(search);
				}
			}
		}
		
		//レベル10以上の場合
		if(9 < level){
			//未所持のキャラをプラスする
			//レア
			if(1 <= bonus){
				// The bonus is at least 1 for any non-negative id, so the rare tier is checked
				// whenever level exceeds 9. Each listed id is added only while the player's level
				// for it is 0 or less.
				if(race == 0){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(12) <= 0){
						data.add(12);
					}
				}
				if(race == 1){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(1012) <= 0){
						data.add(1012);
					}
				}
				if(race == 2){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(2011) <= 0){
						data.add(2011);
					}
				}
				if(race == 3){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(3012) <= 0){
						data.add(3012);
					} 
				}
			}			
			//エピックが出る場合
			if(2 <= bonus){
				if(race == 0){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(113) <= 0){
						data.add(113);
					}
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(114) <= 0){
						data.add(114);
					}
				}
				if(race == 1){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(1112) <= 0){
						data.add(1112);
					}
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(1114) <= 0){
						data.add(1114);
					}
				}
				if(race == 2){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(2112) <= 0){
						data.add(2112);
					}
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(2113) <= 0){
						data.add(2113);
					}
				}
				if(race == 3){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(3112) <= 0){
						data.add(3112);
					} 
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(3113) <= 0){
						data.add(3113);
					}					
				}
			}
			//レジェンダリが出る場合
			if(3 <= bonus){
				if(race == 0){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(210) <= 0){
						data.add(210);
					}
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(213) <= 0){
						data.add(213);
					}					
				}
				if(race == 1){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(1209) <= 0){
						data.add(1209);
					}
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(1213) <= 0){
						data.add(1213);
					}
				}
				if(race == 2){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(2202) <= 0){
						data.add(2202);
					}
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(2212) <= 0){
						data.add(2212);
					}
				}
				if(race == 3){
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(3211) <= 0){
						data.add(3211);
					} 
					if(_GaneralData._playerHoldData._rec.GetCharactorLevel(3213) <= 0){
						data.add(3213);
					}					
				}
			}
		}
		// The list always holds at least the two level * bonus entries, so MainAction's modulo by
		// its size never divides by zero.
		return data;
	}
	
	
	//描画を行う
	@Override
	public void SubDraw(Canvas g) {
		//初期核設定
		Paint pa = new Paint();
		//背景描画していく
		DrawBackTitle(g,pa);
		//トップタイトルの表示
		DrawTopTitle(g,pa);
		//タッチ先の設定
		DrawButtonBackOnly(g,pa);
		
		//メインメニュー
		DrawMenu(g,pa);
		
		//報酬演出中の場合
		if(_gameFlow._nowNum == 1 || _gameFlow._nowNum == 2){
			//画面を暗くする
			DrawBlackOut(g);
			//報酬画面の描画を行う
			DrawTreasure(g,pa);
		}

		//演出の描画をする
		_manager.DrawEffects(_GaneralData,_sysInfo, g,pa);
	}
	
	//メインメニュー部分
	private void DrawMenu(Canvas g, Paint p) {
		//ここではゲーム進行状況による切り替わりはないのでシンプルにやる
		int sizeX = GetStartAndEndOffset();
		// The start/end offset is negated and added to every x in the menu, so slots, gauges and
		// help slide together as one block.
		sizeX = sizeX * -1;
		//最大数を調べる
		int max = 2;
		if(isPaid){
			max = 3;
		}
		//請負枠の数だけ描画する
		for(int i=0;i<max;i++){
			DrawSingleSearch(g,p,i,sizeX);
		}
		
		//ヘルプの描画
		Point pt = new Point(16 + sizeX,296);
		DrawHelpMenu(pt,_baseText.HELP_OTHER_SEARCH,g,p);	
		//右下の描画部分
		Rect rect = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2 ];
		// The blinking help text alternates its two frames every 5 game frames. It is drawn at the
		// same region that OnRelease tests to show the help text.
		pt = new Point(_rectHelpRegion.left,_rectHelpRegion.top);
		FrameBase obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
		obj.draw(_assistParts._bmpUse, _sysInfo, g, p);
		
		
		//請負レベルアップをやっているときはわかるようにする
		long level = _GaneralData._playerHoldData._pinfo._searchLevel._number;
		// The indicator appears only while the search level is above 0, the same condition under
		// which MainAction pays a search bonus.
		if(0 < level){
			//レベル上昇を実施中です。
			pt = new Point(248,352);
			rect = _otherParts.TEXT_PLUS_LEVEL;
			obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);
			//数字のほうを取得
			pt = new Point(308,352);
			_bmpNum.DrawSmallNumber(pt, level, _sysInfo, g, p, true);
		}
	}
	
	
	/**
	 * Draws the help text only when OnRelease has set _isHelpDispID to 0. It dims the screen and
	 * writes each line of SP_HELP_SEARCH in white at 12 px, 16 px apart, starting from y 128.
	 */
	@Override
	public void SubDrawHelp(Canvas g) {
		//ヘルプ画像を出す
		if(_isHelpDispID == 0){
			String[] str = _baseText.SP_HELP_SEARCH; 
			DrawBlackOut(g);
			//ヘルプの文字をかく
			int y = 128;
			for(int i=0;i<str.length;i++){
				Point pt = new Point(24,y);
				DrawUtility.drawText(pt,str[i], Color.WHITE, 12, _sysInfo, g);
				y = y + 16;
			}
		}
		
	}
	
	
	/**
	 * 請負状態の表示を行う
	 * @param g グラフィック
	 * @param p ペイント
	 * @param no  請負No
	 * @param sizeX 横方向のずらし幅
	 */
	private void DrawSingleSearch(Canvas g, Paint p, int no,int sizeX) {
		// 請負状態の表示を行う
		SingleSearchData sdata = _GaneralData._playerHoldData._search._sdata[no];
		// Chest level decides the prompt below the slot: "tap to set" at 0 or less, otherwise "tap
		// to get".
		int level = sdata.GetTreasureLevel();
		FrameBase obj = null;
		Rect rect = null;
		Point pt = new Point(rectSearchButton[no].left + sizeX,rectSearchButton[no].top);
		//請負がとまっているかどうかで右側の画像を変更する
		if(sdata.IsEmpty()){
			// Background index 5 is used for an empty slot, while a filled slot indexes this array
			// by the character's race.
			rect = _frmParts.RECT_CHAR_BACK[5];
			obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
			obj.draw(_frmParts._bmpUse, _sysInfo, g, p);
			//枠の描画を行う
			pt = new Point(rectSearchButton[no].left + sizeX,rectSearchButton[no].top);
			DrawSplite(pt,PartsBase.GetPartsSize(rect),g);
			//請負状態が空の場合、文字をだす
			rect = _statParts.EMPTY_TEXT;
			obj = new FrameBase(new Point(pt.x + 8,pt.y + 8),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_statParts._bmpUse, _sysInfo, g, p);
		}
		else{
			//請負状態のキャラの画像を呼び込む
			SingleCharacterData cdata = SingleCharacterData.CreateCharacterData((int)sdata.searchId._number, 1);
			//属性背景表示
			int race = cdata.GetRace();
			rect = _frmParts.RECT_CHAR_BACK[race];
			obj = new FrameBase(pt,PartsBase.GetPartsSize(rect),rect);
			obj.draw(_frmParts._bmpUse, _sysInfo, g, p);
			//枠の描画を行う
			pt = new Point(rectSearchButton[no].left + sizeX,rectSearchButton[no].top);
			DrawSplite(pt,PartsBase.GetPartsSize(rect),g);

			//キャラの指定
			rect = _charParts.GetCharPic((int)cdata._charId._number);
			obj = new FrameBase(new Point(pt.x + 12,pt.y + 12),_charParts.GetCharDrawSize(),rect);
			obj.draw(_charParts._bmpUse, _sysInfo, g, p);
			
			//種族の表示を行う
			rect = _statParts.RACE_ICONS[race];
			obj = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_statParts._bmpUse, _sysInfo, g, p);
			//ランクの表示
			rect = _statParts.ICON_CHAR_RANK[cdata.GetRank()];
			obj = new FrameBase(new Point(pt.x + 16,pt.y),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_statParts._bmpUse, _sysInfo, g, p);
		}
		//左にタッチしてください
		if(level <= 0 ){
			// shift toggles between 0 and 1 every 5 frames; it picks the prompt frame and lifts it
			// by 2 px to make it bob.
			int shift = (_gameFrm / 5) % 2;
			rect = _otherParts.TEXT_TAPTOSET[shift];
			obj = new FrameBase(new Point(pt.x - 4,pt.y + 44 - shift * 2),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);
		}
		else{
			//タッチすると結果がでます。
			int shift = (_gameFrm / 5) % 2;
			rect = _otherParts.TEXT_TAPTOGET[shift];
			obj = new FrameBase(new Point(pt.x - 4,pt.y + 44 - shift * 2),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);
		}
		//検索状態ゲージの表示を行う
		pt = new Point(rectSearchProgress[no].left + sizeX, rectSearchProgress[no].top);
		if(sdata.IsEmpty()){
			//検索情報の表示
			obj = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_frmParts.CHARACTER_STAT_BACK),_frmParts.CHARACTER_STAT_BACK);
			obj.draw(_frmParts._bmpUse, _sysInfo, g, p);	
			
			//請負が編成されていない
			double shift = 2.0;
			obj = new FrameBase(new Point(pt.x + 28,pt.y + 16),PartsBase.GetPartsSize(_otherParts.TEXT_NOENTRY,shift),_otherParts.TEXT_NOENTRY);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);	
		}
		else{
			//検索情報の表示
			obj = new FrameBase(new Point(pt.x,pt.y),PartsBase.GetPartsSize(_frmParts.CHARACTER_STAT_BACK),_frmParts.CHARACTER_STAT_BACK);
			obj.draw(_frmParts._bmpUse, _sysInfo, g, p);

			//探索中
			obj = new FrameBase(new Point(pt.x + 32,pt.y + 8),PartsBase.GetPartsSize(_otherParts.TEXT_SEARCHING),_otherParts.TEXT_SEARCHING);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);	
			
			//探索中アイコン
			rect = _otherParts.SEARCHING_ICON[(_gameFrm / 5) % 2 ];
			obj = new FrameBase(new Point(pt.x + 16,pt.y + 8),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);
			obj = new FrameBase(new Point(pt.x + 112,pt.y + 8),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);
			
			//宝箱レベル数
			obj = new FrameBase(new Point(pt.x + 16,pt.y + 24),PartsBase.GetPartsSize(_otherParts.TEXT_CHEST_LEVEL),_otherParts.TEXT_CHEST_LEVEL);
			obj.draw(_otherParts._bmpUse, _sysInfo, g, p);		
		
			
			//ゲージ請負の表示を行う
			int max = 100;
			// Progress runs against a maximum of 100 and is drawn into a bar 90 px wide, with the
			// width coming from GetWidthForGage.
			int now = (int)sdata.stagecnt._number;
			int dst = 90;
			int sizeY = 16;
			int width = DrawUtility.GetWidthForGage(dst,now,max);
			//ゲージの色を指定する
			int typeNo = (int)sdata.searchId._number / 1000;
			rect = _statParts.RANK_GAGE[typeNo];
			obj = new FrameBase(new Point(pt.x + 20,pt.y + 40),new Point(width,sizeY),rect);
			//表示する
			obj.draw(_statParts._bmpUse, _sysInfo, g, p);
			//ゲージ枠表示
			rect = _statParts.FRM_RANK_GAGE;
			obj = new FrameBase(new Point(pt.x + 16,pt.y + 40),PartsBase.GetPartsSize(rect),rect);
			obj.draw(_statParts._bmpUse, _sysInfo, g, p);
			
			//現在レベル
			if(sdata.GetTreasureLevel() < 10){
				//宝箱レベルが10未満なら数字を表示する
				_bmpNum.DrawBigNumber(new Point(pt.x + 152,pt.y + 24),level, 0, _sysInfo, g, p,true);
			}
			else{
				//宝箱マックスですと文字に変える
				rect = _assistParts.TEXT_MAX[(_gameFrm / 5) % 3];
				// At chest level 10 or above, the number is replaced by a MAX label drawn at twice
				// its size and cycling three frames every 5 game frames.
				obj = new FrameBase(new Point(pt.x + 112,pt.y + 40),PartsBase.GetPartsSize(rect,2.0),rect);
				obj.draw(_assistParts._bmpUse, _sysInfo, g, p);								
			}
		}
	}
	
	
	/**
	 * Taps are read on release and mapped into screen coordinates. In state 0 they switch menus,
	 * pick slots or show help. In state 1 any tap opens the chests. In state 2 a tap closes them
	 * once the animation is done.
	 */
	@Override
	protected void OnRelease(MotionEvent arg0) {
		//場所を取得する
		Point pt = _sysInfo.GetPosition(arg0.getX(), arg0.getY());
		//メインメニュー時
		if(_gameFlow._nowNum == 0){
			//メニューの選択判断を行う
			Gamemode[] modes = {Gamemode.MenuMode_OTHER};
			//あっていればモードを変更する
			for(int i=0;i<modes.length;i++){
				// modes[i] is tested against _menus[i], so the two arrays must stay index-aligned;
				// the current mode is never re-entered.
				if(modes[i] != _nowmode){
					if(RegionUtility.IsPointInRect(pt,_menus[i])){
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(modes[i],4);
					}
				}
			}
			//ここでは別メニューに移動することしかできないので、ループでやっても問題ない
			int max = 2;
			if(isPaid){
				max = 3;
			}
			for(int i=0;i<max;i++){
				// A slot that is empty or at chest level 0 goes to equip mode with its index in
				// _selectingPartySlot and _isSearchSelect set. Any other slot is queued in
				// _selectNo for MainAction to open.
				if(RegionUtility.IsPointInRect(pt,rectSearchButton[i])){
					//ここで送り先を確かめる
					SingleSearchData sdata = _GaneralData._playerHoldData._search._sdata[i];
					boolean now = sdata.IsEmpty();
					//レベルが0場合には条件を満たさないものとする
					if(sdata.GetTreasureLevel() == 0){
						now = true;
					}
					//未設定ならば設定をおこなう
					if(now){
						_GaneralData._playerHoldData._playsoundID = 0;
						_GaneralData._gameParameter._selectingPartySlot = i;
						_GaneralData._gameParameter._isSearchSelect = true;
						SetNextModeForMenu(Gamemode.MenuMode_EQUIP,4);
					}
					//それ以外の場合は開封状態に移動する。
					else{
						_isOpen = false;
						_selectNo.SetNext(i);
					}
				}
			}
			//ヘルプ領域をたたく場合→ヘルプを文字にする
			if(RegionUtility.IsPointInRect(pt,_rectHelpRegion)){
				// Tapping the help region sets the help id that SubDrawHelp checks before drawing
				// its text.
				_isHelpDispID = 0;
			}	
		}
		else{
			//何処を押してもほぼ一緒
			if(_gameFlow._nowNum == 1){
				//すべての宝箱を開く
				_isOpen = true;
			}
			else{
				//カウントが終わったら閉じる
				if(_gameFlow._nowNum == 2 && _opencnt <= 0){
					// Closing waits for _opencnt to reach 0, so an early tap during the lift
					// animation is ignored.
					_isOpen = false;
				}
			}
		}
	}
	
	//宝箱の数を設定する
	public int GetTreasureCount(int level){
		// Levels outside 1 to 10 keep 0, so MainAction would roll no chests. OnRelease keeps level
		// 0 out by sending it to equip mode instead.
		int val = 0;
		// Three levels share each chest count: 1-3 give 1 chest, 4-6 give 2, 7-9 give 3 and 10
		// gives 4. This matches the positions in ptOdd and ptEven.
		switch(level){
		case 1:
		case 2:
		case 3:
			val = 1;
			break;
		case 4:
		case 5:
		case 6:
			val = 2;
			break;
		case 7:
		case 8:
		case 9:
			val = 3;
			break;
		case 10:
			val = 4;
			break;
		}
		return val;
	}

}
