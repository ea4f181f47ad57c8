/*
 * Runs the result screen shown after a battle. The constructor rolls the treasure drops from the
 * stage's table, saves rush progress and picks the background. MainAction then steps through
 * `_switch`. In step 0 it waits for the chests to be opened and grants the rewards. In step 1 it
 * waits for next or back, advances and records the stage, and chooses the next menu. OnRelease
 * only sets the `opened`, `next` and `back` flags, which MainAction reads on a later frame. The
 * draw methods render from the same flags and from `_opencnt`. For a won rush stage that is not
 * the final one, WaitSpan drives a 5000 ms countdown that opens the chests and moves on by itself.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.RecodeData;

import Factory.ArenaFactory;
import Factory.StageFactory;
import Factory.TreasureFactory;

import GameObjects.FrameBase;

import CyleNor.PartsBase;
import CyleNor.PartsFactory;
import CyleNor.ResultParts;

import RalveTra.SwitchNumber;

import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * バトル終了後のリザルト画面
 *
 */
public class ResultMode extends ModeMenuBase
{
	/**
	 * Background page index. Arena: stage / 10, so stage 57 gives 5. Tower: (kind - 1) * 10 + 1000
	 * + (stage % 100) / 10, so kind 2 with stage 1234 gives 1000 + 10 + 3 = 1013.
	 */
	public int _basePage = 0;

	/**
	 * Values below 4000 are treated as character ids (LevelupCard, GetCharPic). Values of 4000 or
	 * more pack an item id into value / 100 and a count into value % 100, so 4105 means id 41 with
	 * count 5.
	 */
	public List<Integer> _treasure = new ArrayList<Integer>();
	/**
	 * `_nowNum` is read as the screen step: 0 means chests closed, 1 means opened and waiting to
	 * leave, and 2 has no action.
	 */
	public SwitchNumber _switch = new SwitchNumber(0);
	/**
	 * Button rectangles are compared against touch points after `_sysInfo.GetPosition`. `openbtn`
	 * also serves as the single back/next button whenever the two-button rush layout is not shown.
	 */
	public Rect openbtn = new Rect(112,344,208,384);
	public Rect btnBack = new Rect(8,344,104,384);
	public Rect btnNext = new Rect(216,344,312,384);
	/**
	 * These three flags are set by OnRelease or by the rush timer, and are consumed by MainAction
	 * on its next call.
	 */
	public boolean opened = false;
	public boolean next = false;
	public boolean back = false;
	public boolean isRushResult = false;
	public boolean isFinalStage = false;
	/**
	 * Remaining rush countdown in ms, lowered by WaitSpan and clamped at 0. Below WAITTIME_MAX / 2
	 * (2500) the chests open by themselves, and at 0 the screen moves on.
	 */
	public long rushwaittime = 5000;
	public long WAITTIME_MAX = 5000;
	/**
	 * Timestamp of the previous WaitSpan call, so each call subtracts only the time elapsed since
	 * then.
	 */
	public long basetime = -1;
	/**
	 * Frames left in the chest-opening animation. After opening it counts down from 10 to 0, once
	 * per DrawTreasure call.
	 */
	public int _opencnt = 10;
	/**
	 * Chest slots are chosen by parity: ptOdd holds 3 points and ptEven holds 4. Drop counts run
	 * from 1 to 4, so pt[i] stays in range.
	 */
	public Point ptOdd[] = {new Point(136,200),new Point(80,200),new Point(192,200)};
	public Point ptEven[] = {new Point(108,200),new Point(164,200),new Point(52,200),new Point(220,200)};
	public String tipsText;
	public int _selectstagekind;// 0:闘技場 1以降:塔

	/**
	 * Sprite source for result-screen images, created at the end of the constructor before any
	 * drawing.
	 */
	ResultParts _resParts;


