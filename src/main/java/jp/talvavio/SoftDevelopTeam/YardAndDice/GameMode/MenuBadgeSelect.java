/*
 * Shows every badge three to a page and lets the player pick an unlocked one as their selected
 * badge. The constructor refreshes the badge unlock state before building `_pageList`, a list of
 * badge ids, and the page range. DrawMenu maps each on-screen panel to a list position. It draws
 * unlocked badges with the normal panel and their icon, and locked ones with the disabled panel
 * and summary text only. OnRelease uses the same mapping, so tapping an unlocked panel stores its
 * id in the player's info and moves to the name-change menu. The prev and next buttons change the
 * page.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.GameTrophyData;

import Factory.BadgeFactory;

import GameObjects.FrameBase;

import CyleNor.OtherParts;
import CyleNor.PartsBase;

import RalveTra.PageNumber;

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

public class MenuBadgeSelect extends StatBaseMenu{

	//ボタン配置情報
	Rect[] questpanel = new Rect[]{
			new Rect(16,88,304,128),
			new Rect(16,136,304,176),
			new Rect(16,184,304,224),
	};
	//シングルページのアイテム数
	int SINGLE_PAGE_ITEMS = 3;

	//OtherParts
	public OtherParts _otherParts;

	//各ページのアットバッジID -1は飛ばす
	int[] _pageList;
	//現在のページ
	PageNumber _nowpage;
	/**
	 * コンストラクタ
	 * @param beforeScene
	 * @param res
	 * @param data
	 * @param sys
	 */
	public MenuBadgeSelect(Gamemode beforeScene,
			Resources res, Generaldata data, GameSystemInfo sys) {
		super(beforeScene, res, data, sys);
		//Otherの作成
		_otherParts = new OtherParts(res);
		//称号の確認
		_GaneralData._playerHoldData._badge.CheckTitle(_GaneralData._playerHoldData);
		// CheckTitle runs before the list is built, so newly earned badges already appear unlocked
		// on first draw. The page maximum is then the list length divided by 3 with integer
		// division; for example, 10 badges give 3.
		_pageList = CreatePage();
		//ページ管理
		_nowpage = new PageNumber(0,(_pageList.length / SINGLE_PAGE_ITEMS),0);
	}

	/**
	 * Fills the page list with badge ids 0 to `TROPHY_KINDS`-1 in order. It writes no -1 entries,
	 * so the skip marker checked by DrawMenu and OnRelease never occurs with this list.
	 */
	private int[] CreatePage() {
		int[] retlist = new int[GameTrophyData.TROPHY_KINDS];
		//ID追加
		for(int i=0,size=retlist.length;i < size;i++){
			retlist[i] = i;
		}
		return retlist;
	}

	@Override
	public void MainAction(int counter) {
		//ページの更新
		_nowpage.UpdatePage();
	}

	@Override
	public void SubDraw(Canvas canvas) {
		//基礎描画
		Paint mPaint = new Paint();
		//タイトル背景
		DrawBackTitle(canvas, mPaint);
		//タイトル
		DrawTopTitle(canvas, mPaint);
		//もどるだけ
		DrawButtonBackOnly(canvas, mPaint);
		//確認メニューの描画
		DrawMenu(canvas,mPaint);
		//エフェクトの描画
		_manager.DrawEffects(_GaneralData, _sysInfo, canvas, mPaint);
	}

	/**
	 * 主メニューの描画
	 * @param canvas キャンバス
	 * @param mPaint ペイント
	 */
	private void DrawMenu(Canvas canvas, Paint mPaint) {
		int addrift = GetStartAndEndOffset();
		new FrameBase(new Point(addrift+0,48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),
				_otherParts.MINITITLE_BACK).draw(_otherParts._bmpUse, _sysInfo, canvas, mPaint);
		//バッジのテキスト
		new FrameBase(new Point(addrift+8,50), PartsBase.GetPartsSize(_otherParts.TEXT_BADGE),
				_otherParts.TEXT_BADGE).draw(_otherParts._bmpUse, _sysInfo, canvas, mPaint);
		//各タイトルの表示
		for(int i=0,size=questpanel.length;i < size;i++){
			// List position = page × 3 + panel slot. For example, page 2, slot 1 gives position 7.
			// Positions past the end of the list leave that panel empty.
			int position = _nowpage._now*SINGLE_PAGE_ITEMS +i;
			//設定されている場合
			if(position < _pageList.length && _pageList[position] != -1){
				//バッジに対応したキャラID
				int charid = BadgeFactory.GetBadgeId(_pageList[position]);
				//キャラクターアイコン
				Rect charicon = _charParts.GetCharPic(charid);
				//選択肢をここで生成
				DrawOptionFrm(canvas,mPaint,i,_pageList[position],addrift,charicon);
			}
		}
		//次、と前へボタン
		if(_nowpage._max > 0){
			PrevNextButtons(_nowpage, canvas, mPaint);
		}
		//助言の表示
		DrawHelpMenu(new Point(addrift+16,296),_baseText.HELP_BADGE_TEXT, canvas, mPaint);
	}

	/**
	 * オプションのフレームの描画(パネル)
	 * @param canvas キャンバス
	 * @param mPaint ペイント
	 * @param num 配置先の配置場所ナンバー
	 * @param data 対応したバッジナンバー
	 * @param addrift アドリフト
	 * @param badgeicon バッジのアイコン
	 */
	private void DrawOptionFrm(Canvas canvas, Paint mPaint, int num,int data,int addrift,Rect badgeicon){
		//アンロックされているか
		boolean unloc = _GaneralData._playerHoldData._badge.trophys[data];
		//パネルフレームの取得
		Rect optpanelfrm = unloc ? _frmParts.GENERAL_SHOP_PANEL : _frmParts.GENERAL_SHOP_PANEL_DISABLE;
		// The panel is shifted horizontally by the same offset as the title frame. The summary
		// text is drawn whether or not the badge is unlocked, while the divider and 40×40 icon are
		// drawn only for unlocked badges.
		Point pos = new Point(questpanel[num].left+addrift,questpanel[num].top);
		//フレーム
		new FrameBase(new Point(pos.x,pos.y), PartsBase.GetPartsSize(optpanelfrm),
				optpanelfrm).draw(_frmParts._bmpUse, _sysInfo, canvas, mPaint);
		//サマリー
		DrawUtility.drawText(new Point(pos.x+56,pos.y+28), _baseText.GetBadgesummery(data), 0xFF000000, 12, _sysInfo, canvas);
		//解放時
		if(unloc){
			//スプライトで区切る
			DrawSplite(pos, PartsBase.GetPartsSize(optpanelfrm),canvas);
			//アイコン
			new FrameBase(new Point(pos.x+0,pos.y+0), new Point(40,40), badgeicon).draw(_charParts._bmpUse, _sysInfo, canvas, mPaint);
		}
		//SELECT中の場合
		if(_GaneralData._playerHoldData._pinfo._nowselectBadge._number == data){
			// The select marker appears on whichever panel holds the badge id stored as the
			// player's current selection. OnRelease sets that id before leaving this screen.
			new FrameBase(new Point(pos.x+80,pos.y+0), PartsBase.GetPartsSize(_assistParts.TEXT_SELECT[0]),
					_assistParts.TEXT_SELECT[0]).draw(_assistParts._bmpUse, _sysInfo, canvas, mPaint);
		}
	}

	@Override
	protected void OnRelease(MotionEvent event) {
		//タッチポイント
		Point pos = _sysInfo.GetPosition(event.getX(),event.getY());
		//Menuの判定
				//メニューにかえるボタン
				Gamemode[] menu = new Gamemode[]{
						Gamemode.MenuMode_NAMECHANGE,
				};
				//メインメニューを表示
				for(int i=0,msize=menu.length;i < msize;i++){
					if(menu[i] != _nowmode){
						//基礎メニュー
						if(RegionUtility.IsPointInRect(pos, _menus[i])){
							_GaneralData._playerHoldData._playsoundID = 0;
							SetNextModeForMenu(menu[i], 4);
						}
					}
				}
		//各パネルの選択ボタン
		for(int i=0,size=questpanel.length;i < size;i++){
			// The position is computed as in DrawMenu, so a tap selects the badge drawn in that
			// panel. Locked badges ignore taps.
			int position = _nowpage._now*SINGLE_PAGE_ITEMS +i;
			//解放済みのバッジの場合
			if(position < _pageList.length && _pageList[position] != -1
					&& _GaneralData._playerHoldData._badge.trophys[_pageList[position]]){
				//選択したアイコンのあたりがあるか―
				if(RegionUtility.IsPointInRect(pos, questpanel[i])){
					//ボタンを押しました！！
					_GaneralData._playerHoldData._playsoundID = 0;
					// Setting the selected badge id and then switching to the name-change menu
					// makes a tap both choose the badge and leave this screen.
					_GaneralData._playerHoldData._pinfo._nowselectBadge._number = _pageList[position];
					//次へ
					SetNextModeForMenu(Gamemode.MenuMode_NAMECHANGE, 4);
				}
			}
		}
		//前と次の判定
		if(_nowpage._max > 0){
			//ボタンregion false 前へ
			if(RegionUtility.IsPointInRect(pos, rectPrev)){
				// Page changes apply only when there is more than one page, which is the same
				// condition under which the arrows are drawn.
				_nowpage.Prev();
			}
			//true 次へ
			if(RegionUtility.IsPointInRect(pos, rectNext)){
				_nowpage.Next();
			}
		}
	}
}
