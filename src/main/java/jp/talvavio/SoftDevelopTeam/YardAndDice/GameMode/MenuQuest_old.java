/*
 * Runs the quest-selection menu screen: it draws up to six quest panels and turns taps on them
 * into mode changes. The `questpanel` rectangles serve both as draw positions in
 * `DrawMenu`/`DrawOptionFrm` and as hit areas in `OnRelease`. The constructor caches player
 * progress once: the challengeable stage, the arena rank and whether the party is empty.
 * `_gameFlow` selects the state: 0 is the normal menu, and 1 shows the rush notice overlay.
 * `OnRelease` only sets flags (`isStageUnlock`, `_pushButtonNo`, the next flow value), and
 * `MainAction` acts on them on the next frame.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SinglePartyData;

import Effect.MoveEffect;

import Factory.ArenaFactory;
import Factory.StageFactory;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;

import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.Calendar;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * クエスト選択画面モード
 *
 */
public class MenuQuest_old extends ModeMenuBase {

	/**
	 * Panel index meaning follows the `DrawOptionFrm` calls: 0 quest, 1 arena, 2 gate, 3 rush, 4
	 * extended quest, 5 tower. Each is 128x64, with a left column at x 16 and a right column at x
	 * 176. Moving a rectangle moves both the drawing and the tap area.
	 */
	Rect[] questpanel = {
		new Rect(16, 72, 144, 136),
		new Rect(176, 72, 304, 136),
		new Rect(16, 152, 144, 216),
		new Rect(176, 152, 304, 216),
		new Rect(16, 224, 144, 288),
		new Rect(176, 224, 304, 288)};
	
	/**
	 * Arena rank index from `ArenaFactory.GetArenaRate` on the player's rate points; only used to
	 * pick the rank picture.
	 */
	int _nowclass = 0;
	/**
	 * Cached at construction, so it doesn't change while this screen is open. Panels unlock when
	 * it exceeds 3 (gate), 5 (arena), 10 (rush) and 25 (tower), in both drawing and tap handling.
	 */
	int _challengestage = 0;
	/**
	 * Day of month mod 4 plus 1, always 1..4; for example, day 17 gives 17 % 4 = 1, so tower 2. It
	 * is used minus one as an array index and used as is for `_selectStageKind`.
	 */
	int _nowChallangeableTower = 0;
	
	/**
	 * Flow state: 0 is the normal menu and 1 is the rush notice overlay.
	 */
	public SwitchNumber _gameFlow = new SwitchNumber(0);
	
	/**
	 * Button chosen on the rush notice: -1 none, 1 quit, 2 start. It is set in `OnRelease` and
	 * consumed and reset by `MainAction`.
	 */
	public SwitchNumber _pushButtonNo = new SwitchNumber(-1);
	
	/**
	 * Read once from the selected party; when true every panel is drawn greyed and panel and help
	 * taps are ignored, while the menu tabs still work.
	 */
	boolean isAllEmpty = false;
	/**
	 * Unlock request raised by a tap on the locked extended quest panel. `MainAction` state 0
	 * handles it and clears it whether or not the spend succeeds.
	 */
	boolean isStageUnlock = false;
	
	//パーツ
	public OtherParts _otherParts;
	public ArenaParts _aParts;
	
	/**
	 * 初期化
	 * 
	 * @param res リソース
	 * @param sinf システム情報
	 */
	public MenuQuest_old(Gamemode nowmode, Resources res, Generaldata gdata, GameSystemInfo sinf){
		// The base class must be built first because the fields read below (`_GaneralData`, etc.)
		// are used from it.
		super(nowmode, res, gdata, sinf);
		
		_otherParts = new OtherParts(res);
		_aParts = new ArenaParts(res);
		
		// The rate point value is cast to int before rank lookup.
		_nowclass = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);
		//挑戦可能なステージを取得
		_challengestage = _GaneralData._playerHoldData._qdata.GetChallengeableStage();
		//日付から挑戦可能なタワーを決定
		_nowChallangeableTower = (Calendar.getInstance().get(Calendar.DATE) % 4) + 1;

