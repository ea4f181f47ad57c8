/*
 * Serves as the base for game screens. It holds the shared game data, the system info and the
 * drawing parts, and it passes each frame's drawing and input to hooks that subclasses override.
 * While a help overlay is shown (_isHelpDispID is not -1), touch only marks a tap, and the next
 * Action call records that help as watched and closes it. Outside code reads flags such as the
 * next mode, change-mode, shop and ad flags through paired getters and setters. It also draws
 * dimmed message boxes whose buttons sit in the fixed slots of _infoRegion.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import RenmeRix.DisplayTextBase;
import RenmeRix.DisplayTextFactory;

import GameObjects.FrameBase;

import CyleNor.AssistParts;
import CyleNor.PartsBase;

import Utility.DrawUtility;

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

public class ModeBase 
{
	/**
	 * -1 means no help is shown. Any other value blocks normal input and is passed to HelpWatched
	 * when the help closes.
	 */
	public int _isHelpDispID;
	/**
	 * Set by TouchAction on release while help is shown. Action consumes it and clears it on the
	 * next frame.
	 */
	public boolean _isHelpTaped;
	/**
	 * Three button slots of 96x40 at y 176: left, centre and right.
	 */
	protected Rect _infoRegion[];
	Generaldata _GaneralData;
	GameSystemInfo _sysInfo;
	boolean _isShowShop;
	public Gamemode _nowmode;
	AssistParts _assistParts;
	/**
	 * Exposed through IsChangeMode and SetChangeMode. Nothing in this class reads it itself.
	 */
	boolean _isChangeMode;
	Gamemode _NextMode;
	boolean _isShowRate;
	boolean _isShowMore;
	boolean _isShowHelp;
	boolean _showtweet;
	boolean _isShowAppc;
	/**
	 * Written only together with _isShowShop, in SetShowShop.
	 */
	String _shopProductID;
	boolean _isStopAd;
	boolean _isShowStatial;
	DisplayTextBase _baseText;
	public int _BackColor;
	
	public ModeBase(Gamemode firstmode,Resources resouces,Generaldata dat,GameSystemInfo sysInfo)
	 {
		_isHelpDispID = -1;
		_isHelpTaped = false;
		_infoRegion = new Rect[3];
		// Slot 0 spans x 8..104 and y 176..216. Each later slot starts 104 px further right, which
		// leaves an 8 px gap.
		this._infoRegion[0] = new Rect(8,176,8+96,176+40);
		this._infoRegion[1] = new Rect(112,176,112+96,176+40);
		this._infoRegion[2] = new Rect(216,176,216+96,176+40);
	 _GaneralData = dat;
	 this._sysInfo = sysInfo;
	 this._assistParts = new AssistParts(resouces);
	 this._nowmode = firstmode;
	 this._isChangeMode = false;
	 // Default target until a subclass or caller sets one with SetNextMode.
	 this._NextMode=Gamemode.Logo;
	 this._baseText = DisplayTextFactory.CreateDisplayText();
	 this._BackColor=Color.WHITE;
	 }
	/**
	 * Draws the screen body first, then the help layer over it. SubDrawTop runs last, so it stays
	 * on top even while help is shown.
	 */
	public void Draw(Canvas cnv)
	{
		this.SubDraw(cnv);
		
		if(this._isHelpDispID!=-1)
		{
			
			this.SubDrawHelp(cnv);
		}
		this.SubDrawTop(cnv);
	}
	public void SubDraw(Canvas cnv)
	{
		
	}
	public void SubDrawHelp(Canvas cnv)
	{
		
	}	
	public void SubAction(int padState)
	{
		
	}
	/**
	 * Per-frame logic. While help is shown, SubAction is skipped entirely, so the screen's own
	 * logic pauses until the help closes.
	 */
	public void Action(int padState)
	{
		if(this._isHelpDispID!=-1)
		{
			if(this._isHelpTaped)
			{
				// Records the help ID before resetting it to -1, because the ID is lost after the
				// reset.
				this._GaneralData._playerHoldData._helpSw.HelpWatched(_isHelpDispID);
				this._isHelpTaped=false;
				this._isHelpDispID=-1;
			}
		}
		else
		{
			this.SubAction(padState);
		}
	}
	/***
	 * タッチ用処理
	 * @param me:タッチのイベントが格納されている
	 */
	public void TouchAction(MotionEvent me)
	{
		// Only the three actions below are handled. Any other action is ignored, including
		// ACTION_CANCEL and multi-pointer events whose getAction value carries a pointer index.
		// While help is shown, a release only sets the tap flag, and presses and moves are
		// dropped.
		if(me.getAction()==MotionEvent.ACTION_UP)
		{
			if(this._isHelpDispID!=-1)
			{
				this._isHelpTaped=true;
			}
			else
			{
				this.OnRelease(me);
			}
		}
		else if(me.getAction()==MotionEvent.ACTION_MOVE)
		{
			if(this._isHelpDispID == -1)
			{
				this.OnMove(me);
			}
			
		}
		else if(me.getAction()==MotionEvent.ACTION_DOWN)
		{
			if(this._isHelpDispID == -1)
			{
				this.OnPush(me);
			}
			
		}
	}
	/**
	 * Empty hook. OnRelease, OnPush and OnMove run only when no help is shown.
	 */
	protected void OnRelease(MotionEvent me)
	{
		
		
	}
	protected void OnPush(MotionEvent me)
	{
		
		
	}
	protected void OnMove(MotionEvent me)
	{
		
		
	}
	public Gamemode GetNextMode()
	{
		return this._NextMode;
	}
	public void SetNextMode(Gamemode nextMode)
	{
		this._NextMode = nextMode;
	}
	public boolean IsChangeMode()
	{
		return this._isChangeMode;
		
	}
	public void SetChangeMode(boolean changeMode)
	{
	  this._isChangeMode=changeMode;
	}
	public void LeaveMode()
	{
		
	}
	public GameSystemInfo GetGameInfomation()
	{
		return this._sysInfo;
	}
	public boolean IsShowRate()
	{
		return this._isShowRate;
	}
	public void SetRateMode(boolean mode)
	{
		this._isShowRate=mode;
	}
	public boolean IsShowMore()
	{
		return this._isShowMore;
	}
	public void SetMoreMode(boolean more)
	{
		this._isShowMore = more;
	}
	
	/**
	 * サウンドを鳴らす
	 * このメソッドは内部で指定されているプレイしたい音を保持しているので、指定すること
	 */
	public void PlaySound()
	{
		// Returns silently if the general data or its sound box is null. Otherwise it passes the
		// player hold data to the sound box.
		if(this._GaneralData == null)
			return;
		if(this._GaneralData._SoundBox!=null)
			this._GaneralData._SoundBox.PlaySound(this._GaneralData._playerHoldData);
	}
	public boolean IsShowHelp()
	{
		return this._isShowHelp;
	}
	public void SetMoreHelp(boolean mode)
	{
		this._isShowHelp= mode;
	}
	public boolean IsShowTweet()
	{
		return this._showtweet;
	}
	public void SetShowTweet(boolean mode)
	{
		this._showtweet = mode;
	}
	public boolean IsShowAppc(){
		return _isShowAppc;
	}
	public void SetAppcMode(boolean b){
		_isShowAppc = b;
	}
	public boolean IsShowShop()
	{
		return this._isShowShop;
	}
	public String GetShopID()
	{
		return this._shopProductID;
	}
	/**
	 * Sets the flag and the product ID in one call, so GetShopID matches the latest shop request.
	 */
	public void SetShowShop(boolean mode,String productId)
	{
		this._isShowShop =mode;
		this._shopProductID = productId;
	}
	public boolean IsShowStatial()
	{
		return this._isShowStatial;
	}
	public void SetShowStatial(boolean mode)
	{
		this._isShowStatial=mode;
	}
	public void SubDrawTop(Canvas cnv)
	{
		
	}
	public boolean IsStopAd()
	{
		return this._isStopAd;
	}
	public void SetStopAd(boolean stop)
	{
		this._isStopAd = stop;
	}
	public void SubHelpAction(Canvas cnv)
	{
		
	}
	
	
	/**
	 * Dims the screen with the FILL_BLACK part at alpha 180 of 255, covering 320x400 from the
	 * origin. Every message box below calls this first, so the box draws over the dimmed scene.
	 */
	public void DrawBlackOut(Canvas cnv)
	{
		Paint tmp = new Paint();
		
		tmp.setAlpha(180);
		// A new FrameBase is built on each call. Nothing is cached between frames.
		FrameBase base = new FrameBase(new Point(0,0), new Point(320,400), this._assistParts.FILL_BLACK);
		base.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
	}
	/**
	 * Draws the message frame at (16,96), then the connecting text at (64,104), which is offset 48
	 * right and 8 down within the frame.
	 */
	public void DrawConnecting(Canvas cnv)
	{
		this.DrawBlackOut(cnv);		
		Paint tmp = new Paint();
		
		Point base = new Point(16,96);
		FrameBase base1 = new FrameBase(base, PartsBase.GetPartsSize(this._assistParts.MSG_BACK_FRM), this._assistParts.MSG_BACK_FRM);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		base1 = new FrameBase(new Point(base.x+48,base.y+8), PartsBase.GetPartsSize(this._assistParts.TEXT_CONNECTING), this._assistParts.TEXT_CONNECTING);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
	}
	/**
	 * Writes each message line in black, size 12, at x 32. The first line is at y 120 and each
	 * following line is 20 lower, so three lines sit at 120, 140 and 160. A null array throws
	 * NullPointerException.
	 */
	public void DrawInfomationTextNoButton(String message[],Canvas cnv)
	{
		this.DrawBlackOut(cnv);		
		Paint tmp = new Paint();
		
		Point base = new Point(16,96);
		FrameBase base1 = new FrameBase(base, PartsBase.GetPartsSize(this._assistParts.MSG_BACK_FRM), this._assistParts.MSG_BACK_FRM);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		
		int height=24;
		for(int i = 0;i<message.length;i++)
		{
			DrawUtility.drawText(new Point(base.x+16,base.y+height), message[i],Color.BLACK,12,this._sysInfo,cnv);
			height+=20;
		}
		
	}
	/**
	 * Uses the same text layout as DrawInfomationTextNoButton.
	 */
	public void DrawInfomationText(String message[],boolean isRightOk,Canvas cnv)
	{
		this.DrawBlackOut(cnv);		
		Paint tmp = new Paint();
		
		Point base = new Point(16,96);
		FrameBase base1 = new FrameBase(base, PartsBase.GetPartsSize(this._assistParts.MSG_BACK_FRM), this._assistParts.MSG_BACK_FRM);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		
		int height=24;
		for(int i = 0;i<message.length;i++)
		{
			DrawUtility.drawText(new Point(base.x+16,base.y+height), message[i],Color.BLACK,12,this._sysInfo,cnv);
			height+=20;
		}
		
		// If true, a back button goes in the left slot and OK in the right slot. If false, a
		// single back button is centred in slot 1.
		if(isRightOk)
		{
			//ボタン描画
			Point button=new Point(this._infoRegion[0].left,this._infoRegion[0].top);
			base1 = new FrameBase(button, PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK), this._assistParts.BTN_TEXT_BACK);
			base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
			// The back label is inset 24 px and the OK label 32 px from the button's top-left
			// corner.
			base1 = new FrameBase(new Point(button.x+24,button.y+8), PartsBase.GetPartsSize(this._assistParts.TEXT_BACK), this._assistParts.TEXT_BACK);
			base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
			
			button=new Point(this._infoRegion[2].left,this._infoRegion[2].top);
			base1= new FrameBase(button, PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK), this._assistParts.BTN_TEXT_BACK);
			base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
			base1 = new FrameBase(new Point(button.x+32,button.y+8), PartsBase.GetPartsSize(this._assistParts.TEXT_OK), this._assistParts.TEXT_OK);
			base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
			
		}
		else
		{
			//ボタン描画
			Point button=new Point(this._infoRegion[1].left,this._infoRegion[1].top);
			base1 = new FrameBase(button, PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK), this._assistParts.BTN_TEXT_BACK);
			base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
			base1= new FrameBase(new Point(button.x+24,button.y+8), PartsBase.GetPartsSize(this._assistParts.TEXT_BACK), this._assistParts.TEXT_BACK);
			base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		}
		
	}
	/**
	 * Always shows two buttons: back in the left slot and retry in the right slot.
	 */
	public void DrawConnectionError(String errorMessage[],Canvas cnv)
	{
		this.DrawBlackOut(cnv);		
		Paint tmp = new Paint();
		
		Point base = new Point(16,96);
		FrameBase base1 = new FrameBase(base, PartsBase.GetPartsSize(this._assistParts.MSG_BACK_FRM), this._assistParts.MSG_BACK_FRM);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		int height=24;
		for(int i=0;i<errorMessage.length;i++)
		{
			DrawUtility.drawText(new Point(base.x+16,base.y+height), errorMessage[i],Color.BLACK,12,this._sysInfo,cnv);
			height+=20;
		}
		
		
		Point button=new Point(this._infoRegion[0].left,this._infoRegion[0].top);
		base1 = new FrameBase(button, PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK), this._assistParts.BTN_TEXT_BACK);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		base1 = new FrameBase(new Point(button.x+24,button.y+8), PartsBase.GetPartsSize(this._assistParts.TEXT_BACK), this._assistParts.TEXT_BACK);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		
		//ボタン描画
		button=new Point(this._infoRegion[2].left,this._infoRegion[2].top);
		base1= new FrameBase(button, PartsBase.GetPartsSize(this._assistParts.BTN_TEXT_BACK), this._assistParts.BTN_TEXT_BACK);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		// The retry label is inset only 8 px horizontally, compared with 24 for the back label.
		base1 = new FrameBase(new Point(button.x+8,button.y+8), PartsBase.GetPartsSize(this._assistParts.TEXT_RETRY), this._assistParts.TEXT_RETRY);
		base1.draw(this._assistParts._bmpUse,this._sysInfo,cnv,tmp);
		
	}
}
