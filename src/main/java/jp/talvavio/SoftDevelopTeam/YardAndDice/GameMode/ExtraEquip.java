/*
 * Implements a menu screen for choosing which character goes into one party slot of the extra
 * quest party. The constructor builds a sorted list of character ids, which the screen pages
 * through eight at a time. OnRelease only stages choices through SwitchNumber.SetNext and flags,
 * and MainAction acts on them after CheckAction, following _gameFlow state 0 (browse), 1 (detail
 * with back and set buttons) or 2 (sort). Setting a character calls EquipSlot on the current party
 * and switches to the extra party menu, while SubDraw renders the list, equipped markers and the
 * detail or sort overlay from the same state.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleCharacterData;
import Data.SinglePartyData;

import Effect.EffectManager;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.BaseMenuPlateParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

import RalveTra.CountDownNumber;
import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class ExtraEquip extends StatBaseMenu {
	

	/**
	 * Touch and draw areas for the eight list cells: two rows of four 64x64 cells, 72 pixels
	 * apart, so columns start at x 20, 92, 164 and 236 and rows at y 80 and 152. The array index
	 * is the cell's position within the current page.
	 */
	public Rect[] rectCharLists = new Rect[] {
			//1段目
			//左端の画像	
			new Rect(20,80,84,144),
			//お隣さん
			new Rect(92,80,156,144),
			new Rect(92+72,80,156+72,144),
			new Rect(92+72+72,80,156+72+72,144),
			//2
			new Rect(20,80+72,84,144+72),
			new Rect(92,80+72,156,144+72),
			new Rect(92+72,80+72,156+72,144+72),
			new Rect(92+72+72,80+72,156+72+72,144+72),
	};
	
	/**
	 * Page buttons, 80x32 each at y 232; they are only drawn and hit-tested when there is more
	 * than one page.
	 */
	public Rect rectPrev = new Rect(8,232,88,232+32);
	public Rect rectNext = new Rect(232,232,232+80,232+32);

	/**1ページのアイテム数*/
	int SINGLE_PAGE_ITEMS = 8;
	
	/**
	 * Index into _pageList of the chosen character, or -1 for none; OnRelease stages it with
	 * SetNext and MainAction reads it after CheckAction.
	 */
	SwitchNumber _nowSelectingNo = new SwitchNumber(-1);
	
	/**
	 * Pending detail button: 1 for back, 3 for set, -1 when idle; the values match the
	 * _rectStatusMenuButtons indices tested in OnRelease.
	 */
	SwitchNumber _btnAction = new SwitchNumber(-1);

	
	//その他部品
	public  OtherParts _otherParts;
	

	//装備先のスロット
	int _equipslot;
	
	//ソートリスト用リストインデックス
	int[] _pageList;
	
	/**
	 * Current page in _now and the last page index in _max.
	 */
	PageNumber _nowpage;

	public ExtraEquip(Gamemode gamemode, Resources resouces, Generaldata data,
			GameSystemInfo _info) {
		super(gamemode, resouces, data,_info);


		//カウントダウン画像
		this._nextCount = new CountDownNumber(4);

		//背景
		this._backPic = PartsFactory.GetMenuBackGroundPictureEx(resouces);

		//メニュー画像
		this._baseMenu = new BaseMenuPlateParts(resouces);
		//小さい数字
		this._bmpNum = new BitmapNumber(GameSystemInfo.DecordResource(resouces,R.drawable.systemnumbers));

		//その他部品
		this._otherParts = new OtherParts(resouces);
		
		//ＢＧＭの再生
		this._GaneralData._SoundBox.BgmPlay(0, this._GaneralData._playerHoldData._isplayBGM);
		//エフェクトマネージャーの生成
		this._manager = new EffectManager();
		
		// The target slot is read once here; it is shown in the header and passed to EquipSlot.
		_equipslot = _GaneralData._gameParameter._selectingPartySlot;

		// Character ids in the player's chosen sort order; list cells and _nowSelectingNo refer to
		// positions in _pageList, not to ids.
		List<Integer> list = _GaneralData._playerHoldData._rec.GetCharListsForSortEx(_sysInfo, _GaneralData._playerHoldData.GetSortNo(), _GaneralData._playerHoldData._exquest);
		this._pageList = new int[list.size()];
		for(int i=0;i<this._pageList.length;i++)
		{
			this._pageList[i] = list.get(i);
		}

		// The last page index is (count-1)/8: 17 characters give 16/8 = 2, so pages 0 to 2; an
		// empty list gives -1/8 = 0 under Java's truncating division, so a single page.
		this._nowpage = new PageNumber(0,(this._pageList.length-1)/this.SINGLE_PAGE_ITEMS,0);

		
	}

	@Override
	public void MainAction(int delta_frame) {
		
		//フローデータの更新
		_gameFlow.CheckAction();
		
		
		SinglePartyData _nowParty = _GaneralData._playerHoldData._exquest._nowData;
		
		//main Action
		switch (_gameFlow._nowNum) {
		// Browsing: a staged selection moves to the detail state, and turning on sort mode moves
		// to the sort state.
		case 0:
			_nowSelectingNo.CheckAction();
			if (_nowSelectingNo._nowNum != -1) {
				_gameFlow.SetNext(1);
			}
			
			this._nowpage.UpdatePage();
			
			if(this.isSortMode)
			{
				this._gameFlow.SetNext(2);
			}
			
			break;
		case 1:
			
			_btnAction.CheckAction();
			
			// Back: return to browsing and clear both values so the next pass does not reopen the
			// detail or repeat the action.
			if (_btnAction._nowNum == 1) {
				this._gameFlow.SetNext(0);
				_nowSelectingNo._nowNum = -1;
				_btnAction._nowNum = -1;
			}
			// Set: put the selected character id into the target slot of the current party, then
			// leave for the extra party menu.
			if (_btnAction._nowNum == 3) {
				//切り替え
				_nowParty.EquipSlot(this._pageList[_nowSelectingNo._nowNum], this._equipslot);
				SetNextModeForMenu( Gamemode.MenuMode_EXTRA_PARTY,4);
				_nowSelectingNo._nowNum = -1;
				_btnAction._nowNum = -1;
			}
			
			break;
		case 2:
			// When a sort button is pushed, the list is rebuilt in the new order and paging
			// restarts at page 0 with a new bound, as in the constructor; clearing isSortMode
			// returns to browsing.
			if(this.CheckSortPushAction())
			{
				List<Integer> list = _GaneralData._playerHoldData._rec.GetCharListsForSortEx(_sysInfo, _GaneralData._playerHoldData.GetSortNo(), _GaneralData._playerHoldData._exquest);
				this._pageList = new int[list.size()];
				for(int i=0;i<this._pageList.length;i++)
				{
					this._pageList[i] = list.get(i);
				}
				this._nowpage = new PageNumber(0,(this._pageList.length-1)/this.SINGLE_PAGE_ITEMS,0);
			}
			
			if(!this.isSortMode)
			{
				this._gameFlow.SetNext(0);
			}
			
			break;
		default:
			break;
		}
	
	}

	@Override
	public void SubDraw(Canvas canvas) {

		Paint paint = new Paint();

		// Layers go back to front: title backgrounds, back button, menu, then effects on top.
		this.DrawBackTitle(canvas, paint);
		this.DrawTopTitle(canvas, paint);
		//戻る
		this.DrawButtonBackOnly(canvas, paint);
		//メニュー自体の描画
		this.DrawMenu(canvas,paint);
		
		//エフェクトの描画
		this._manager.DrawEffects(_GaneralData,_sysInfo,canvas, paint);
	}
	

	
	
	public void DrawMenu(Canvas canvas,Paint paint)
	{
		
		// offset shifts every list element horizontally; the detail overlay below uses fixed
		// positions without it.
		int offset = this.GetStartAndEndOffset();
		
		(new FrameBase(new Point(offset+0,48),PartsBase.GetPartsSize(this._otherParts.MINITITLE_BACK),this._otherParts.MINITITLE_BACK)).draw(this._otherParts._bmpUse,_sysInfo,canvas, paint);
		(new FrameBase(new Point(offset+8,50),PartsBase.GetPartsSize(this._otherParts.TEXT_STORE),this._otherParts.TEXT_STORE)).draw(this._otherParts._bmpUse,_sysInfo,canvas, paint);
		
		(new FrameBase(new Point(offset+224,48),PartsBase.GetPartsSize(this._otherParts.MINITITLE_BACK),this._otherParts.MINITITLE_BACK)).draw(this._otherParts._bmpUse,_sysInfo,canvas, paint);
		(new FrameBase(new Point(offset+224,48),PartsBase.GetPartsSize(this._statParts.TEXT_SLOT),this._statParts.TEXT_SLOT)).draw(this._statParts._bmpUse,_sysInfo,canvas, paint);

		// Slot number drawn beside the slot label in the header.
		this._bmpNum.DrawSmallNumber(new Point(offset+288,48),this._equipslot, this._sysInfo,canvas, paint,true);
		
		
			for(int i=0;i<this.rectCharLists.length;i++)
			{
				
				// Absolute position in _pageList for cell i: page 1, cell 3 gives 1*8+3 = 11;
				// cells past the end of the list on the last page stay empty.
				int nowSelecting = this._nowpage._now*this.SINGLE_PAGE_ITEMS + i;
				
				if(nowSelecting < this._pageList.length)
				{
					SinglePartyData _nowParty = _GaneralData._playerHoldData._exquest._nowData;
					
					SingleCharacterData playerData = SingleCharacterData.CreateCharacterData(this._pageList[nowSelecting]
							,_GaneralData._playerHoldData._rec.GetCharactorLevel(this._pageList[nowSelecting]));
					// Empty characters are not drawn, and OnRelease also refuses to select them.
					if(!playerData.IsEmpty())
					{
						Point point = new Point(this.rectCharLists[i].left + offset,this.rectCharLists[i].top);
						DrawSingleData(point,playerData,false,canvas, paint);
						
						//チェック
						int check = _nowParty.IsEquipCharacter(this._pageList[nowSelecting]);
						
						//装備中の場合（点滅表示）
						if(check != -1)
						{
							// IsEquipCharacter returns -1 when the character is not in the party,
							// otherwise a value drawn as a number; the marker blinks by frame
							// count, shown while _gameFrm/5 is even, so frames 0-4 on and 5-9 off.
							if((this._gameFrm/5)%2 == 0)
							{
								Point framePoint = new Point(this.rectCharLists[i].left+8 + offset,this.rectCharLists[i].top +16);
								(new FrameBase(framePoint,PartsBase.GetPartsSize(this._statParts.TEXT_EQUIP),this._statParts.TEXT_EQUIP)).draw(this._statParts._bmpUse,_sysInfo,canvas, paint);
								
							
								this._bmpNum.DrawSmallNumber(new Point(this.rectCharLists[i].left+28 + offset,this.rectCharLists[i].top+32),check, this._sysInfo,canvas, paint,true);
							}
						}
					}
				}

				if (this._nowpage._max > 0) {
					// ページボタンの描画
					this.PrevNextButtons(this._nowpage, canvas, paint);
				}
				
			}
		
		// The detail overlay is drawn after the list and a blackout so it covers the cells.
		if(this._gameFlow._nowNum == 1)
		{
			DrawBlackOut(canvas);
			//キャラクターの詳細
			if (this._nowSelectingNo._nowNum != -1) {
			
					SingleCharacterData playerData = SingleCharacterData.CreateCharacterData(this._pageList[this._nowSelectingNo._nowNum]
							,_GaneralData._playerHoldData._rec.GetCharactorLevel(this._pageList[this._nowSelectingNo._nowNum]));
					if(playerData == null)
					{
						playerData = new SingleCharacterData();
					}
				

				Point point = new Point(24, 52);

				// プレイヤーステータス
				if(playerData.IsEmpty())
				{
					DrawDetailEmpty(point, canvas, paint);
					// ボタンを描画
					this.DrawDetailButton(point, null, true, canvas, paint);
				}
				else
				{
					this.DrawCharDetailStatus(point, playerData, false, canvas, paint);
					// ボタンを描画
					this.DrawDetailButton(point, playerData, false, canvas, paint);
				}
			}
		}
		else if(this._gameFlow._nowNum == 2)
		{
			this.DrawSortButtons(canvas, paint);
		}
		
		//注意点の記述
		DrawHelpMenu(new Point(offset+16,256+40),this._baseText.HELP_CARD_TEXT,canvas, paint);
		
		this.DrawSortEnableDisplay(canvas, paint);
	}
	
	/**
	 * Only the canvas and paint are used; the back and set buttons go at _rectStatusMenuButtons 0
	 * and 2, the same rectangles OnRelease tests, so changing one requires changing the other.
	 */
	private void DrawDetailButton(Point point, SingleCharacterData single,
			boolean isNotexsist, Canvas canvas, Paint paint) 
	{

		this.DrawSingleButton(new Point(this._rectStatusMenuButtons[0].left,this._rectStatusMenuButtons[0].top), this._statParts.BTN_TEXT_BACK,canvas, paint);
		
		this.DrawSingleButton(new Point(this._rectStatusMenuButtons[2].left,this._rectStatusMenuButtons[2].top), this._statParts.BTN_TEXT_SET,canvas, paint);

		
	}

	@Override
	protected void DrawSingleData(Point point, SingleCharacterData single,boolean isNotexsist, Canvas canvas, Paint paint) {
		super.DrawSingleData(point, single, isNotexsist, canvas, paint);
	}
	
	

	@Override
	protected void OnRelease(MotionEvent event) {

		//座標指定
		Point point = this._sysInfo.GetPosition(event.getX(), event.getY());

		if (this._gameFlow._nowNum == 0)
		{
			//選択と移動
			
			//メニューモード
			Gamemode[] gamemodes = new Gamemode[] 
			{ 
					Gamemode.MenuMode_EXTRA_PARTY,
			};

			// Menu tabs: a tab leads to its mode only when it is not the current one, and entry i
			// is tested against _menus[i].
			for (int i = 0; i < gamemodes.length; i++) 
			{
				if(gamemodes[i] != this._nowmode)
				{
					if (RegionUtility.IsPointInRect(point, this._menus[i])) 
					{
						this._GaneralData._playerHoldData._playsoundID = 0;
						this.SetNextModeForMenu(gamemodes[i],4);
					}
				}
			}

			//リスト部分選択
			for(int i=0;i<this.rectCharLists.length;i++)
			{

				// Same index rule as in DrawMenu; cells beyond the list end are skipped.
				int nowSelecting = this._nowpage._now*this.SINGLE_PAGE_ITEMS + i;
				if(nowSelecting >= this._pageList.length)
				{
					continue;
				}
				

				SinglePartyData _nowParty = _GaneralData._playerHoldData._exquest._nowData;
				SingleCharacterData playerData = SingleCharacterData.CreateCharacterData(this._pageList[nowSelecting]
						,_GaneralData._playerHoldData._rec.GetCharactorLevel(this._pageList[nowSelecting]));
				if(playerData.IsEmpty()) continue;
				
				if (RegionUtility.IsPointInRect(point, this.rectCharLists[i])) 
				{
					this._nowSelectingNo.SetNext(nowSelecting);
				}
			
			}

			// Prev and Next only respond when there is more than one page.
			if(this._nowpage._max > 0)
			{
				if (RegionUtility.IsPointInRect(point, this.rectPrev)) 
				{
					this._nowpage.Prev();
				}
	
				if (RegionUtility.IsPointInRect(point, this.rectNext)) 
				{
					this._nowpage.Next();
				}
			}
			
			// _menus[3] turns on sort mode; MainAction then switches to the sort state.
			if (RegionUtility.IsPointInRect(point, this._menus[3])) 
			{
				this.isSortMode = true;
			}

		}
		else if (this._gameFlow._nowNum == 1) 
		{

			if(this._nowSelectingNo._nowNum != -1)
			{
				
				SingleCharacterData playerData = SingleCharacterData.CreateCharacterData(this._pageList[this._nowSelectingNo._nowNum]
						,_GaneralData._playerHoldData._rec.GetCharactorLevel(this._pageList[this._nowSelectingNo._nowNum]));
				if(playerData == null)
				{
					playerData = new SingleCharacterData();
				}
				
		
				
				// Each button only stages its code; MainAction performs the action on its next
				// pass.
				if(RegionUtility.IsPointInRect(point, this._rectStatusMenuButtons[0]))
				{
					this._btnAction.SetNext(1);
				}
				
				if(RegionUtility.IsPointInRect(point, this._rectStatusMenuButtons[2]))
				{
					this._btnAction.SetNext(3);
				}
			}
			
			
			
			
			
		} else if (this._gameFlow._nowNum == 2) {
			// In the sort state, touches go to the shared sort-button handling.
			this.CheckSortPush(point);


		}
	}
	

}