	/**
	 * コンストラクタ
	 * @param mode 現在の画面モード
	 * @param res リソース
	 * @param generaldata ゲーム全体のデータ
	 * @param sysinfo システム情報
	 */
	public ResultMode(Gamemode mode, Resources res, Generaldata generaldata, GameSystemInfo sysinfo)
	{
		// Each time the result screen is built, the search count rises by one.
		super(mode, res, generaldata, sysinfo);

		// サーチ回数をカウントアップ
		_GaneralData._playerHoldData._search.SearchCountup();

		_selectstagekind = _GaneralData._gameParameter._selectStageKind;

		if (_selectstagekind == 0)// 闘技場
		{
			int stage = _GaneralData._gameParameter._playingstage;
			_basePage = _GaneralData._gameParameter._playingstage / 10;
			_backPic = PartsFactory.GetBattleBackGroundPicture(res,_basePage);
		}
		else// 塔
		{
			// Only the last two digits pick the tower page, e.g. 1234 % 100 = 34, giving 34 / 10 =
			// 3.
			int stage = _GaneralData._gameParameter._playingstage % 100 ;
			_basePage = (_selectstagekind - 1)*10 + 1000 + stage / 10;
			_backPic = PartsFactory.GetBattleBackGroundPicture(res,_basePage);
		}

		// Rush state is captured once, so MainAction and the drawing do not reread the game
		// parameters.
		isRushResult = _GaneralData._gameParameter._isRushStage;
		basetime = System.currentTimeMillis();

		tipsText = _baseText.GetTipText();// ヒントTIPS

		// The stage's probability list is turned into a drop table, and each drop is then a random
		// entry of that table.
		List<Integer> probability = StageFactory.GetTreasureTable(_GaneralData._gameParameter._playingstage);
		List<Integer> table = TreasureFactory.GetTreasureTable(probability);
		if (_selectstagekind == 0)// 闘技場
		{
			// The final stage is 99 in the arena; in a tower it is any stage whose last two digits
			// are 49.
			isFinalStage = (_GaneralData._gameParameter._playingstage == 99);
		}
		else
		{
			isFinalStage = (_GaneralData._gameParameter._playingstage % 100 == 49);
		}

		
		// `_finishreason` 1 is handled as a win: more drops, a possible character unlock, and
		// sound 3 instead of 4.
		if(_GaneralData._gameParameter._finishreason == 1)
		{
			// (0..99) % 3 + 2 gives 2, 3 or 4 drops, so slot 0 below always exists.
			int dropnum = (int)(Math.random()*100)%3 + 2;
			for(int i = 0;i < dropnum;i++)
			{
				// The index is (0..99) % size. An empty table would throw ArithmeticException from
				// the modulo by zero.
				_treasure.add(table.get( (int)(Math.random() * 100) % table.size()));
			}

			// A character still at level 0 always replaces the first drop with that character's
			// id.
			int charactorUnlock = StageFactory.UnlockCharactorByStage(_GaneralData._gameParameter._playingstage);
			if(charactorUnlock != -1)
			{
				if(_GaneralData._playerHoldData._rec.GetCharactorLevel(charactorUnlock) == 0)
				{
					_treasure.set(0,charactorUnlock);
				}
				// On battle gate stages, a character below MAX_LEVEL replaces slot 0 when (0..99)
				// % 3 == 1, which is 33 of the 100 values.
				if(StageFactory.IsBattleGateStage(_GaneralData._gameParameter._playingstage) &&
						_GaneralData._playerHoldData._rec.GetCharactorLevel(charactorUnlock) < RecodeData.MAX_LEVEL)
				{
					if((int)(Math.random()*100)%3 == 1)
					{
						_treasure.set(0,charactorUnlock);
					}
				}
			}

			_GaneralData._playerHoldData._playsoundID = 3;
		}
		else
		{
			// A loss gives (0..99) % 2 + 1, that is 1 or 2 drops, with no character unlock.
			int dropnum = (int)(Math.random()*100)%2 + 1;
			for(int i = 0;i < dropnum;i++)
			{
				_treasure.add(table.get( (int)(Math.random() * 100) % table.size()));
			}
			_GaneralData._playerHoldData._playsoundID = 4;
		}

		// Rush progress is written here in the constructor, so it is stored even if the player
		// leaves with back.
		if(_GaneralData._gameParameter._isRushStage && _GaneralData._gameParameter._finishreason == 1)
		{
			// ラッシュステージの進捗を保存(勝ったときだけ)
			_GaneralData._playerHoldData._qdata.SetRushStage(_GaneralData._gameParameter._playingstage+1);
			if(isFinalStage)
			{
				_GaneralData._playerHoldData._qdata.SetRushTime(_GaneralData._playerHoldData._qdata._nowrushtime);
				_GaneralData._playerHoldData._qdata.CheckRushFlag(_GaneralData._playerHoldData);// ラッシュのフラグをチェック
			}
		}

		_resParts = new ResultParts(res);

		// The background is chosen again: a won final stage gets the clear picture, and any other
		// result gets the same battle page as before.
		if(isFinalStage && _GaneralData._gameParameter._finishreason == 1)
		{
			_backPic = PartsFactory.ClearBackPicture(res);
		}
		else
		{
			_backPic = PartsFactory.GetBattleBackGroundPicture(res,_basePage);
		}
	}

