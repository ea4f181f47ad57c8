/*
 * Builds the result screen shown after an arena match, a league match or a third kind of match
 * ends. The constructor applies the outcome to the shared player data once, updating rate, league
 * score, trophy and silver counts and the party. It also keeps the pre-match values so the screen
 * can show before and after. Branches key on _finishreason being 1 for a win and on _isLeague
 * being 0, 1 or anything else. OnRelease sets the next flag, MainAction reads it to leave for the
 * arena main menu, and SubDraw repaints the whole screen every frame.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleEquipInfo;

import Factory.ArenaFactory;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.ResultParts;

import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * リーグ、アリーナモードから戻ってきた際のリザルトです
 */
public class ResultArena extends ModeMenuBase {	
	/**
	 * Input and the mode change are only acted on while _nowNum is 0, and MainAction calls
	 * CheckAction on it every frame.
	 */
	public SwitchNumber _switch = new SwitchNumber(0);
	/**
	 * Back button area that serves as both draw origin and hit box: left 112, top 344, 96 wide and
	 * 40 tall, so it covers x 112 to 208 and y 344 to 384.
	 */
	public Rect openbtn = new Rect(112, 344, 112 + 96, 344 + 40);
	/**
	 * Set by OnRelease and read by MainAction, so a tap only takes effect on the next MainAction.
	 */
	public boolean next = false;
	/**
	 * Holds the silver medal icon drawn by DrawTreasure.
	 */
	public OtherParts _oParts;
	ResultParts _resParts;
	
	/**ランクマッチ前のレート*/
	public int _lastrate = 0;
	/**ランクマッチ前のクラス*/
	public int _lastclass = 0;
	/**得たトロフィー*/
	public int _getTrophyNum = 0;
	/**得たシルバーメダル*/
	public int _getSilverNum = 0;
	/**リーグ戦前のスコア*/
	public int _lastscore;	

	/**一個前の選択を保存*/
	public int _spmode;
	/**
	 * Read once in the constructor, so the same tip stays on screen for the life of this result.
	 */
	public String tipsText;
	/**アリーナ関連のパーツ集*/
	ArenaParts _aParts;

