/*
 * Draws the character status screens and handles the sort panel's touches. The detail card shows
 * life, rank limit, power and three skill slots; there are also compact cards, an empty
 * placeholder, page navigation and the sort-button panel. Each drawing method builds FrameBase
 * objects from part rectangles held by the base class and draws them in sequence, so later parts
 * paint over earlier ones. Sorting takes two calls: CheckSortPush queues the touched button in
 * _pushSortNo and clears isSortMode on OK, then CheckSortPushAction hands the queued index to the
 * player's hold data. Blinking parts pick image (_gameFrm/5)%2, so they alternate every five
 * frames.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.RecodeData;
import Data.SingleCharacterData;

import Factory.CharacterFactory;
import Factory.SkillFactory;

import GameObjects.FrameBase;

import CyleNor.PartsBase;

import RalveTra.PageNumber;
import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class StatBaseMenu extends ModeMenuBase{

	//ステータスメニューボタン（3つ）
	Rect[] _rectStatusMenuButtons = new Rect[]{
			new Rect(8, 248, 104, 288),new Rect(112, 248, 208, 288),new Rect(216, 248, 312, 288) };
	
	//ソートボタン処理関連
	Rect[] _sortButtons = new Rect[]{
			new Rect( 8,  80, 48, 120),	new Rect(140, 80, 180, 120),new Rect(184,  80, 224, 120),
			new Rect(228, 80, 268, 120),new Rect(272, 80, 312, 120),new Rect(140, 128, 180, 168),
			new Rect(184,128, 224, 168),new Rect(228,128, 268, 168),new Rect(272, 128, 312, 168),
			new Rect( 8,128,  48, 168), new Rect( 52, 128, 92,168), new Rect( 96,  128, 136, 168),
			new Rect( 8,176,  48, 216), new Rect( 52, 176, 92,216), new Rect( 96,  176, 136, 216),
			new Rect(140, 176, 180, 216),new Rect(184,176,224,216), new Rect(228,  176,268, 216),
			new Rect(272, 176, 312, 216) };
	/**
	 * OK button region of the sort panel; CheckSortPush tests touches against it and
	 * DrawSortButtons anchors the OK plate at its top-left corner.
	 */
	public Rect _sortBackRgn = new Rect(112, 232, 208, 272);
	/**
	 * Queued sort button index, with -1 meaning nothing pending; CheckSortPush queues with SetNext
	 * and CheckSortPushAction reads _nowNum, then puts it back to -1.
	 */
	public SwitchNumber _pushSortNo = new SwitchNumber(-1);
	/**
	 * Cleared when OK is touched in CheckSortPush; this class never sets it true.
	 */
	public boolean isSortMode = false;
	
	//キャラクタのページ移動ボタン処理
	public Rect rectPrev = new Rect(  8, 232, 88, 264);
	/**
	 * PrevNextButtons anchors the prev and next icons to these rectangles' top-left corners,
	 * nudging them by the blink offset.
	 */
	public Rect rectNext = new Rect(232, 232, 312, 264);
	
	//プライベート変数
	SwitchNumber _gameFlow = new SwitchNumber(0);

	Rect btnBACKRegion = new Rect();
	Rect btnCHANGERegion = new Rect();
	
	//コンストラクタ
	public StatBaseMenu(Gamemode currentMode, Resources mainResource, Generaldata gameData,
			GameSystemInfo sysInfo) {
		super(currentMode, mainResource, gameData, sysInfo);
	}
	
	//処理関連
	protected void DrawCharDetailStatus(Point point, SingleCharacterData character, boolean isHalf, Canvas offScreen, Paint paint)
	{
		// Parameters are looked up by character id and grade; entry 1 is drawn as the life value.
		int[] charaInfo = CharacterFactory.CharacterParameter((int)character._charId._number, character._grade);
		//キャラクタ本体を表示する
		DrawSingleData(point, character, isHalf, offScreen, paint);
		//ステータスを表示するフレームを作る
		Point framePoint = new Point(point.x + 88, point.y - 4);
		// The status frame sits 88 px right of and 4 px above the card, e.g. card at (16,40) gives
		// frame at (104,36); all labels below are placed relative to this point.
		FrameBase statFrm = new FrameBase(framePoint, PartsBase.GetPartsSize(_frmParts.CHARACTER_STAT_BACK), _frmParts.CHARACTER_STAT_BACK);
		statFrm.draw(_frmParts._bmpUse,_sysInfo, offScreen, paint);
		
	//キャラクター名
		DrawUtility.drawText(new Point(framePoint.x + 40, framePoint.y + 20),
						_baseText.GetCharactorName((int)character._charId._number)
						, Color.BLACK, 12, _sysInfo, offScreen);
		//ランクマーク
		Rect rnkFrm = _statParts.ICON_CHAR_RANK[character.GetRank()];
		// The rank icon is drawn at the frame's own corner after the name text, so it paints over
		// anything there.
		FrameBase cRank = new FrameBase(framePoint, PartsBase.GetPartsSize(rnkFrm), rnkFrm);
		cRank.draw(_statParts._bmpUse,_sysInfo, offScreen, paint);
	//ライフ
		//ライフ文字
		FrameBase lifeFrm = new FrameBase(new Point(framePoint.x + 16, framePoint.y + 24), PartsBase.GetPartsSize(_statParts.TEXT_LIFE), _statParts.TEXT_LIFE);
		lifeFrm.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);

		//ライフ数値
		_bmpNum.DrawSmallNumber(new Point(framePoint.x + 96, framePoint.y + 24), charaInfo[1]
				, _sysInfo, offScreen, paint, true);	
	//ランク上限
		//ランク文字
		FrameBase rankFrm = new FrameBase(new Point(framePoint.x + 16, framePoint.y + 40), PartsBase.GetPartsSize(_statParts.TEXT_RANK), _statParts.TEXT_RANK);
		rankFrm.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
		
		//ランク上限値
		if(RecodeData.MAX_LEVEL <= character._grade)
		{
			// At or past MAX_LEVEL a blinking MAX image replaces the grade number: _gameFrm 12
			// gives 12/5=2, 2%2=0, while 17 gives 3%2=1.
			Rect text_max = _assistParts.TEXT_MAX[(_gameFrm/5) % 2];
			FrameBase maxText = new FrameBase(new Point(framePoint.x + 72, framePoint.y + 40),
					PartsBase.GetPartsSize(text_max), text_max);
			maxText.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		}
		else
		{
			// Below the cap the grade is drawn in the same x+96 column as life and power, so the
			// three values line up.
			_bmpNum.DrawSmallNumber(new Point(framePoint.x + 96, framePoint.y + 40), character._grade,
					 _sysInfo, offScreen, paint, true);
		}
	//戦闘力
		FrameBase powFrm = new FrameBase(new Point(framePoint.x + 16, framePoint.y + 56), PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW); 
		powFrm.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
		
		_bmpNum.DrawSmallNumber(new Point(framePoint.x + 96, framePoint.y + 56),
				character.GetPower(), _sysInfo, offScreen, paint, true);
		
	//スキル
		DrawSingleSkillFrm(0, character, new Point(point.x + 16, point.y + 76), offScreen, paint);
		// Skill slots start 76 px below the card and are 40 px apart: slots 0, 1 and 2 at y+76,
		// y+116 and y+156.
		DrawSingleSkillFrm(1, character, new Point(point.x + 16, point.y + 116), offScreen, paint);
		DrawSingleSkillFrm(2, character, new Point(point.x + 16, point.y + 156), offScreen, paint);
	}

	/**
	 * Draws the same status frame at the same offset as DrawCharDetailStatus but leaves it blank,
	 * so an empty slot keeps the occupied layout.
	 */
	protected void DrawDetailEmpty( Point point,Canvas offScreen, Paint paint)
	{
		DrawEmptyCard(point, offScreen, paint);
		//ステータスを表示するフレームを作る
		Point framePoint = new Point(point.x + 88, point.y - 4);
		FrameBase statFrm = new FrameBase(framePoint, PartsBase.GetPartsSize(_frmParts.CHARACTER_STAT_BACK), _frmParts.CHARACTER_STAT_BACK);
		statFrm.draw(_frmParts._bmpUse,_sysInfo, offScreen, paint);		
	}
	
	/**
	 * Draws skill slot skl either as locked (chains, LOCK text and a rank number) or as learned
	 * (type icon, sub-type marker, name and summary). It re-fetches the character tables on each
	 * call, so a detail card looks them up four times.
	 */
	private void DrawSingleSkillFrm(int skl, SingleCharacterData character, Point point, Canvas offScreen, Paint paint)
	{
		//キャラクタのデータを先に作る
		int[] charaInfo = CharacterFactory.CharacterParameter((int)character._charId._number, character._grade);
		// スキル構成情報を持ってくる
		int[] skillInfo = CharacterFactory.GetCharactorSkills((int)character._charId._number, character._grade);
		//スキルの習得状態
		boolean skillFlag = !character.IsLearnedSkill(skl);
		//ベースのスキル表示フレーム
		FrameBase sklFrm = new FrameBase(point, PartsBase.GetPartsSize(_frmParts.SKILL_FRM_BACK), _frmParts.SKILL_FRM_BACK);
		sklFrm.draw(_frmParts._bmpUse, _sysInfo, offScreen, paint);
		// skillFlag is the inverse of IsLearnedSkill, so true means the slot is not learned.
		if(skillFlag == true)
		{
			//習得していないフラグが立っている場合
			FrameBase lockChn = new FrameBase(new Point(point.x, point.y),//左上の
					PartsBase.GetPartsSize(_statParts.LOCK_CHAIN), _statParts.LOCK_CHAIN);
			lockChn.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			
			// Chains go at four corners relative to the slot: (0,0), (0,24), (128,0) and (128,24).
			lockChn = new FrameBase(new Point(point.x, point.y + 24),//左下の
					PartsBase.GetPartsSize(_statParts.LOCK_CHAIN), _statParts.LOCK_CHAIN);
			lockChn.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			lockChn = new FrameBase(new Point(point.x + 128, point.y),//右上の
					PartsBase.GetPartsSize(_statParts.LOCK_CHAIN), _statParts.LOCK_CHAIN);
			lockChn.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			lockChn = new FrameBase(new Point(point.x + 128, point.y + 24),//右下の
					PartsBase.GetPartsSize(_statParts.LOCK_CHAIN), _statParts.LOCK_CHAIN);
			lockChn.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);

			//ロックされていることを表示
			FrameBase lockText = new FrameBase(new Point(point.x + 16, point.y + 8),
					PartsBase.GetPartsSize(_statParts.TEXT_LOCK), _statParts.TEXT_LOCK);
			lockText.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			//ロックされているランクを表示
			FrameBase rankText = new FrameBase(new Point(point.x + 120, point.y + 8),
					PartsBase.GetPartsSize(_statParts.TEXT_RANK), _statParts.TEXT_RANK);
			rankText.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			// The number from GetLockRank(skl) is drawn right of the RANK label in the slot.
			_bmpNum.DrawSmallNumber(new Point(point.x + 192, point.y + 8), 
					character.GetLockRank(skl), _sysInfo, offScreen, paint, true);
		}
		else
		{
			//習得している
			//スキルというテキストを表示
			FrameBase skillText = new FrameBase(new Point(point.x, point.y -8),
					PartsBase.GetPartsSize(_statParts.TEXT_SKILL), _statParts.TEXT_SKILL);
			skillText.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			//スキルのタイプ情報を取得
			int typ = SkillFactory.GetSkillType(skillInfo[skl]);
			// Sub-type values: -1 draws nothing, 99 draws the EVEN text, 98 the ODD text, and any
			// other value is drawn as a number.
			int subTyp = SkillFactory.GetSkillType_SubType(typ);
			//アイコンを表示
			Rect icoGet = _statParts.GetSkillTypePic(typ);
			FrameBase sklIco = new FrameBase(new Point(point.x + 16, point.y + 8), PartsBase.GetPartsSize(icoGet), icoGet);
			sklIco.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			//スキルのタイプに合わせて数値を表示するか文字を表示するか調べて描画する
			if(subTyp == -1)//数値も文字も表示不要な場合は何もせずに流す
			{
				
			}
			else if(subTyp == 99)//偶数を表示する場合
			{
				Rect evenText = _statParts.TEXT_EVEN;
				// y is written as 56-48, i.e. y+8, the same row as the numeric marker drawn at
				// y+8.
				FrameBase even = new FrameBase(new Point(point.x + 64, point.y + 56 -48),
						PartsBase.GetPartsSize(evenText), evenText);
				even.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			}
			else if(subTyp == 98)//奇数を表示する場合
			{
				Rect oddText = _statParts.TEXT_ODD;
				FrameBase odd = new FrameBase(new Point(point.x + 64, point.y + 56 -48),
						PartsBase.GetPartsSize(oddText), oddText);
				odd.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			}
			else//数値を表示する場合
			{
				// The sub-type value itself is shown, e.g. 3 draws "3" at x+64.
				_bmpNum.DrawSmallNumber(new Point(point.x + 64, point.y + 8), subTyp, _sysInfo, offScreen, paint, true);
			}
			
			//スキル名を表示
			DrawUtility.drawText(new Point(point.x + 96, point.y + 14),_baseText.GetSkillName(skillInfo[skl])
							, Color.BLACK, 12, _sysInfo, offScreen);
			//スキルの説明
			DrawUtility.drawText(new Point(point.x + 96, point.y + 24+2),_baseText.GetSkillSummary(skillInfo[skl], charaInfo[0])
							, Color.BLACK, 8, _sysInfo, offScreen);
		}
		
	}
	
	/**
	 * Covers the screen with DrawBlackOut and then draws one framed button per _sortButtons entry,
	 * 19 in total. Index i also picks IsPushSort(i) and SORT_ITEMS[i], so SORT_ITEMS needs at
	 * least as many entries.
	 */
	protected void DrawSortButtons(Canvas offScreen, Paint paint)
	{
		Rect imgRepos;
		FrameBase btnRect ;
		// The black-out is drawn first so the panel sits over a darkened copy of the current
		// screen.
		DrawBlackOut(offScreen);
		for (int i = 0; i < _sortButtons.length; i++){
			Point ul = new Point(_sortButtons[i].left, _sortButtons[i].top);
			//ボタンのフラグが立っているか調べる
			if (_GaneralData._playerHoldData.IsPushSort(i)) {
				// The selected frame marks buttons whose sort flag is already set, so the panel
				// shows the current toggles.
				imgRepos = _frmParts.MINI_BACKFRM_SELECTED;// 選択中パーツ
			} else {
				imgRepos = _frmParts.MINI_BACKFRM;// 選択中解除パーツ
			}
			btnRect = new FrameBase(new Point(ul.x, ul.y), PartsBase.GetPartsSize(imgRepos), imgRepos);
			//登録実行
			btnRect.draw(_frmParts._bmpUse, _sysInfo, offScreen, paint);
			//ボタンごとの画像を描画する
			Rect tmpbtn = _statParts.SORT_ITEMS[i];
			// Each button's label image is inset 4 px right and 12 px down inside its frame.
			FrameBase txtRect = new FrameBase(new Point(ul.x + 4, ul.y + 12), PartsBase.GetPartsSize(tmpbtn), tmpbtn);
			//登録実行
			txtRect.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
		}
		//OKの表示
		Point ul = new Point(_sortBackRgn.left, _sortBackRgn.top);
		// OK plate and text start at _sortBackRgn's corner, so the drawn button sits where
		// CheckSortPush tests for it.
		Rect xsz = _assistParts.BTN_TEXT_BACK;
		FrameBase btnBack = new FrameBase(new Point(ul.x, ul.y), PartsBase.GetPartsSize(xsz), xsz);
		btnBack.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		xsz = _assistParts.TEXT_OK;
		FrameBase okText = new FrameBase(new Point(ul.x +24, ul.y +8), PartsBase.GetPartsSize(xsz), xsz);
		okText.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
	}
	
	/**
	 * Reads sort flag 0: when it is set the blinking OFF image is shown, otherwise the blinking ON
	 * image, both at (264,372) under the SORT label.
	 */
	protected void DrawSortEnableDisplay(Canvas offScreen, Paint paint)//ソートのON・OFFを表示する
	{
		FrameBase sort_text = new FrameBase(new Point(248, 352), PartsBase.GetPartsSize(_statParts.TEXT_SORT), _statParts.TEXT_SORT);
		sort_text.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
		Rect onOff;
		//フラグを見て判断する
		if(_GaneralData._playerHoldData.IsPushSort(0))
		{
			//OFFの方を表示する
			onOff = _assistParts.TEXT_OFF[(_gameFrm/5)%2];
			FrameBase isOn = new FrameBase(new Point(264, 368 + 4), PartsBase.GetPartsSize(onOff), onOff);
			isOn.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		}
		else
		{
			//ONの方を表示する
			onOff = _assistParts.TEXT_ON[(_gameFrm/5)%2];
			FrameBase isOff = new FrameBase(new Point(264, 368 + 4), PartsBase.GetPartsSize(onOff), onOff);
			isOff.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		}
	}
	
	/**
	 * Draws a compact card: race background, portrait, race icon, rank icon, rank value and one
	 * small icon per learned skill. The race value indexes RECT_CHAR_BACK and RACE_ICONS, and
	 * GetRank indexes ICON_CHAR_RANK.
	 */
	protected void DrawSingleData(Point point, SingleCharacterData character, boolean isHalf, Canvas offScreen, Paint paint){
		Rect DrawID;
		// Returns with nothing drawn for an empty character; callers wanting a placeholder use
		// DrawEmptyCard.
		if(character.IsEmpty())return;
		FrameBase base;
		//種族でベースを決める
		int race = character.GetRace();
		DrawID = _frmParts.RECT_CHAR_BACK[race];
		base = new FrameBase(point, PartsBase.GetPartsSize(DrawID), DrawID);
		//登録実行
		base.draw(_frmParts._bmpUse,_sysInfo, offScreen, paint);
		DrawSplite(new Point(point.x, point.y), PartsBase.GetPartsSize(DrawID), offScreen);
		
		//キャラクター番号を基にキャラクター画像を貼る
		DrawID = _charParts.GetCharPic((int)character._charId._number);
		// The portrait is inset 12 px and sized by GetCharDrawSize instead of its part rectangle.
		base = new FrameBase(new Point(point.x + 12, point.y + 12),
				_charParts.GetCharDrawSize(), DrawID);
		//登録実行
		base.draw(_charParts._bmpUse,_sysInfo, offScreen, paint);

		//種族アイコンのスペースを作る（16*16ピクセル）
		DrawID = _statParts.RACE_ICONS[race];
		base = new FrameBase(new Point(point.x, point.y), PartsBase.GetPartsSize(DrawID), DrawID);
		//登録実行
		base.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
		
		//とりあえずこの下にランクマークを表示するスペース（これは16*16ピクセル）
		//全種族共通のランクマークの場所を決める
		DrawID = _statParts.ICON_CHAR_RANK[character.GetRank()];
		base = new FrameBase(new Point(point.x + 16, point.y), PartsBase.GetPartsSize(DrawID), DrawID);
		//登録実行
		base.draw(_statParts._bmpUse,_sysInfo, offScreen, paint);
		
		//ランク文字と値を表示するスペースを作る(左右分かれる）
		DrawID = _statParts.TEXT_RANK_MINI;
		base = new FrameBase(new Point(point.x + 8, point.y + 48), PartsBase.GetPartsSize(DrawID), DrawID);
		//登録実行
		base.draw(_statParts._bmpUse,_sysInfo, offScreen, paint);
		if(RecodeData.MAX_LEVEL <= character._grade)
		{
			Rect text_max = _assistParts.TEXT_MAX[(_gameFrm/5) % 2];
			base = new FrameBase(new Point(point.x + 24, point.y + 48),
					PartsBase.GetPartsSize(text_max), text_max);
			base.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		}
		else
		{
			// isHalf is passed to DrawSmallNumber as 1 when true and 0 when false.
			_bmpNum.DrawSmallNumber(new Point(point.x + 48, point.y + 48), 
					(int)character._grade,(isHalf) ? 1 : 0, _sysInfo, offScreen, paint, true);
		}
		
		// スキル構成情報を持ってくる
		int[] skillInfo = CharacterFactory.GetCharactorSkills((int)character._charId._number, character._grade);
		
		//習得済みのスキルのアイコンを表示する
		for(int i =0; i < skillInfo.length; i++)
		{
			// Only learned skills get an 8x8 icon, stacked down the left edge from y+16: skill 0
			// at y+16, 1 at y+24, 2 at y+32.
			if(character.IsLearnedSkill(i) == true)
			{
				//スキルのタイプ情報を取得
				int typ = SkillFactory.GetSkillType(skillInfo[i]);
				
				//タイプ情報からアイコンを表示する
				Rect sklIco = _statParts.GetSkillTypeIco(typ);
				FrameBase skill_ico = new FrameBase(new Point(point.x , point.y + 16 + (i)* 8), new Point(8,8), sklIco);
				skill_ico.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
			}
		}
	}
	
	/**
	 * Draws the shared button plate at ofs, then draws Region 8 px inset from it; Region is read
	 * from the status parts bitmap.
	 */
	protected void DrawSingleButton(Point ofs, Rect Region, Canvas offScreen, Paint paint)
	{
		Rect backBtnRct = _assistParts.BTN_TEXT_BACK;
		FrameBase backBtn = new FrameBase(ofs, PartsBase.GetPartsSize(backBtnRct), backBtnRct);
		//登録実行
		backBtn.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		DrawSplite(ofs, PartsBase.GetPartsSize(backBtnRct), offScreen);
		FrameBase text = new FrameBase(new Point(ofs.x + 8, ofs.y + 8),
				PartsBase.GetPartsSize(Region) , Region);
		//登録実行
		text.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);	
	}
	
	/**
	 * duff alternates between 0 and 2 every five frames, e.g. _gameFrm 5 to 9 gives 2, moving prev
	 * right and next left so the arrows pulse inward.
	 */
	protected void PrevNextButtons(PageNumber pageNum, Canvas offScreen, Paint paint)
	{
		int duff = ((_gameFrm/5) % 2) * 2;
		//前のページへ戻るボタンを描く
		Rect prev = _assistParts.ICON_PREV;
		FrameBase prev_bmp = new FrameBase(new Point(rectPrev.left + duff, rectPrev.top), PartsBase.GetPartsSize(prev), prev);
		prev_bmp.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		//次のページへ進むボタンを描く
		Rect next = _assistParts.ICON_NEXT;
		FrameBase next_bmp = new FrameBase(new Point(rectNext.left - duff, rectNext.top), PartsBase.GetPartsSize(next), next);
		next_bmp.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		//ページ数のエリアを描く
		Point ul = new Point(112, 240);
		Rect xsz = _assistParts.BTN_TEXT_BACK;
		FrameBase btnBack = new FrameBase(new Point(ul.x, ul.y), PartsBase.GetPartsSize(xsz), xsz);
		btnBack.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		//ページという文字
		xsz = _assistParts.TEXT_PAGE;
		FrameBase btntext = new FrameBase(new Point(ul.x +16, ul.y + 4), PartsBase.GetPartsSize(xsz), xsz);
		btntext.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		//スラッシュの表示
		xsz = _assistParts.TEXT_BAR;
		FrameBase slash = new FrameBase(new Point(ul.x +48, ul.y +20), PartsBase.GetPartsSize(xsz), xsz);
		// After the slash, _max and _now are drawn one higher, so _now 0 and _max 2 show as 1 and
		// 3.
		slash.draw(_assistParts._bmpUse, _sysInfo, offScreen, paint);
		//スラッシュの後ろに最大ページ数を表示
		_bmpNum.DrawSmallNumber(new Point(ul.x +72, ul.y +20), pageNum._max +1, 0, _sysInfo, offScreen, paint, true);
		//現在のページ数の表示
		_bmpNum.DrawSmallNumber(new Point(ul.x +40, ul.y +20), pageNum._now +1, 0, _sysInfo, offScreen, paint, true);	
	}
	
	/**
	 * Uses fixed entry 5 of the race background table with an EMPTY label inset 8 px, the same
	 * card size as a filled slot.
	 */
	protected void DrawEmptyCard(Point point, Canvas offScreen, Paint paint)
	{
		FrameBase base;
		   Rect DrawID = _frmParts.RECT_CHAR_BACK[5];
		   base = new FrameBase(point, PartsBase.GetPartsSize(DrawID), DrawID);
		   base.draw(_frmParts._bmpUse,_sysInfo, offScreen, paint);
		   DrawSplite(point, PartsBase.GetPartsSize(DrawID), offScreen);
		   
		   DrawID = _statParts.EMPTY_TEXT;
		   base = new FrameBase(new Point(point.x + 8, point.y + 8), PartsBase.GetPartsSize(DrawID), DrawID);
		   base.draw(_statParts._bmpUse, _sysInfo, offScreen, paint);
	}

	/**
	 * Forwards the queued sort index to PushSortBtn once, then resets it to -1 so one touch
	 * toggles once. Returns true only when something was forwarded.
	 */
	protected boolean CheckSortPushAction()
	{
		//プッシュした位置を基におす。
		_pushSortNo.CheckAction();
		// -1 means CheckSortPush queued nothing since the last forward.
		if (_pushSortNo._nowNum != -1) {
			_GaneralData._playerHoldData.PushSortBtn(_pushSortNo._nowNum);
			_pushSortNo._nowNum = -1;
			return true;
		} 
		return false;
	}
	
	/**
	 * Only queues the hit button with SetNext; flags change on the next CheckSortPushAction. The
	 * OK region is tested separately and only leaves sort mode.
	 */
	protected void CheckSortPush(Point pushPoint)
	{
		for (int i = 0; i < _sortButtons.length; i++) {
			if (RegionUtility.IsPointInRect(pushPoint, _sortButtons[i]) == true) {
				_pushSortNo.SetNext(i);//プッシュされているボタンを現在のNextに追加する
			}
		}
		//OK（戻る）ボタンの判定
		if (RegionUtility.IsPointInRect(pushPoint, _sortBackRgn) == true) {
			isSortMode = false;//戻るを選択した場合
		}
	}

}
