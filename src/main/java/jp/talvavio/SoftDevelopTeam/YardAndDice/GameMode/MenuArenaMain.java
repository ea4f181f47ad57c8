/*
 * Arena main menu mode. The constructor loads the art and reads the player's arena rate once,
 * which fixes whether the league and grand arena panels appear. SubDraw lays out the title, the
 * trophy count, up to three rule panels, a grand-arena countdown and win marker, and the send,
 * free-battle and watch buttons. OnRelease hit-tests the same Rect fields against the touch point
 * and switches mode through SetNextModeForMenu. Drawing shifts most elements right by the
 * start/end offset, but hit-testing always uses the Rects exactly as declared.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Factory.ArenaFactory;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.OtherParts;
import CyleNor.PartsBase;
import CyleNor.PartsFactory;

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

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

//アリーナメインメニューモード
public class MenuArenaMain extends ModeMenuBase{
	
	/* Objects */
	public OtherParts _otherParts;
	/**
	 * Rule panels by index: 0 is rank match, 1 is league, 2 is grand arena. These Rects serve both
	 * as draw anchors and as touch areas.
	 */
	public ArenaParts _aParts;

	/* variable quest panels */
	Rect questpanel[] = new Rect[]{
			new Rect(16,88,304,128),
			new Rect(16,136,304,176),
			new Rect(16,184,304,224),
	};
	
	/**
	 * The three bottom buttons sit in one row at y 240 to 280. They do not overlap each other or
	 * the rule panels.
	 */
	Rect rectSend = new Rect(8,240,104,280);
	Rect rectFreeBattle = new Rect(112,240,208,280);
	Rect rectWatch = new Rect(216,240,312,280);

	/* append variables */
	public int REG_PRICE=3;
	public int RARE_PRICE=6;
	public int ALL_PRICE=10;
	public SwitchNumber push_trophy=new SwitchNumber(-1);
	
	/* Rule Variables */
	public boolean _isLeague=false;
	public boolean _isGrand = false;
	
	/**
	 * Which panels show is decided only here, so a rate change while this menu is open is not
	 * reflected until a new instance is built.
	 */
	public MenuArenaMain(Gamemode nowmode,Resources res,Generaldata gdata,GameSystemInfo syinfo){
		super(nowmode,res,gdata,syinfo);
		_backPic = PartsFactory.GetBattleBackGroundPicture(res, 99);
		_otherParts=new OtherParts(res);
		_aParts = new ArenaParts(res);
		
		// Worked case: rate 4 gives the grand arena only, since 4 > 3 but not > 4. Rate 5 gives
		// both league and grand, and rate 3 or below gives rank match alone.
		int rate = ArenaFactory.GetArenaRate((int) _GaneralData._playerHoldData._adata._ratePoint._number);
		_isLeague = rate > 4;
		_isGrand = rate > 3;
		
	}
	
	@Override
	public void SubDraw(Canvas canvas) {
		// Call order sets the layering: background first, then menu, then effects last so they
		// draw on top of everything.
		Paint paint_ = new Paint();
		
		DrawBackTitle(canvas, paint_);
		DrawTopTitle(canvas, paint_);
		DrawButtonBackOnly(canvas, paint_);

		DrawMenu(canvas, paint_);
 

		//エフェクトマネージャ(トップレベル)の更新＆描画を行う
		_manager.DrawEffects(_GaneralData,_sysInfo,canvas,paint_);
	}
	

	
	/** メニューの描画 */
	private void DrawMenu(Canvas canvas, Paint paint) {
		
		// d is added to the x coordinate of most elements so the menu moves as one block. The
		// countdown digits and the history label use fixed x and do not move with it.
		final int d=GetStartAndEndOffset();
		
		new FrameBase(new Point(0 + d,48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK).draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		new FrameBase(new Point(  d,50), PartsBase.GetPartsSize(_statParts.TEXT_ARENA), _statParts.TEXT_ARENA).draw(_statParts._bmpUse, _sysInfo, canvas, paint);
		
		//所有トロフィー表示
		new FrameBase(new Point(224+d,48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK).draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		new FrameBase(new Point(224+d,48), PartsBase.GetPartsSize(_otherParts.TEXT_TROPHY_MINI), _otherParts.TEXT_TROPHY_MINI).draw(_otherParts._bmpUse, _sysInfo, canvas, paint);
		// The trophy count is drawn right of the mini trophy label sharing the same title backing.
		_bmpNum.DrawSmallNumber(new Point(288+d,48), _GaneralData._playerHoldData._pinfo._tropy._number, _sysInfo, canvas, paint, true);
		

		//各ルール表示
		DrawOptionFrm(canvas, paint, _GaneralData._playerHoldData._adata.IsChallengeAbleArena(), 0, d, _aParts.TEXT_RANKMATCH, _baseText.ARENA_RANKMATCH);
		// All three rule panels take the same IsChallengeAbleArena flag, so they are enabled or
		// greyed out together.
		if(_isLeague)DrawOptionFrm(canvas, paint, _GaneralData._playerHoldData._adata.IsChallengeAbleArena(), 1, d, _aParts.TEXT_LEAGUE, _baseText.LEAGUE_RANKMATCH);
		if(_isGrand)
		{
			DrawOptionFrm(canvas, paint, _GaneralData._playerHoldData._adata.IsChallengeAbleArena(), 2, d, _aParts.TEXT_EXMATCH, _baseText.GRAND_ARENAMATCH);
			
			//残り時間
			Point p= new Point(questpanel[2].left + 200, questpanel[2].top);
			long[] hms = DrawUtility.GetTimeToHMS(_GaneralData._playerHoldData._gadata.GetLastTime());
			_bmpNum.DrawSmallNumber(new Point(p.x+16,p.y), hms[0], _sysInfo, canvas, paint, true);
			new FrameBase(new Point(p.x+24,p.y), PartsBase.GetPartsSize(_assistParts.TEXT_COLON), _assistParts.TEXT_COLON).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			_bmpNum.DrawSmallNumber(new Point(p.x+40,p.y), hms[1], _sysInfo, canvas, paint, true);
			new FrameBase(new Point(p.x+48,p.y), PartsBase.GetPartsSize(_assistParts.TEXT_COLON), _assistParts.TEXT_COLON).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			_bmpNum.DrawSmallNumber(new Point(p.x+64,p.y), hms[2], _sysInfo, canvas, paint, true);
			
			//勝っているか
			if(_GaneralData._playerHoldData._gadata._wincount==0){
				p= new Point(questpanel[2].left + 100, questpanel[2].top);
				// (_gameFrm/5)%2 switches the icon frame every 5 game frames. Frames 0 to 4 pick
				// index 0, frames 5 to 9 pick index 1, then it repeats.
				Rect _rect=_assistParts.ICON_CHECK[(_gameFrm/5)%2];
				new FrameBase(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_rect), _rect).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			}else{
				p= new Point(questpanel[2].left + 132, questpanel[2].top);
				Rect _rect=_aParts.TEXT_WINS;
				new FrameBase(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_rect), _rect).draw(_aParts._bmpUse, _sysInfo, canvas, paint);
				// The number sits 8 px left of the wins label, which is placed at +132.
				_bmpNum.DrawSmallNumber(new Point(p.x-8,p.y), _GaneralData._playerHoldData._gadata._wincount, _sysInfo, canvas, paint,true);
			}
		}


		{
			//送信
			Point p= new Point(rectSend.left, rectSend.top);
			new FrameBase(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			DrawSplite(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);
			new FrameBase(new Point(p.x+d+8,p.y+12), PartsBase.GetPartsSize(_aParts.TEXT_ENTRY), _aParts.TEXT_ENTRY).draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			// The blinking check marks the send button only while IsSendableArena is true.
			if(_GaneralData._playerHoldData._adata.IsSendableArena()){
				Rect _rect=_assistParts.ICON_CHECK[(_gameFrm/5)%2];
				new FrameBase(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_rect), _rect).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			}
			
			//フリーバトル
			p= new Point(rectFreeBattle.left, rectFreeBattle.top);
			new FrameBase(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			DrawSplite(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);
			new FrameBase(new Point(p.x+d+8,p.y+12), PartsBase.GetPartsSize(_aParts.TEXT_FREEMATCH), _aParts.TEXT_FREEMATCH).draw(_aParts._bmpUse, _sysInfo, canvas, paint);
			
			//観戦
			p= new Point(rectWatch.left, rectWatch.top);
			new FrameBase(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), _assistParts.BTN_TEXT_BACK).draw(_assistParts._bmpUse, _sysInfo, canvas, paint);
			DrawSplite(new Point(p.x+d,p.y), PartsBase.GetPartsSize(_assistParts.BTN_TEXT_BACK), canvas);
			new FrameBase(new Point(p.x+d+8,p.y+12), PartsBase.GetPartsSize(_aParts.TEXT_WATCH), _aParts.TEXT_WATCH).draw(_aParts._bmpUse, _sysInfo, canvas, paint);
        	
	        	
		}

    	//ヘルプどのみち表示

		DrawHelpMenu(new Point(16+d,296), _baseText.HELP_ARENA_MAIN, canvas, paint);
		
		
		//履歴
		
		new FrameBase(new Point(248,360), PartsBase.GetPartsSize(_aParts.TEXT_HISTORY), _aParts.TEXT_HISTORY).draw(_aParts._bmpUse, _sysInfo, canvas, paint);

			

		
		
	}
	
	/** ルール枠と文字の描画(index =  0~2) */
	private void DrawOptionFrm(Canvas canvas,Paint paint,boolean can,int index,int startY,Rect _rect,String text) {
		// startY is added to the panel's x coordinate, not y. When can is false, the disabled
		// panel art is used and DrawSplite is skipped.
		Rect _mas;
		if(can)_mas = _frmParts.GENERAL_SHOP_PANEL;
		else   _mas = _frmParts.GENERAL_SHOP_PANEL_DISABLE;
		Point p= new Point(questpanel[index].left+startY, questpanel[index].top);
		new FrameBase(p, PartsBase.GetPartsSize(_mas), _mas).draw(_frmParts._bmpUse, _sysInfo, canvas, paint);
		if(can)DrawSplite(p, PartsBase.GetPartsSize(_mas), canvas);
		
		new FrameBase(new Point(p.x+8,p.y), PartsBase.GetPartsSize(_rect), _rect).draw(_aParts._bmpUse, _sysInfo, canvas, paint);
		// The description text is black, size 12, at +16/+28 inside the panel.
		DrawUtility.drawText(new Point(p.x+16, p.y+28), text, Color.BLACK, 12, _sysInfo, canvas);
	}
	
	@Override
	public void MainAction(int gameframe) {}

	@Override
	protected void OnRelease(MotionEvent event) {
		// Raw touch coordinates are mapped into the game's coordinate space so they compare
		// directly with the Rects.
		Point one = _sysInfo.GetPosition(event.getX(),event.getY());
		
		// Only one entry is iterated, and it is tested against the base class's _menus at the same
		// index. The entry is skipped when it equals the current mode.
		Gamemode _menu[] = new Gamemode[]{
				Gamemode.MenuMode_QUEST
		};
		
		//領域判定を行い、モードを切り替えます。
		for (int i = 0; i < _menu.length; i++) {
			if(_menu[i] != _nowmode)
			{
				if (RegionUtility.IsPointInRect(one, _menus[i]))
				{
					//選択した効果音を鳴らす
					_GaneralData._playerHoldData._playsoundID = 0;
					// The sound ID is set before the mode change so the selection sound plays on
					// the switch. Every transition here passes 4 as the second argument.
					SetNextModeForMenu(_menu[i],4);
				}
			}
		}

		//ランクマッチ
		if (RegionUtility.IsPointInRect(one, questpanel[0]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_ARENA_RATEMUTCH_MENU,4);
		}
		//履歴
		if (RegionUtility.IsPointInRect(one, _menus[3]))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_ARENA_HISTORY,4);
		}
		

		//リーグマッチ
		if(_isLeague){
			if (RegionUtility.IsPointInRect(one, questpanel[1]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_LEAGUE_MENU,4);
			}
		}
		if(_isGrand){

			if (RegionUtility.IsPointInRect(one, questpanel[2]))
			{
				_GaneralData._playerHoldData._playsoundID = 0;
				SetNextModeForMenu(Gamemode.MenuMode_ARENA_EX_MENU,4);
			}
		}
		


		
		//デッキ投函
		if (RegionUtility.IsPointInRect(one, rectSend))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_ARENA_SEND,4);
		}
		//フリー
		if (RegionUtility.IsPointInRect(one, rectFreeBattle))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_ARENA_FREE,4);
		}
		//観戦
		if (RegionUtility.IsPointInRect(one, rectWatch))
		{
			_GaneralData._playerHoldData._playsoundID = 0;
			SetNextModeForMenu(Gamemode.MenuMode_ARENA_WATCH,4);
		}
	}
}