	/**リザルトのメニュー*/
	public ResultArena(Gamemode mode, Resources res, Generaldata gd, GameSystemInfo si) {
		super(mode, res, gd, si);
		_aParts = new ArenaParts(res);
		
		_GaneralData._playerHoldData._search.SearchCountup();
		
		//試合前のレートを確認する
		_lastrate = (int)_GaneralData._playerHoldData._adata._ratePoint._number;
		//試合前のクラスを確認
		_lastclass = ArenaFactory.GetArenaRate(_lastrate);

		tipsText = _baseText.GetTipText();

		//このモードで選択していた項目を取得
		_spmode = _GaneralData._gameParameter._arenamode;

		_oParts = new OtherParts(res);
		// Only a finish reason of 1 counts as a win; every other value takes the loss branch.
		if (_GaneralData._gameParameter._finishreason == 1) {		
			//勝利した場合
			if (_GaneralData._gameParameter._isLeague == 0){
				// An arena win adds a flat 3 rate points, and the result is clamped down to
				// ARENA_POINT_MAX.
				_GaneralData._playerHoldData._adata._ratePoint._number += 3;
				if (ArenaFactory.ARENA_POINT_MAX < _GaneralData._playerHoldData._adata._ratePoint._number){
					_GaneralData._playerHoldData._adata._ratePoint._number = ArenaFactory.ARENA_POINT_MAX;
				}
				// Trophies come from the class held before the match, using integer division:
				// class 5 gives 5 / 2 + 2 = 4, and class 0 gives 2.
				_getTrophyNum = (_lastclass / 2) + 2;
				//勝利音を鳴らす
				_GaneralData._playerHoldData._playsoundID = 3;
				
				_GaneralData._playerHoldData._adata.Win();
			}
			else if (_GaneralData._gameParameter._isLeague == 1){
				_getTrophyNum = 5;
				
				// The score is read before CountBattle so the panel can show the old score beside
				// the new one.
				_lastscore = _GaneralData._playerHoldData._league.GetBattleScore();
				
				_GaneralData._playerHoldData._league.CountBattle(true, 1);
				//勝利音を鳴らす
				_GaneralData._playerHoldData._playsoundID = 3;
			}
			else{
				// Win is called before _wincount is read, so the reward uses the updated count: a
				// count of 7 gives 7 / 5 + 1 = 2 silver and 2 trophies.
				_GaneralData._playerHoldData._gadata.Win();
				_getSilverNum += (_GaneralData._playerHoldData._gadata._wincount / 5) + 1;				
				
				_getTrophyNum += (_GaneralData._playerHoldData._gadata._wincount / 5) + 1;
				
				// Slots whose character ID is -1 are skipped; every other ID is added to
				// _usedchars before ResetParty is called.
				for (SingleEquipInfo item : _GaneralData._playerHoldData._gadata._nowData._partyData)
				{
					if (item.GetCharID() != -1)
					{
						_GaneralData._playerHoldData._gadata._usedchars.add(item.GetCharID());
					}
				}
				// The enemy reference is cleared only on a win in this branch; the loss branch
				// leaves it as it is.
				_GaneralData._gameParameter._grandEnemy = null;
				
				_GaneralData._playerHoldData._gadata.ResetParty();
			}		
			
			
			
		}
		else
		{	
			//敗北していた場合
			if (_GaneralData._gameParameter._isLeague == 0){
				// The amount lost is looked up from the pre-match rate, and the new rate is
				// clamped at 0.
				int lose = ArenaFactory.GetArenaLose(_lastrate);

				_GaneralData._playerHoldData._adata._ratePoint._number -= lose;
				if (_GaneralData._playerHoldData._adata._ratePoint._number < 0){
					_GaneralData._playerHoldData._adata._ratePoint._number = 0;
				}
				// A lost arena match still awards 1 trophy.
				_getTrophyNum = 1;
			}
			else if (_GaneralData._gameParameter._isLeague == 1){
				_lastscore = _GaneralData._playerHoldData._league.GetBattleScore();
				
				_GaneralData._playerHoldData._league.CountBattle(false, 1);
				_getTrophyNum = 1;
			}
			else{
				// A loss in this branch gives no trophies and no silver, but it still records used
				// characters and resets the party.
				_getSilverNum = 0;
				_getTrophyNum = 0;
				
				for (SingleEquipInfo item : _GaneralData._playerHoldData._gadata._nowData._partyData)
				{
					if (item.GetCharID() != -1)
					{
						_GaneralData._playerHoldData._gadata._usedchars.add(item.GetCharID());
					}
				}
				
				_GaneralData._playerHoldData._gadata.ResetParty();
			}
			
			//負け音を鳴らす
			_GaneralData._playerHoldData._playsoundID = 4;
		}
		
		//X2が有効なら倍
		if (_sysInfo._isArenaX2){
			// Doubling comes after every branch, so the arena class-5 win goes from 4 to 8
			// trophies, while zero rewards stay zero.
			_getTrophyNum *= 2;
			_getSilverNum *= 2;
		}
		
		// The amounts are added after doubling, so the numbers DrawTreasure shows match what the
		// profile received.
		_GaneralData._playerHoldData._pinfo._tropy.Add(_getTrophyNum);
		_GaneralData._playerHoldData._pinfo._tropy_silver.Add(_getSilverNum);
		
		_resParts = new ResultParts(res);
		
		// The background follows the same three-way _isLeague split as the reward logic.
		if (_GaneralData._gameParameter._isLeague == 0){
			_backPic = PartsFactory.GetBattleBackGroundPicture(res, 99);
		}
		else if (_GaneralData._gameParameter._isLeague == 1){
			_backPic = PartsFactory.GetBattleBackGroundPicture(res, 98);			
		}
		else{
			_backPic = PartsFactory.GetBattleBackGroundPicture(res, 97);
		}
	}

	//BGMを再生
	@Override
	public void PlayMusic(){
		_GaneralData._SoundBox.BgmPlay(-1, _GaneralData._playerHoldData._isplayBGM);
	}