		isAllEmpty = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty().IsAllEmpty();

		// Cleared each time this menu is built; it is set to true only in `OnRelease` just before
		// moving to the extra party screen.
		_GaneralData._playerHoldData._exquest._isChallenging = false;
		
		//初回起動時
		if(_GaneralData._playerHoldData._isplayFirst){
			// ID 0 makes `SubDrawHelp` draw the first-launch help. Clearing `_isplayFirst` keeps
			// later constructions from showing it automatically.
			_isHelpDispID = 0;
			_GaneralData._playerHoldData._isplayFirst = false;
		}
	}

	/**
	 * 画面描画
	 * @param c キャンバス
	 */
	@Override
	public void SubDraw(Canvas c) {
		// One `Paint` is shared by every draw call this frame. The call order sets layering, so
		// effects drawn last appear above the menu.
		Paint mainPaint = new Paint();
		
		//背景描画
		DrawBackTitle(c, mainPaint);
		
		//上部タイトル（共通）
		DrawTopTitle(c, mainPaint);
		
		//ボタン
		DrawButton(c, mainPaint);
		
		//メニュー
		DrawMenu(c, mainPaint);

		//エフェクト再生
		_manager.DrawEffects(_GaneralData, _sysInfo, c, mainPaint);
	}
	
	/**
	 * メインアクション
	 * @param frm フレーム数
	 */
	@Override
	public void MainAction(int frm) {
		// The `SwitchNumber` is updated via `CheckAction` before `_nowNum` is read.
		_gameFlow.CheckAction();
		
		switch(_gameFlow._nowNum){
		case 0:
			// The unlock is done here rather than in `OnRelease`. The cost is checked again before
			// spending, and when it cannot be paid nothing is unlocked.
			if(isStageUnlock){
				//ジュエル消費で拡張クエスト解放
				long cost = _GaneralData._playerHoldData._exquest.GetUnlockCost();
				if(_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(cost)){
					_GaneralData._playerHoldData._pinfo._jewel.Spend(cost);
					_GaneralData._playerHoldData._exquest.UnlockNowStage();
					
					//解放エフェクト
					Point start = new Point(questpanel[4].left, questpanel[4].top);
					// The text effect starts 32,24 inside panel 4 and ends 48 pixels higher; with
					// panel 4 at (16,224) it goes from (48,248) to (48,200).
					_manager.AddEffect(new MoveEffect(
							new Point(start.x + 32, start.y + 24), new Point(start.x + 32, start.y - 24), 
							PartsBase.GetPartsSize(_statParts.TEXT_UNLOCK[0]), 5, _statParts.TEXT_UNLOCK[1], _statParts._bmpUse));
				}
				
				isStageUnlock = false;
			}
			
			break;
		case 1:
			_pushButtonNo.CheckAction();
			
			// Values of 0 or less mean no button is pending.
			if(_pushButtonNo._nowNum > 0){
				switch(_pushButtonNo._nowNum){
				case 1:
					//やめる
					_gameFlow.SetNext(0);
					break;
				case 2:
					//開始
					_GaneralData._gameParameter._isRushStage = true;
					_GaneralData._gameParameter._playingstage = 0;
					_GaneralData._gameParameter._selectStageKind = 0;
					_GaneralData._gameParameter._lastQuestStage = 0;
					
					_GaneralData._playerHoldData._qdata._nowrushtime = 0;
					
					SetNextModeForMenu(Gamemode.MenuMode_BATTLE_MAIN, 4);
					break;
				}
				// Reset so the same press is not handled again on the next frame.
				_pushButtonNo._nowNum = -1;
			}
			
			break;
		}
	}
	
	/**
	 * メニュー描画
	 * @param c
	 * @param paint
	 */
	private void DrawMenu(Canvas c, Paint paint){
		// The slide offset is added to every x coordinate so the whole menu moves together during
		// screen transitions.
		int offset = GetStartAndEndOffset();
		
		FrameBase frm;
		
		//「クエスト」
		frm = new FrameBase(new Point(0 + offset, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		frm.draw(_otherParts._bmpUse, _sysInfo, c, paint);
		frm = new FrameBase(new Point(8 + offset, 50), PartsBase.GetPartsSize(_statParts.TEXT_QUEST), _statParts.TEXT_QUEST);
		frm.draw(_statParts._bmpUse, _sysInfo, c, paint);

		// Party header: the background, the party label, the selected party number at +56 and its
		// memo icon at +64.
		Point st = new Point(232, 48);
		frm = new FrameBase(new Point(st.x + offset, st.y), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
		frm.draw(_otherParts._bmpUse, _sysInfo, c, paint);
		frm = new FrameBase(new Point(st.x + 8 + offset, st.y + 2), PartsBase.GetPartsSize(_statParts.TEXT_PARTY), _statParts.TEXT_PARTY);
		frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
		
		_bmpNum.DrawSmallNumber(new Point(st.x + 56 + offset, st.y + 2), _GaneralData._playerHoldData._pinfo._nowselectParty._number, _sysInfo, c, paint, true);
		
		SinglePartyData p = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
		// The party's `memoIcon` value is cast to int to pick the icon rectangle.
		Rect icon = _statParts.GetMemoIcon((int)p.memoIcon._number);
		frm = new FrameBase(new Point(st.x + 64 + offset, st.y), new Point(16,16), icon);
		frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
		
		//ジュエル総数（初回クリア後）
		if(_GaneralData._playerHoldData._qdata.IsQuestClear()){
			Point js = new Point(144, 48);
			frm = new FrameBase(new Point(js.x + offset, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
			frm.draw(_otherParts._bmpUse, _sysInfo, c, paint);
			frm = new FrameBase(new Point(js.x + offset, 48), PartsBase.GetPartsSize(_otherParts.ICON_JEWEL), _otherParts.ICON_JEWEL);
			frm.draw(_otherParts._bmpUse, _sysInfo, c, paint);
			_bmpNum.DrawSmallNumber(new Point(js.x + 72 + offset, 48), _GaneralData._playerHoldData._pinfo._jewel._number, _sysInfo, c, paint, true);
		}
		
		//クエスト選択肢
		//クエスト
		DrawOptionFrm(c, paint, 0, offset, _statParts.TEXT_QUEST);
		
		// Read fresh every frame for the zone number, unlike the cached `_challengestage` used for
		// the unlock thresholds.
		int challengeStage = _GaneralData._playerHoldData._qdata.GetChallengeableStage();

		//ステージ
		if(!_GaneralData._playerHoldData._qdata.IsQuestClear()){
			frm = new FrameBase(new Point(questpanel[0].left + 16 + offset, questpanel[0].top + 24), PartsBase.GetPartsSize(_statParts.TEXT_ZONE), _statParts.TEXT_ZONE);
			frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
			_bmpNum.DrawBigNumber(new Point(questpanel[0].left + 80 + offset, questpanel[0].top + 24), challengeStage, 0, _sysInfo, c, paint, true);
		}else{
			frm = new FrameBase(new Point(questpanel[0].left + 16 + offset, questpanel[0].top + 24), PartsBase.GetPartsSize(_statParts.TEXT_CLEAR, 2.0), _statParts.TEXT_CLEAR);
			frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
		}
		
		//アリーナ
		if(5 < _challengestage){
			DrawOptionFrm(c, paint, 1, offset, _statParts.TEXT_ARENA);
		
			//送信可能
			if(_GaneralData._playerHoldData._adata.IsSendableArena()){
				// Blinking marker: `_gameFrm / 5 % 2` switches the frame every 5 frames, for
				// example frames 0–4 use index 0 and frames 5–9 use index 1.
				Rect check = _assistParts.ICON_CHECK[(_gameFrm / 5) % 2];
				frm = new FrameBase(new Point(questpanel[1].left + offset, questpanel[1].top), PartsBase.GetPartsSize(check), check);
				frm.draw(_assistParts._bmpUse, _sysInfo, c, paint);
			}
			
			//階級
			icon = _aParts.GetRankPic(_nowclass);
			frm = new FrameBase(new Point(questpanel[1].left + 24 + offset, questpanel[1].top + 24), PartsBase.GetPartsSize(icon, 2.0), icon);
			frm.draw(_aParts._bmpUse, _sysInfo, c, paint);

			frm = new FrameBase(new Point(questpanel[1].left + 56 + offset, questpanel[1].top + 40), PartsBase.GetPartsSize(_aParts.TEXT_CLASS), _aParts.TEXT_CLASS);
			frm.draw(_aParts._bmpUse, _sysInfo, c, paint);
		}
		
		//ゲート
		if(3 < _challengestage){
			DrawOptionFrm(c, paint, 2, offset, _statParts.TEXT_GATE);
			if(_GaneralData._playerHoldData._qdata.CanEnterGate()){
				Rect check = _assistParts.ICON_CHECK[(_gameFrm / 5) % 2];
				frm = new FrameBase(new Point(questpanel[2].left + offset, questpanel[2].top), PartsBase.GetPartsSize(check), check);
				frm.draw(_assistParts._bmpUse, _sysInfo, c, paint);
			}
		}
		
		//ラッシュ
		if(10 < _challengestage){
			DrawOptionFrm(c, paint, 3, offset, _statParts.TEXT_RUSH);
			// Before the rush is cleared, the best win count is shown; after it, the stored rush
			// time divided by 1000 is shown next to the seconds label, for example 83450 gives 83.
			if(!_GaneralData._playerHoldData._qdata.IsClearRush()){
				//ケース1：未達成
				_bmpNum.DrawBigNumber(new Point(questpanel[3].left + 40 + offset, questpanel[3].top + 24), 
							_GaneralData._playerHoldData._qdata._maxrush._number, 0, _sysInfo, c, paint, true);
				frm = new FrameBase(new Point(questpanel[3].left + 56 + offset, questpanel[3].top + 40), PartsBase.GetPartsSize(_statParts.TEXT_WIN), _statParts.TEXT_WIN);
				frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
			}else{
				//ケース2：達成
				//回数表示
				frm = new FrameBase(new Point(questpanel[3].left + 16 + offset, questpanel[3].top + 24), PartsBase.GetPartsSize(_statParts.TEXT_TIMES), _statParts.TEXT_TIMES);
				frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
				_bmpNum.DrawSmallNumber(new Point(questpanel[3].left + 56 + offset, questpanel[3].top + 40), _GaneralData._playerHoldData._qdata._rushtime._number / 1000, 0, _sysInfo, c, paint, true);
				frm = new FrameBase(new Point(questpanel[3].left + 64 + offset, questpanel[3].top + 48), PartsBase.GetPartsSize(_otherParts.TEXT_SEC), _otherParts.TEXT_SEC);
				frm.draw(_otherParts._bmpUse, _sysInfo, c, paint);				
			}
		}
		
		//タワー
		if(25 < _challengestage){
			DrawOptionFrm(c, paint, 5, offset, _statParts.TEXT_TOWER);
			Point racepoint = new Point(questpanel[5].left + offset, questpanel[5].top);
			// The tower number 1..4 minus one gives an index of 0..3. `racepoint` already includes
			// the offset.
			Rect icon2 = _statParts.RACE_ICONS[_nowChallangeableTower - 1];
			frm = new FrameBase(new Point(racepoint.x + 6, racepoint.y + 24), new Point(24,24), icon2);
			frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
		}
		
		//拡張クエスト
		if(_GaneralData._playerHoldData._qdata.IsQuestClear()){
			DrawOptionFrm(c, paint, 4, offset, _statParts.TEXT_GRAND);
			
			// While locked, the panel shows the jewel unlock cost; once unlocked, it shows the
			// boss picture, progress and a time.
			if(!_GaneralData._playerHoldData._exquest.IsUnlocked()){
				//ケース1：閉鎖中
				Point jewelpoint = new Point(questpanel[4].left + offset, questpanel[4].top);
				frm = new FrameBase(new Point(jewelpoint.x + 24, jewelpoint.y + 32), PartsBase.GetPartsSize(_otherParts.ICON_JEWEL), _otherParts.ICON_JEWEL);
				frm.draw(_otherParts._bmpUse, _sysInfo, c, paint);
				_bmpNum.DrawSmallNumber(new Point(jewelpoint.x + 64 + 24, jewelpoint.y + 32), _GaneralData._playerHoldData._exquest.GetUnlockCost(), _sysInfo, c, paint, true);
			}else{
				Point grandpoint = new Point(questpanel[4].left + offset, questpanel[4].top);
				//ケース2：開放状態
				//ボス画像表示
				Rect icon3 = _charParts.GetCharPic(StageFactory.GetExtraStageIcon(_GaneralData._playerHoldData._exquest._nowstageid));
				frm = new FrameBase(new Point(grandpoint.x, grandpoint.y + 24), new Point(40,40), icon3);
				frm.draw(_charParts._bmpUse, _sysInfo, c, paint);
				//ステージ表示
				if(10 <= _GaneralData._playerHoldData._exquest._challengeingstage){
					frm = new FrameBase(new Point(grandpoint.x + 32, grandpoint.y + 24), PartsBase.GetPartsSize(_statParts.TEXT_CLEAR), _statParts.TEXT_CLEAR);
					frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
					_bmpNum.DrawBigNumber(new Point(grandpoint.x + 104, grandpoint.y + 24), _GaneralData._playerHoldData._exquest.GetPoint(), 0, _sysInfo, c, paint, true);
				}else{
					frm = new FrameBase(new Point(grandpoint.x + 32, grandpoint.y + 24), PartsBase.GetPartsSize(_statParts.TEXT_ZONE), _statParts.TEXT_ZONE);
					frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
					_bmpNum.DrawBigNumber(new Point(grandpoint.x + 88, grandpoint.y + 24), _GaneralData._playerHoldData._exquest._challengeingstage + 1, 0, _sysInfo, c, paint, true);
				
					//ステージ数（/10）表示
					frm = new FrameBase(new Point(grandpoint.x + 104, grandpoint.y + 40), PartsBase.GetPartsSize(_assistParts.TEXT_BAR), _assistParts.TEXT_BAR);
					frm.draw(_assistParts._bmpUse, _sysInfo, c, paint);
					_bmpNum.DrawSmallNumber(new Point(grandpoint.x + 120, grandpoint.y + 40), 10, 0, _sysInfo, c, paint, true);
					
				}
				//時間表示
				long[] res = DrawUtility.GetTimeToHMS(_GaneralData._playerHoldData._exquest.GetLastTime());
				_bmpNum.DrawSmallNumber(new Point(grandpoint.x + 16, grandpoint.y + 48), res[0], _sysInfo, c, paint, true);
				frm = new FrameBase(new Point(grandpoint.x + 24, grandpoint.y + 48), PartsBase.GetPartsSize(_assistParts.TEXT_COLON), _assistParts.TEXT_COLON);
				frm.draw(_assistParts._bmpUse, _sysInfo, c, paint);
				_bmpNum.DrawSmallNumber(new Point(grandpoint.x + 40, grandpoint.y + 48), res[1], _sysInfo, c, paint, true);
				frm = new FrameBase(new Point(grandpoint.x + 48, grandpoint.y + 48), PartsBase.GetPartsSize(_assistParts.TEXT_COLON), _assistParts.TEXT_COLON);
				frm.draw(_assistParts._bmpUse, _sysInfo, c, paint);
				_bmpNum.DrawSmallNumber(new Point(grandpoint.x + 64, grandpoint.y + 48), res[2], _sysInfo, c, paint, true);
			}
		}
		
		//ヘルプ
		DrawHelpMenu(new Point(16 + offset, 296), _baseText.HELP_QUEST_TEXT, c, paint);
		// The help label blinks with the same 5-frame rhythm as the check icons.
		icon = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
		frm = new FrameBase(new Point(_rectHelpRegion.left + offset, _rectHelpRegion.top), PartsBase.GetPartsSize(icon), icon);
		frm.draw(_assistParts._bmpUse, _sysInfo, c, paint);

		//ラッシュ説明
		if(_gameFlow._nowNum == 1){
			DrawBlackOut(c);
			DrawInfomationText(_baseText.QUEST_RUSH_NOTICE, true, c);
			
		}
	}
	
	/**
	 * Draws one panel's background and title; `questKind` is the `questpanel` index. The greyed
	 * state is decided by the rules below, and the split lines are drawn only for an active panel.
	 */
	private void DrawOptionFrm(Canvas c, Paint paint, int questKind, int offset, Rect text){
		FrameBase frm;
		
		Point st = new Point(questpanel[questKind].left + offset, questpanel[questKind].top);
		
		//灰色にするか
		boolean ugeru = isAllEmpty;
		// The gate is greyed when it can't be entered. The extended quest is greyed when it is
		// locked and unaffordable, or unlocked with `_challengeingstage` at 10. An empty party
		// greys every panel.
		if(questKind == 2){
			//ゲート
			if(!ugeru){
				if(!_GaneralData._playerHoldData._qdata.CanEnterGate()){
					ugeru = true;
				}
			}
		}else if(questKind == 4){
			//拡張クエスト
			if(!ugeru){
				if(!_GaneralData._playerHoldData._exquest.IsUnlocked()){
					//未解放時
					if(!_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(_GaneralData._playerHoldData._exquest.GetUnlockCost())){
						ugeru = true;
					}
				}else{
					//解放時
					if(_GaneralData._playerHoldData._exquest._challengeingstage == 10){
						ugeru = true;
					}
				}
			}
		}
		
		Rect base = _frmParts.GENERAL_QUEST_BACK_OFF;
		if(ugeru){
			base = _frmParts.GENERAL_QUEST_BACK_DISABLE;
		}
		Point recSize = PartsBase.GetPartsSize(base);
		frm = new FrameBase(st, recSize, base);
		frm.draw(_frmParts._bmpUse, _sysInfo, c, paint);
		
		//枠分け線
		if(!ugeru)
			DrawSplite(st, recSize, c);	
		
		//上部文字
		frm = new FrameBase(new Point(st.x + 16, st.y + 8), PartsBase.GetPartsSize(text), text);
		// The title text is always drawn, greyed or not.
		frm.draw(_statParts._bmpUse, _sysInfo, c, paint);
	}
	
	/**
	 * SubDraw単位での描画
	 * @param c キャンバス
	 */
	@Override
	public void SubDrawHelp(Canvas c){
		// Only help ID 0 has content here: the first-launch lines are drawn over a blackout
		// starting at y 128, 16 pixels apart.
		if(_isHelpDispID == 0){
			//初回起動時
			String[] draw = _baseText.SP_HELP_FIRST;
			DrawBlackOut(c);
			
			int cntY = 128;
			for(int i = 0; i < draw.length; i++){
				DrawUtility.drawText(new Point(24, cntY), draw[i], -1, 12, _sysInfo, c);
				cntY += 16;
			}
		}
	}
	
	/**
	 * リリースイベント
	 * @param event イベント
	 */
	@Override
	protected void OnRelease(MotionEvent event) {
		// Converts raw touch coordinates into the game's coordinate space before any hit test.
		Point nowPoint = _sysInfo.GetPosition(event.getX(), event.getY());
		
		switch(_gameFlow._nowNum){
		case 0:
			//メニュー（共通）
			Gamemode[] mode = {Gamemode.MenuMode_QUEST, Gamemode.MenuMode_PARTY, Gamemode.MenuMode_SHOPMAIN,
					Gamemode.MenuMode_OTHER};
			// The `mode` entries are matched to `_menus` by index; the tab for the current mode is
			// skipped.
			for(int i = 0; i < _menus.length; i++){
				if(mode[i] != _nowmode){
					if(RegionUtility.IsPointInRect(nowPoint, _menus[i])){
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(mode[i], 4);
					}
				}
			}
			
			// With an empty party no panel or help tap does anything.
			if(!isAllEmpty){
				//通常
				if(RegionUtility.IsPointInRect(nowPoint, questpanel[0])){
					_GaneralData._gameParameter._selectStageKind = 0;
					_GaneralData._playerHoldData._playsoundID = 0;
					_GaneralData._gameParameter._isRushStage = false;
					// The quest select screen is given the last played stage as its starting
					// point.
					_GaneralData._gameParameter._lastQuestStage = (int)_GaneralData._playerHoldData._qdata._lastplayedStage._number;
					SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT, 4);
				}
				
				//アリーナ
				if(5 < _challengestage){
					if(RegionUtility.IsPointInRect(nowPoint, questpanel[1])){
						_GaneralData._playerHoldData._playsoundID = 0;
						SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN, 4);
					}
				}
				
				//ゲート
				if(3 < _challengestage){
					if(RegionUtility.IsPointInRect(nowPoint, questpanel[2])){
						if(_GaneralData._playerHoldData._qdata.CanEnterGate()){
							_GaneralData._gameParameter._selectStageKind = 0;
							_GaneralData._playerHoldData._playsoundID = 0;
							_GaneralData._gameParameter._isRushStage = false;
							SetNextModeForMenu(Gamemode.MenuMode_GATE_SELECT, 4);
						}
					}
				}
				
				//ラッシュ
				if(10 < _challengestage){
					if(RegionUtility.IsPointInRect(nowPoint, questpanel[3])){
						_GaneralData._gameParameter._selectStageKind = 0;
						_GaneralData._playerHoldData._playsoundID = 0;
						// Rush doesn't leave the screen; it switches to the notice overlay, and
						// starting is confirmed by a button handled in `MainAction`.
						_gameFlow.SetNext(1);
					}
				}
				
				//拡張クエスト
				if(_GaneralData._playerHoldData._qdata.IsQuestClear()){
					if(RegionUtility.IsPointInRect(nowPoint, questpanel[4])){
						if(!_GaneralData._playerHoldData._exquest.IsUnlocked()){
							if(_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(_GaneralData._playerHoldData._exquest.GetUnlockCost())){
								// Only requests the unlock; the jewels are spent in `MainAction`.
								isStageUnlock = true;
							}
						}else{
							//全ステージ達成済みなら以降の判定をしない
							if(10 <= _GaneralData._playerHoldData._exquest._challengeingstage){
								// This break leaves the whole state 0 case, so the tower and help
								// checks are skipped for this tap.
								break;
							}
							_GaneralData._gameParameter._selectStageKind = 0;
							_GaneralData._playerHoldData._exquest._isChallenging = true;
							SetNextModeForMenu(Gamemode.MenuMode_EXTRA_PARTY, 4);
							_GaneralData._playerHoldData._playsoundID = 0;
						}
					}
				}
				
				//タワー
				if(25 < _challengestage){
					if(RegionUtility.IsPointInRect(nowPoint, questpanel[5])){
						// The tower number 1..4 becomes the stage kind, and its 0-based index
						// selects the tower's challengeable stage.
						_GaneralData._gameParameter._selectStageKind = _nowChallangeableTower;
						_GaneralData._gameParameter._lasttowerStage = _GaneralData._playerHoldData._qdata.GetChallengeableTowerStage(_nowChallangeableTower - 1);
						_GaneralData._playerHoldData._playsoundID = 0;
						_GaneralData._gameParameter._isRushStage = false;
						SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT, 4);
					}
				}
				
				//ヘルプ
				if(RegionUtility.IsPointInRect(nowPoint, _rectHelpRegion)){
					// A help tap sets ID 0, which redisplays the first-launch help.
					_isHelpDispID = 0;
				}	
			}
			break;
		case 1:
			// Only info regions 0 (quit) and 2 (start) are checked here; `MainAction` acts on the
			// result.
			if(RegionUtility.IsPointInRect(nowPoint, _infoRegion[0]))
				_pushButtonNo.SetNext(1);
			
			if(RegionUtility.IsPointInRect(nowPoint, _infoRegion[2]))
				_pushButtonNo.SetNext(2);
			
			break;
		}
	}
}