	@Override
	public void PlayMusic()
	{
		_GaneralData._SoundBox.BgmPlay(-1,_GaneralData._playerHoldData._isplayBGM);
	}

	@Override
	public void MainAction(int type)
	{
		// WaitSpan runs before the step checks on every frame of a rush result, so the timer
		// advances in both steps.
		if(isRushResult)
		{
			WaitSpan();
		}

		_switch.CheckAction();

		switch (_switch._nowNum)
		{
			case 0:

				// 強制的にボタンオンにする
				if(isRushResult)
				{
					// The rush timer opens the chests once half the wait has passed, with no tap
					// needed.
					if(rushwaittime < WAITTIME_MAX/2)
					{
						opened = true;
					}
				}

				if(opened)
				{
					// The rewards are applied in the same call that hands the switch to step 1
					// through SetNext(1).
					_GaneralData._playerHoldData._playsoundID = 13;

					// 宝箱トレジャーを処理
					for(int i = 0;i < _treasure.size();i++)
					{
						int value = _treasure.get(i);
						if(value < 4000)
						{
							// Character drops raise that character's card level by 1.
							_GaneralData._playerHoldData._rec.LevelupCard(value , 1);
						}
						else
						{
							// For example, 4203 decodes to id 42 with num 3, so orb[1] gets 3, or
							// 6 when double drop is on.
							int id = value/100;
							int num = value % 100;
							if(_sysInfo._isDropX2)
							{
								num *= 2;
							}

							switch (id)
							{
							case 40:
								_GaneralData._playerHoldData._pinfo._star.Add(num);
								break;
							case 41:
								_GaneralData._playerHoldData._pinfo._orb[0].Add(num);
								break;
							case 42:
								_GaneralData._playerHoldData._pinfo._orb[1].Add(num);
								break;
							case 43:
								_GaneralData._playerHoldData._pinfo._orb[2].Add(num);
								break;
							case 44:
								_GaneralData._playerHoldData._pinfo._orb[3].Add(num);
								break;
							// Item ids other than 40–44 grant nothing.
							default:
								break;
							}
						}
					}


					_switch.SetNext(1);
				}




				break;
			case 1:
				if(isRushResult)
				{
					// When the rush countdown reaches 0, this acts like a tap on next.
					if(rushwaittime <= 0)
					{
						next = true;
					}
				}

				if(next)
				{
					// Any stage number below 1000 takes this quest branch, whatever the stage
					// kind. Higher numbers split into arena and tower.
					if(_GaneralData._gameParameter._playingstage < 1000)
					{
						// A win on a non-final stage moves to the next stage first. ClearStage and
						// the last-played record then both use the advanced number.
						if((_GaneralData._gameParameter._finishreason == 1) && !isFinalStage)
						{
							_GaneralData._gameParameter._playingstage += 1;
						}
						_GaneralData._playerHoldData._qdata.ClearStage(_GaneralData._gameParameter._playingstage);
						_GaneralData._playerHoldData._qdata._lastplayedStage._number = _GaneralData._gameParameter._playingstage;
						// A rush win that is not final goes straight to the next battle. A final
						// rush win or a rush loss goes back to the quest menu.
						if(isRushResult)
						{
							if(isRushResult && (_GaneralData._gameParameter._finishreason == 1))
							{
								if(isFinalStage)
								{
									SetNextModeForMenu(Gamemode.MenuMode_QUEST,4);
								}
								else
								{
									SetNextModeForMenu(Gamemode.MenuMode_BATTLE_MAIN,4);
								}
							}
							else
							{
								SetNextModeForMenu(Gamemode.MenuMode_QUEST,4);
							}
						}
						else
						{
							//クエストのステージセレクトに戻る
							SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT,4);
						}
					}
					else if(_selectstagekind == 0)// 闘技場はゲート状態に返す
					{
						if(_GaneralData._gameParameter._finishreason == 1)
						{
							// The gate is recorded as cleared only after a win.
							_GaneralData._playerHoldData._qdata.ClearGate(_GaneralData._gameParameter._playingstage);
						}

						// 確率でゴールデンルームを設定
						if((int)(Math.random()*100) % 2 == 0)
						{
							_GaneralData._playerHoldData._qdata._gate_goldenRoom._number = 32;

							int userRate = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);
							// レートが高いと上位の部屋になることがある
							int df = (int)(Math.random()*100);
							if(4 <= userRate)
							{
								if(df%3 == 0)
								{
									_GaneralData._playerHoldData._qdata._gate_goldenRoom._number = 33;
								}
							}
							if(6 <= userRate)
							{
								if(df%2 == 0)
								{
									_GaneralData._playerHoldData._qdata._gate_goldenRoom._number = 33;
								}
								if(df%4 == 1)
								{
									_GaneralData._playerHoldData._qdata._gate_goldenRoom._number = 34;
								}
							}
						}
						else
						{
							// -1 marks that no golden room is set.
							_GaneralData._playerHoldData._qdata._gate_goldenRoom._number = -1;
						}

						_GaneralData._playerHoldData._playsoundID = 0;

						SetNextModeForMenu(Gamemode.MenuMode_GATE_SELECT,4);
					}
					else// 塔
					{
						if((_GaneralData._gameParameter._finishreason == 1) && !isFinalStage)
						{
							_GaneralData._gameParameter._playingstage += 1;
						}
						// The tower clear is stored per tower (kind - 1) under the stage's last
						// two digits, after any advance on a win.
						int stageNum = _GaneralData._gameParameter._playingstage % 100;

						_GaneralData._playerHoldData._qdata.ClearTowerStage(_selectstagekind - 1, stageNum);
						if(isRushResult)
						{
							if(isRushResult && (_GaneralData._gameParameter._finishreason == 1))
							{
								if(isFinalStage)
								{
									SetNextModeForMenu(Gamemode.MenuMode_QUEST,4);
								}
								else
								{
									SetNextModeForMenu(Gamemode.MenuMode_BATTLE_MAIN,4);
								}
							}
							else
							{
								SetNextModeForMenu(Gamemode.MenuMode_QUEST,4);
							}
						}
						else
						{
							//クエストのステージセレクトに戻る
							SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT,4);
						}

					}