	@Override
	public void MainAction(int delta) {
		// The switch is updated before it is tested, so the test sees this frame's state.
		_switch.CheckAction();

		if (_switch._nowNum == 0){
			if (next == true){
				//終わった場合次の状態に
				_GaneralData._playerHoldData._playsoundID = 0;
				// The sound ID is reset to 0 just before the switch to the arena main menu.
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN, 4);
			}		
		}
	}

	/**
	 * Draw order sets the layering: the background first, then the menu, then effects on top.
	 */
	@Override
	public void SubDraw(Canvas canvas) {
		//設定
		Paint paint = new Paint();
		//背景の描画
		DrawBackTitle(canvas, paint);
		//関連のメニューを描画
		DrawMenu(canvas, paint);
		//エフェクトの描画
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, paint);

	}

	/** 関連のメニューを描画*/
	private void DrawMenu(Canvas canvas, Paint paint) {
		//全体を描画
		int storypos = GetStartAndEndOffset();

		// The win and lose banners use different x positions, 64 and 32, at the same height.
		if (_GaneralData._gameParameter._finishreason == 1){	
			//win位置
			Point winpos = new Point(64, 48);
			FrameBase Result = new FrameBase(winpos,  PartsBase.GetPartsSize(_resParts.TEXT_WIN), _resParts.TEXT_WIN);
			Result.draw(_resParts._bmpUse, _sysInfo, canvas, paint);
		}
		else{
			//lose位置
			Point losepos = new Point(32, 48);
			FrameBase Result = new FrameBase(losepos, PartsBase.GetPartsSize(_resParts.TEXT_LOSE), _resParts.TEXT_LOSE);
			Result.draw(_resParts._bmpUse, _sysInfo, canvas, paint);
		}

		//戻るボタンの描画
		FrameBase Back = new FrameBase(new Point(openbtn.left, openbtn.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK);
		Back.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		
		// Drawn over the same origin and size as the back button, after it, so it appears on top
		// of it.
		DrawSplite(new Point(openbtn.left, openbtn.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);
		
		//TOPに戻るテキスト
		FrameBase BackTitle = new FrameBase(new Point(openbtn.left + 12, openbtn.top + 8), PartsBase.GetPartsSize(_assistParts.TEXT_BACK), _assistParts.TEXT_BACK);
		BackTitle.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		
		//トロフィーの数などの描画
		DrawTreasure(canvas, paint);

		//ヘルプを描画
		DrawHelpMenu(new Point(storypos + 16, 296), tipsText, canvas, paint);
	}
		
	/**表彰の描画*/
	protected void DrawTreasure(Canvas canvas, Paint paint) {
		//宝の外枠位置
		Point treasurewinpos = new Point(32, 152);
		//外枠
		FrameBase TreasureWinback = new FrameBase(treasurewinpos, PartsBase.GetPartsSize(_frmParts.RESULT_FRM_BACK), _frmParts.RESULT_FRM_BACK);		
		TreasureWinback.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);
		
		//タイトル
		FrameBase TitleResult = new FrameBase(new Point(treasurewinpos.x + 8, treasurewinpos.y + 8), PartsBase.GetPartsSize(_resParts.TEXT_RESULT), _resParts.TEXT_RESULT);
		TitleResult.draw(_resParts._bmpUse, _sysInfo, canvas, paint);

		//X2が有効ならテキストを表示
		if (_sysInfo._isArenaX2){
			//X2テキスト
			Rect arenatext = _aParts.TEXT_ARENAX2[(_gameFrm / 5) % 2];
			// Alternates between two images every 5 frames: frames 0 to 4 use index 0, and frames
			// 5 to 9 use index 1.
			FrameBase ARENAX2 = new FrameBase(new Point(treasurewinpos.x + 96, treasurewinpos.y + 8), PartsBase.GetPartsSize(arenatext), arenatext);
			ARENAX2.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		}

		//トロフィーの数
		FrameBase TrophyIcon = new FrameBase(new Point(treasurewinpos.x + 152, treasurewinpos.y + 36), PartsBase.GetPartsSize(_aParts.TEXT_TROPHY_ICON), _aParts.TEXT_TROPHY_ICON);
		TrophyIcon.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		FrameBase plus = new FrameBase(new Point(treasurewinpos.x + 168, treasurewinpos.y + 36), PartsBase.GetPartsSize(_assistParts.TEXT_PLUS), _assistParts.TEXT_PLUS);
		plus.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
		// The trophy count is drawn in every mode; only the lines beneath it depend on _isLeague.
		_bmpNum.DrawSmallNumber(new Point(treasurewinpos.x + 208, treasurewinpos.y + 36), _getTrophyNum, _sysInfo, canvas, paint, true);

		// The arena panel shows the old rate, an arrow, the new rate, the rank icon and a progress
		// gauge for the current class.
		if (_GaneralData._gameParameter._isLeague == 0){
			//前回のレート
			_bmpNum.DrawSmallNumber(new Point(treasurewinpos.x + 128, treasurewinpos.y + 56), _lastrate, _sysInfo, canvas, paint, true);
			//矢印
			FrameBase Arrow = new FrameBase(new Point(treasurewinpos.x + 144, treasurewinpos.y + 56), PartsBase.GetPartsSize(_aParts.ICON_ARROW), _aParts.ICON_ARROW);
			Arrow.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			//現在のレート
			_bmpNum.DrawSmallNumber(new Point(treasurewinpos.x + 208, treasurewinpos.y + 56), _GaneralData._playerHoldData._adata._ratePoint._number, _sysInfo, canvas, paint, true);

			//ランクの画像

			//現在のレートからクラスを取得
			int class_level = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);

			//ランクアイコンを取得
			Rect Rankpic = _aParts.GetRankPic(class_level);
			// The rank icon is drawn at a fixed 48 by 48 size rather than at its parts size.
			FrameBase RankIcon = new FrameBase(new Point(treasurewinpos.x + 20, treasurewinpos.y + 40), new Point(48, 48), Rankpic);
			RankIcon.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

			//ゲージの色と長さも取得しなければ
			int rangupaccurate = ArenaFactory.AREAN_RANKUP_POINT[class_level];
			//次のクラスへ上がる基準値
			int rangupaccurate_next = (ArenaFactory.AREAN_RANKUP_POINT.length <= (class_level + 1)) ?
					ArenaFactory.ARENA_POINT_MAX : ArenaFactory.AREAN_RANKUP_POINT[class_level + 1];
					//差を調べる
					int base_rangupaccurate = rangupaccurate_next - rangupaccurate;
					//どのくらいの率を満たしたかを求める
					int length = DrawUtility.GetWidthForGage(114, (int)_GaneralData._playerHoldData._adata._ratePoint._number - rangupaccurate, base_rangupaccurate);
					//ゲージの色
					Rect classcolor = _aParts.GetRankGageColor(class_level);
					// The fill width comes from GetWidthForGage, which is given 114, the rate
					// above the current class threshold, and the gap to the next threshold. When
					// there is no next class, ARENA_POINT_MAX is used instead. With thresholds of
					// 100 and 200 and a rate of 150, it receives 114, 50 and 100.
					FrameBase Rankgagecolor = new FrameBase(new Point(treasurewinpos.x + 100, treasurewinpos.y + 76), new Point(length, 16), classcolor);
					Rankgagecolor.draw(_aParts._bmpUse, _sysInfo, canvas, paint);		

					// The frame is drawn after the fill so it overlays the fill.
					Rect rankgageframe = _aParts.RANK_GAGE_FRM;
					FrameBase RankGageframe = new FrameBase(new Point(treasurewinpos.x + 96, treasurewinpos.y + 76), PartsBase.GetPartsSize(rankgageframe), rankgageframe);
					RankGageframe.draw(_aParts._bmpUse, _sysInfo, canvas, paint);

					//ランクレベルを比べて良ければアップのエフェクトも出す
					if (_lastclass < class_level){
						// The class-up effect is shown when the current class is above the
						// pre-match class.
						Rect rankgageframeup = _aParts.EFFECT_CLASS_UP[(_gameFrm / 5) % 2];
						FrameBase RankGageframeUP = new FrameBase(new Point(treasurewinpos.x + 112, treasurewinpos.y + 76), PartsBase.GetPartsSize(rankgageframeup), rankgageframeup);
						RankGageframeUP.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
					}
					//逆も然り
					else if (class_level < _lastclass){
						// The class-down effect is shown when the class dropped; an unchanged
						// class shows neither effect.
						Rect rankgageframedown = _aParts.EFFECT_CLASS_DOWN[(_gameFrm / 5) % 2];
						FrameBase RankGageframeDOWN = new FrameBase(new Point(treasurewinpos.x + 112, treasurewinpos.y + 76), PartsBase.GetPartsSize(rankgageframedown), rankgageframedown);
						RankGageframeDOWN.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
					}		}
		else if (_GaneralData._gameParameter._isLeague == 1){
			//スコアテキスト
			FrameBase Score = new FrameBase(new Point(treasurewinpos.x + 32, treasurewinpos.y + 56), PartsBase.GetPartsSize(_aParts.TEXT_SCORE), _aParts.TEXT_SCORE);
			// A negative current league score is treated as not yet obtained, so the unknown text
			// is shown in place of both numbers.
			Score.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			//前回のスコアと現在のスコアを表示
			if (_GaneralData._playerHoldData._league.GetBattleScore() < 0){
				//未取得であれば、未取得のテキストを描画する
				FrameBase Unknown = new FrameBase(new Point(treasurewinpos.x + 128, treasurewinpos.y + 56), PartsBase.GetPartsSize(_aParts.TEXT_UNKNOWN), _aParts.TEXT_UNKNOWN);
				Unknown.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
				
			}
			else{
				// The clamp writes to the field itself, so once the screen is drawn, a negative
				// pre-match score stays at 0.
				if (_lastscore <= 0){
					_lastscore = 0;
				}
				_bmpNum.DrawSmallNumber(new Point(treasurewinpos.x + 128, treasurewinpos.y + 56), _lastscore, _sysInfo, canvas, paint, true);
				
				//矢印
				FrameBase Arrow = new FrameBase(new Point(treasurewinpos.x + 144, treasurewinpos.y + 56), PartsBase.GetPartsSize(_aParts.ICON_ARROW), _aParts.ICON_ARROW);
				Arrow.draw(_aParts._bmpUse, _sysInfo, canvas, paint);
				//現在のスコア
				_bmpNum.DrawSmallNumber(new Point(treasurewinpos.x + 208, treasurewinpos.y + 56), _GaneralData._playerHoldData._league.GetBattleScore(), _sysInfo, canvas, paint, true);
			}
		}
		else{
			//シルバーの表記をする
			//メダルのアイコンを出す
			FrameBase SilverIcon = new FrameBase(new Point(treasurewinpos.x + 152, treasurewinpos.y + 60), PartsBase.GetPartsSize(_oParts.ICON_SILVER), _oParts.ICON_SILVER);
			// The third mode shows the silver gained on the row below the trophy count.
			SilverIcon.draw(_oParts._bmpUse, _sysInfo, canvas, paint);
			
			FrameBase plusSilver = new FrameBase(new Point(treasurewinpos.x + 168, treasurewinpos.y + 60), PartsBase.GetPartsSize(_assistParts.TEXT_PLUS), _assistParts.TEXT_PLUS);
			plusSilver.draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			
			//獲得シルバー
			_bmpNum.DrawSmallNumber(new Point(treasurewinpos.x + 208, treasurewinpos.y + 60), _getSilverNum, _sysInfo, canvas, paint, true);
		}
	}

	@Override
	protected void OnRelease(MotionEvent event) {
		// The raw touch coordinates are converted into screen layout coordinates before they are
		// tested against openbtn.
		Point position = _sysInfo.GetPosition(event.getX(), event.getY());

		if (_switch._nowNum == 0){
			// A release only sets the flag; MainAction performs the mode change later.
			if (RegionUtility.IsPointInRect(position, openbtn)){
				next = true;
			}
		}
	}

}