					// Moving to step 2 keeps `next` from being handled again on later frames.
					this._switch.SetNext(2);
				}
				if(back)
				{
					// Back returns to the quest menu without advancing or recording the stage. The
					// flag is cleared so it fires only once.
					SetNextModeForMenu(Gamemode.MenuMode_QUEST,4);
					back = false;
				}
				break;
			default:
				break;
		}
	}

    public void WaitSpan()
	{
    	// Losses and final stages return without counting, so rushwaittime stays at 5000 and
    	// neither automatic threshold is reached.
    	if(_GaneralData._gameParameter._finishreason != 1)
    	{
    		return;
    	}
    	if(isFinalStage)
    	{
    		return;
    	}

    	long current = System.currentTimeMillis();
    	long df = current - basetime;
		// Subtracting the elapsed time, e.g. 16 ms since the last call, turns 5000 into 4984.
		rushwaittime -= df;
		if(rushwaittime < 0)
		{
			rushwaittime = 0;
		}
		basetime = current;
	 }

	@Override
	public void SubDraw(Canvas canvas)
	{
		Paint p = new Paint();

		// 背景
		this.DrawBackTitle(canvas, p);

		// メニュー部分
		this.DrawMenu(canvas, p);

		// エフェクト描画
		this._manager.DrawEffects(this._GaneralData,this._sysInfo, canvas, p);
	}

	private void DrawMenu(Canvas canvas, Paint p)
	{
		// The start/end offset shifts only the X position of the tips box.
		int offset = GetStartAndEndOffset();

		if(_GaneralData._gameParameter._finishreason == 1)
		{
			if(!isFinalStage)
			{
				// クリアしたときだけ表示
				FrameBase winFrm = new FrameBase(new Point(64,48),PartsBase.GetPartsSize(_resParts.TEXT_WIN),_resParts.TEXT_WIN);
				winFrm.draw(_resParts._bmpUse, this._sysInfo,  canvas, p);
			}

			if(isRushResult && !isFinalStage)// ラッシュリザルトの場合
			{
				// The bar length scales the remaining time to at most 282 px, so 2500 ms gives 141
				// px.
				int barlen = (int)((rushwaittime * 282.0)/WAITTIME_MAX);
				Point ptBar = new Point(16,16);
				FrameBase barFrm = new FrameBase(new Point(ptBar.x+4,ptBar.y),new Point(barlen,16),_resParts.WAIT_GAGE);
				barFrm.draw(_resParts._bmpUse, this._sysInfo,  canvas, p);

				// バー本体以外
				FrameBase barBaseFrm = new FrameBase(new Point(ptBar.x,ptBar.y),PartsBase.GetPartsSize(_resParts.WAIT_GAGE_FRM),_resParts.WAIT_GAGE_FRM);
				barBaseFrm.draw(_resParts._bmpUse, this._sysInfo,  canvas, p);


				// 待機中表示
				Rect ptPic = _resParts.TEXT_WAITGAGE[(_gameFrm/5)%2];

				FrameBase waitTxtFrm = new FrameBase(new Point(ptBar.x,ptBar.y-8),PartsBase.GetPartsSize(ptPic),ptPic);
				waitTxtFrm.draw(_resParts._bmpUse, this._sysInfo,  canvas, p);
			}

		}
		else
		{
			// ゲームオーバー
			FrameBase loseFrm = new FrameBase(new Point(32,48),PartsBase.GetPartsSize(_resParts.TEXT_LOSE),_resParts.TEXT_LOSE);
			loseFrm.draw(_resParts._bmpUse, this._sysInfo,  canvas, p);
		}

		// ボタン
		// 通常はオープンのみ表示
		if(!isRushResult || isFinalStage || _GaneralData._gameParameter._finishreason != 1 || !opened)// ラッシュステージ違う場合は開け終わるまで戻れない
		{
			FrameBase openFrm = new FrameBase(new Point(openbtn.left,openbtn.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			openFrm.draw(_assistParts._bmpUse, this._sysInfo,  canvas, p);
			DrawSplite(new Point(openbtn.left,openbtn.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);

			// Before opening the button shows the open text; after opening it shows the back text
			// on the same rectangle.
			if(!opened)
			{
				// 文字のみ開ける
				FrameBase openTxtFrm = new FrameBase(new Point(openbtn.left+12,openbtn.top+8),PartsBase.GetPartsSize(_resParts.TEXT_OPEN),_resParts.TEXT_OPEN);
				openTxtFrm.draw(_resParts._bmpUse, this._sysInfo,  canvas, p);
			}
			else
			{
				// 戻るボタン
				FrameBase openTxtFrm = new FrameBase(new Point(openbtn.left+12,openbtn.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
				openTxtFrm.draw(_assistParts._bmpUse, this._sysInfo,  canvas, p);
			}

		}
		else
		{
			// 戻る
			FrameBase backFrm = new FrameBase(new Point(btnBack.left,btnBack.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			backFrm.draw(_assistParts._bmpUse, this._sysInfo,  canvas, p);
			DrawSplite(new Point(btnBack.left,btnBack.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);

			// 戻るボタン
			FrameBase backTxtFrm = new FrameBase(new Point(btnBack.left+12,btnBack.top+8),PartsBase.GetPartsSize(_assistParts.TEXT_BACK),_assistParts.TEXT_BACK);
			backTxtFrm.draw(_assistParts._bmpUse, this._sysInfo,  canvas, p);

			// 次へ
			FrameBase nextFrm = new FrameBase(new Point(btnNext.left,btnNext.top),PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK),_assistParts.BTN_TEXT_BACK);
			nextFrm.draw(_assistParts._bmpUse, this._sysInfo,  canvas, p);
			DrawSplite(new Point(btnNext.left,btnNext.top), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);

			// 次へボタン
			FrameBase nextTxtFrm = new FrameBase(new Point(btnNext.left+12,btnNext.top+8),PartsBase.GetPartsSize(_resParts.TEXT_NEXT),_resParts.TEXT_NEXT);
			nextTxtFrm.draw(_resParts._bmpUse, this._sysInfo,  canvas, p);

		}

		// Chests and items are drawn after the buttons.
		this.DrawTreasure(canvas, p);

		// TIPS
		this.DrawHelpMenu(new Point(offset+16,296), tipsText, canvas, p);


	}

	/**
	 * 宝物を描画
	 */
	protected void DrawTreasure(Canvas canvas, Paint p)
	{
		// 後ろに背景を置く
		FrameBase frmBack = new FrameBase(new Point(32,152),PartsBase.GetPartsSize(_frmParts.RESULT_FRM_BACK),_frmParts.RESULT_FRM_BACK);
		frmBack.draw(_frmParts._bmpUse,this._sysInfo, canvas, p);

		FrameBase caption = new FrameBase(new Point(40,160),PartsBase.GetPartsSize(_resParts.TEXT_RESULT),_resParts.TEXT_RESULT);
		caption.draw(_resParts._bmpUse,this._sysInfo, canvas, p);

		if(_sysInfo._isDropX2)
		{
			Rect df = _resParts.TEXT_DROPX2[(_gameFrm/5)%2];
	        FrameBase dropx2 = new FrameBase(new Point(128,160),PartsBase.GetPartsSize(df),df);
	        dropx2.draw(_resParts._bmpUse, this._sysInfo, canvas, p);
		}

		if(opened)
		{
			// The animation advances once per draw call, so its speed follows the draw rate.
			_opencnt--;

			if(_opencnt < 0)
			{
				_opencnt = 0;
			}

		}


		// 宝箱の数の偶奇で配置を切り替え、その後ドロップアイテム描画
		Point[] pt;
		if(_treasure.size()%2 == 0) pt = ptEven;
		else pt = ptOdd;

		for(int i = 0;i < _treasure.size();i++)
		{
			int value = _treasure.get(i);
			// Character values (below 4000) use the gold chest images; items use the normal ones.
			Rect rctSize = opened ? _resParts.CHEST_OPEN_NORMAL : _resParts.CHEST_CLOSE_NORMAL;

			if(value < 4000)
			{
				rctSize = opened ? _resParts.CHEST_OPEN_GOLD : _resParts.CHEST_CLOSE_GOLD;
			}


			FrameBase chest = new FrameBase(pt[i],new Point(40,40),rctSize);
			chest.draw(_resParts._bmpUse,this._sysInfo, canvas, p);

			// 宝箱を開けたときだけアイテムの絵柄を描画
			if(opened)
			{
				// opencntが減っていく具合に応じて少しずつ上へ移動 最大で32px分
				int df = (int)((10 - _opencnt)*32.0/(10.0));


				if(4000 <= value)
				{
					int num = (value%100);
					Rect rct = _statParts.GetTreasurePicForItem(value);
					// The item image moves 4 px further left when a count greater than 1 is
					// printed beside it.
					int posdf = 12;
					if(1 < num)
					{
						posdf = 8;// 位置ずらし
					}
					FrameBase item = new FrameBase(new Point(pt[i].x+posdf,pt[i].y-df),PartsBase.GetPartsSize(rct),rct);
					item.draw(_statParts._bmpUse, this._sysInfo, canvas, p);


					if(1 < num)
					{
						//個数表示するよ
						_bmpNum.DrawSmallNumber(new Point(pt[i].x+24,pt[i].y-df), num, _sysInfo, canvas, p, true);
					}

				}
				else
				{
					Rect rct = _charParts.GetCharPic(value);
					FrameBase chara = new FrameBase(new Point(pt[i].x+10,pt[i].y-df),PartsBase.GetPartsSize(rct),rct);
					chara.draw(_charParts._bmpUse, this._sysInfo, canvas, p);

					// キャラの場合はNEW! CHARAが点灯
					if(_opencnt == 0)
					{
						Rect New = _statParts.TIP_NEWCHAR[(_gameFrm/5)%_statParts.TIP_NEWCHAR.length];
						FrameBase newchar = new FrameBase(new Point(pt[i].x+4,pt[i].y-12-df),PartsBase.GetPartsSize(New),New);
						newchar.draw(_statParts._bmpUse, this._sysInfo, canvas, p);
					}
				}

			}

		}
	}

	@Override
	protected void OnRelease(MotionEvent event)
	{
		// The touch point is converted to game coordinates before the hit tests.
		Point pos = _sysInfo.GetPosition(event.getX(), event.getY());

		switch (_switch._nowNum)
		{
		case 0:
			// In step 0 only the open button responds.
			if(RegionUtility.IsPointInRect(pos, openbtn))
			{
				opened = true;
			}
			break;
		case 1:
			// In the two-button rush layout, back and next are separate hit areas.
			if(isRushResult && !isFinalStage && _GaneralData._gameParameter._finishreason == 1)// ラッシュステージ挑戦中でクリアしたとき、最終ステージじゃない場合は戻るが存在
			{
				if(RegionUtility.IsPointInRect(pos, btnBack))
				{
					back = true;
				}
				if(RegionUtility.IsPointInRect(pos, btnNext))
				{
					next = true;
				}
			}
			else
			{
				// Otherwise the single button at `openbtn` acts as next.
				if(RegionUtility.IsPointInRect(pos, openbtn))
				{
					next = true;
				}
			}
			break;
		default:
			break;
		}
	}

}
