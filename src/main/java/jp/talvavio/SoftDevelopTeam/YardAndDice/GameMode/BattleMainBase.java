/*
 * Draws the battle screen and runs the queue of battle effects for the modes that extend it.
 * Drawing reads the shared _battleData: each side's life gauge and status badges, the dice row
 * with its auto-roll timer band, the turn and field-condition strip, option buttons, a sliding
 * step panel and the character grid. Taps pass through OptionBtnAction to the give-up dialog, the
 * character detail view or the option buttons. Skills picked by GetActivateSkill fill
 * _mainEffects; StartEffect may swap each for a miss or guard effect, and RunNormal steps them,
 * inserts state damage and checks for the end of battle.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.BattleFieldData;
import Data.SingleBattleData;
import Data.SingleCharacterData;
import Data.TargetInfomation;

import Effect.ChessMoveAnime;
import Effect.EffectStateDamage;
import Effect.EffectsBase;
import Effect.SkillEffectBase;
import Effect.SkillEffectMiss;
import Effect.SkillGuardEffect;

import Factory.CharacterFactory;
import Factory.SkillEffectFactory;
import Factory.SkillFactory;

import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.DiceParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import RalveTra.SwitchNumber;

import Utility.DrawUtility;
import Utility.RegionUtility;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * Fields such as _statParts, _bmpNum, _gameFrm, _sysInfo and _infoRegion are used here without
 * being declared, so they come from StatBaseMenu or its ancestors; _gameFrm serves as the frame
 * counter that every blink, pulse and slide animation below is keyed to.
 */
public class BattleMainBase extends StatBaseMenu {

	 /**
	  * Option buttons are 40-pixel squares on the bottom row, y 360 to 400; DrawOptions places
	  * images at each rectangle's top-left corner and OptionBtnAction hit-tests the same
	  * rectangles, so moving one moves both.
	  */
	 public Rect rectBgm = new Rect(280, 360, 320, 400);
	 public Rect rectSe = new Rect(240, 360, 280, 400);
	 public Rect rectSpeed  = new Rect(200,360,240,400);
	 public Rect rectIsAuto  = new Rect(0,360,40,400);
	 public Rect rectGiveUp  = new Rect(160,360,200,400);
	 /**
	  * Nine player slots in three rows at y 132, 180 and 228, columns 48 pixels apart; the array
	  * index is the slot's board position (0 to 8), matched against _nowPosition and stored in
	  * _watch. The third column's hit box is 72 wide rather than 40.
	  */
	 public Rect[] rectHero = {
		 new Rect(4, 132+0, 4+40, 132+40),
		 new Rect(4+48, 132+0, 4+48+40, 132+40),
		 new Rect(4+96, 132+0, 4+96+72, 132+40),

		 new Rect(4, 180+0, 4+40, 180+40),
		 new Rect(4+48, 180+0, 4+48+40, 180+40),
		 new Rect(4+96, 180+0, 4+96+72, 180+40),

		 new Rect(4, 228+0, 4+40, 228+40),
		 new Rect(4+48, 228+0, 4+48+40, 228+40),
		 new Rect(4+96, 228+0, 4+96+72, 228+40),
	 };
	 /**
	  * Must be assigned before any draw or effect method runs, since they all dereference it
	  * without a null check.
	  */
	 BattleFieldData _battleData;
	 /**
	  * Slot shown in the detail view: -1 for none, 0 to 8 for a player slot and 10 to 18 for an
	  * enemy slot (its index plus 10).
	  */
	 SwitchNumber _watch = new SwitchNumber(-1);
	 /**
	  * Set when a tap arrives while the detail view is open; nothing in this class clears it.
	  */
	 boolean _isWatch =false;

	 /**
	  * Enemy slots mirror the player grid: the first column sits at x 276 and each later column
	  * steps 48 pixels left; enemy board positions are the index plus 10.
	  */
	 public Rect[] rectEnemy = {
		 new Rect(276, 132+0, 276+40, 132+40),
		 new Rect(276-48, 132+0, 276-48+40, 132+40),
		 new Rect(276-96, 132+0, 276-96+40, 132+40),

		 new Rect(276, 180+0, 276+40, 180+40),
		 new Rect(276-48, 180+0, 276-48+40, 180+40),
		 new Rect(276-96, 180+0, 276-96+40, 180+40),

		 new Rect(276, 228+0, 276+40, 228+40),
		 new Rect(276-48, 228+0, 276-48+40, 228+40),
		 new Rect(276-96, 228+0, 276-96+40, 228+40),
	 };
	 /**
	  * Positions for an odd number of dice, centre first and then alternating left and right so
	  * any prefix stays centred: one die sits at x 136 to 184 around the screen centre 160, three
	  * dice use x 72, 136 and 200. At most five dice fit.
	  */
	 public Rect[] drawdice_Odd = {
		 new Rect(8+64*2, 288, 56+64*2, 336),

		 new Rect(8+64, 288, 56+64, 336),

		 new Rect(8+64*3, 288, 56+64*3, 336),
		 new Rect(8, 288, 56, 336),
		 new Rect(8+64*4, 288, 56+64*4, 336)

	 };
	 /**
	  * Positions for an even count, filled pairwise outward: two dice use x 104 and 168, spanning
	  * 104 to 216 around 160. Only four entries exist, so DrawDice needs an even-sized list to
	  * hold no more than four dice.
	  */
	 public Rect[] drawdice_Even = {
		 new Rect(40+64, 288, 88+64, 336),
		 new Rect(40+64*2, 288, 88+64*2, 336),
		 new Rect(40, 288, 88, 336),
		 new Rect(232, 288, 280, 336),
	 };
	 /**
	  * Scale steps for the pulsing aura around the active character; indexed by _gameFrm/2, so
	  * each step lasts two frames and the cycle repeats every 20 frames, peaking at 1.2.
	  */
	 double[] _backgateratio = {
		 0.4,0.6,0.8,1,1.1,1.2,1.1,1,0.8,0.6
	 };

	 /**
	  * Alpha values paired step by step with _backgateratio, so the aura is brightest (200) when
	  * it is largest.
	  */
	 int[] _backgatealpha ={
		 80,100,140,160,180,200,180,160,140,100
	 };
	 /**
	  * Battle flow stage: in stage 0 the first five frames slide the characters in through
	  * GetCharOffset, and in stage 1 DrawDice blinks the roll prompts.
	  */
	 SwitchNumber _gameFlow = new SwitchNumber(0);
	 /**
	  * Pixel offsets added to a side's sprites while that side is taking damage, cycled per frame.
	  */
	 private Point[] _damageShake = {new Point(2, 3), new Point(-3, -1), new Point(-2, 1), new Point(3, -2)};
	 /**
	  * Full auto-roll wait in milliseconds; autodicerolltime equal to this draws the timer band at
	  * its full 72-pixel height.
	  */
	 public long AUTO_TIME = 1500;
	 /**
	  * Remaining auto-roll wait in milliseconds, counted down by WaitSpan and never left below 0.
	  */
	 public long autodicerolltime = 0;
	 /**
	  * Wall-clock time of the last WaitSpan call, or of construction before the first one.
	  */
	 public long basetime = -1;
	 /**
	  * checkGiveup opens the give-up confirmation and routes taps to GiveupMenu; isGiveup is set
	  * only by that dialog's confirm region.
	  */
	 public boolean checkGiveup = false;
	 public boolean isGiveup = false;
	 /**
	  * When 7, GetActivateSkill ignores each character's first skill slot (index 0) in every
	  * category.
	  */
	 public int _spMode = 0;

	 /**
	  * Effects play in list order; _nowEffectCount indexes the one playing now, and RunNormal
	  * inserts new effects at that index so they play next.
	  */
	 List<EffectsBase> _mainEffects = new ArrayList<>();
	 int _nowEffectCount = 0;


	 /**
	  * Nonzero result of _battleData.Judge() recorded when RunNormal ends the battle.
	  */
	 public int _finishreason = 0;

	 CharParts _charParts;
	 EffectParts _effectParts;
	 DiceParts _diceParts;
	/**
	 * Loads the character, effect and dice image parts from the resources, starts the WaitSpan
	 * clock, and calls PlayMusic last, after the parent constructor has set up the shared state.
	 */
	public BattleMainBase(Gamemode mode, Resources resources, Generaldata playdata, GameSystemInfo gameSystemInfo) {
		super(mode, resources, playdata, gameSystemInfo);
		_charParts = new CharParts(resources);
		_effectParts = new EffectParts(resources);
		_diceParts = new DiceParts(resources);
		basetime = System.currentTimeMillis();
		PlayMusic();
	}

	/**
	 * Draws one side's life block: the player's at the top left, the enemy's offset 200 pixels
	 * right with its numbers, bar and badges mirrored.
	 */
	public void DrawLifeGauge(boolean isPlayer,Canvas canvas,Paint paint){
		SingleBattleData battleData = (isPlayer ?_battleData._playerData :_battleData._enemyData);
		Point leftUpper = (isPlayer?new Point(0,0):new Point(200,0));
		// Fill width comes from DrawUtility.GetWidthForGage given a full width of 112 and the
		// current and maximum life.
		int lifeGaugeWidth =(int)DrawUtility.GetWidthForGage(112,battleData._nowLife,battleData.GetMaxLife());

		// The fill is drawn first so the frame drawn next at the same height lies over it.
		Point pt = new Point(leftUpper.x+4,leftUpper.y+8);
		Point sz = new Point(lifeGaugeWidth,24);
		Rect lifeInRect = _statParts.RANK_GAGE[isPlayer ?0:1];
		FrameBase frmlifeGaranm = new FrameBase(pt,sz,lifeInRect);//実際に中身を表示
		frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);

		Rect lifeBackRect = _statParts.LIFEGAUGE_FRM;
		pt = new Point(leftUpper.x,leftUpper.y+8);
		sz = PartsBase.GetPartsSize(lifeBackRect);
		frmlifeGaranm = new FrameBase(pt,sz,lifeBackRect);//実際に中身を表示
		frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);

		//ヒーロー文字
		int startX =isPlayer?0:56;
		Rect battleTextRect = isPlayer?_statParts.TEXT_PLAYER_BATTLE:_statParts.TEXT_ENEMY_BATTLE;
		pt = new Point(leftUpper.x+startX,leftUpper.y);
		sz = PartsBase.GetPartsSize(battleTextRect);
		frmlifeGaranm = new FrameBase(pt,sz,battleTextRect);
		frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
		//最大値表示
		int startLifeNumber = 80;
		// Mirrored positions: maximum life at x 80 or 312, current life at 32 or 264, separator
		// bar at 40 or 272 for player or enemy.
		if(!isPlayer){//左右反転
			startLifeNumber = 312;
		}
		_bmpNum.DrawSmallNumber(new Point(startLifeNumber,24),battleData.GetMaxLife(),_sysInfo,canvas,paint,true);

		//現在値表示
		startLifeNumber = 32;
		if(!isPlayer){//左右反転
			startLifeNumber = 264;
		}
		_bmpNum.DrawSmallNumber(new Point(startLifeNumber,24),battleData._nowLife,_sysInfo,canvas,paint,true);

		//barの位置をずらす
		int barStartX = 40;
		if(!isPlayer){//左右反転
			barStartX = 272;
		}
		pt = new Point(barStartX,24);
		sz = PartsBase.GetPartsSize(_assistParts.TEXT_BAR);
		Rect barRect = _assistParts.TEXT_BAR;
		frmlifeGaranm = new FrameBase(pt,sz,barRect);
		frmlifeGaranm.draw(_assistParts._bmpUse,_sysInfo,canvas,paint);

		//コンボ数表示
		if(1 < battleData._comboCount){
			_bmpNum.DrawBigNumber(new Point(startLifeNumber,48),battleData._comboCount,0,_sysInfo,canvas,paint,true);
			pt = new Point(barStartX+8,64);
			sz = PartsBase.GetPartsSize(_effectParts.TEXT_COMBO_UNIT);
			barRect = _effectParts.TEXT_COMBO_UNIT;
			frmlifeGaranm = new FrameBase(pt,sz,barRect);
			frmlifeGaranm.draw(_effectParts._bmpUse,_sysInfo,canvas,paint);

		}

		int startX2 = isPlayer?0:240;
		// Badge column: guard at y 48 when armor is positive, then block, protection, tough and
		// jammer each stacked 16 pixels below the previous one; with no armor the stack starts at
		// 48 instead of 64.
		int premiumBodgeY = 64;
		//ガード表示
		if(0 < battleData.GetDisp_Armor()){
			pt = new Point(startX2,48);
			sz = PartsBase.GetPartsSize(_statParts.TEXT_GURAD);
			barRect = _statParts.TEXT_GURAD;
			frmlifeGaranm = new FrameBase(pt,sz,barRect);
			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			_bmpNum.DrawSmallNumber(new Point(startX2+72,48),battleData.GetDisp_Armor(),0,_sysInfo,canvas,paint,false);

		}else{
			premiumBodgeY = 48;
		}

		if(0 < battleData._isBlock){
			pt = new Point(startX2,premiumBodgeY);
			sz = PartsBase.GetPartsSize(_statParts.TEXT_BLOCK);
			barRect = _statParts.TEXT_BLOCK;
			frmlifeGaranm = new FrameBase(pt,sz,barRect);
			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			_bmpNum.DrawSmallNumber(new Point(startX2+72,premiumBodgeY),battleData._isBlock,0,_sysInfo,canvas,paint,false);
			premiumBodgeY+=16;
		}

		if(0<battleData._isProtect){
			pt = new Point(startX2,premiumBodgeY);
			sz = PartsBase.GetPartsSize(_statParts.TEXT_PROTECTION);
			barRect = _statParts.TEXT_PROTECTION;
			frmlifeGaranm = new FrameBase(pt,sz,barRect);
			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			premiumBodgeY+=16;
		}

		if(battleData._isTough){
			pt = new Point(startX2,premiumBodgeY);
			sz = PartsBase.GetPartsSize(_statParts.TEXT_TOUGH);
			barRect = _statParts.TEXT_TOUGH;
			frmlifeGaranm = new FrameBase(pt,sz,barRect);
			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			premiumBodgeY+=16;
		}

		// Jammer is the last badge, so it does not advance the stack position.
		if(battleData._isJammer){
			pt = new Point(startX2,premiumBodgeY);
			sz = PartsBase.GetPartsSize(_statParts.TEXT_JAMMER);
			barRect = _statParts.TEXT_JAMMER;
			frmlifeGaranm = new FrameBase(pt,sz,barRect);
			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
		}

	}
	/**
	 * Counts the auto-roll wait down by the wall time since the last call: with autodicerolltime
	 * 1500 and 40 ms elapsed it becomes 1460. Each call measures from the previous one, or from
	 * construction, so a long gap simply empties the wait to 0.
	 */
	public void WaitSpan(){
		long nowTime = System.currentTimeMillis();
		long timespan = nowTime - basetime;
		autodicerolltime -= timespan;

		if(autodicerolltime <0){
			autodicerolltime=0;
		}
		basetime = nowTime;
	}

	@Override
	public void SubDrawTop(Canvas canvas) {
		if(checkGiveup){
			DrawInfomationText(_baseText.CHECK_GIVEUP,true,canvas);
		}else if(_watch._nowNum!= -1){
			DrawBlackOut(canvas);

			Paint paint = new Paint();

			SingleCharacterData viewData = null;
			// Values of 10 and above address the enemy side, so 13 reads enemy slot 3.
			if(10<=_watch._nowNum){
				viewData = _battleData._enemyData.GetCharacterData()[_watch._nowNum-10];
			}else{
				viewData=_battleData._playerData.GetCharacterData()[_watch._nowNum];
			}
			// A missing character is replaced by a fresh SingleCharacterData so the IsEmpty check
			// below can run on it.
			if(viewData == null){
				viewData=new SingleCharacterData();
			}
			Point detailPos = new Point(24,52);
				if(viewData.IsEmpty()){
					DrawDetailEmpty(detailPos,canvas,paint);
				}else{
					DrawCharDetailStatus(detailPos,viewData,false,canvas,paint);
				}

		}
	}

	/**
	 * Draws the dice row with the auto-roll timer band behind it; nothing is drawn while the dice
	 * are rolling. isAll selects the upcoming dice in _nextDice instead of the current ones.
	 */
	public void DrawDice(boolean isAll,Canvas canvas,Paint paint){
		if(_battleData._isDiceRolling) return;

		// Band height follows the remaining wait: 750 ms of 1500 gives 750*72/1500 = 36 pixels,
		// centred on y 316 so it spans 298 to 334.
		int backGaugeSize = (int)(autodicerolltime * 72.0 / AUTO_TIME);

		Paint whiteColor = new Paint();
		whiteColor.setAlpha(160);

		FrameBase frmlifeGaranm = new FrameBase(new Point(0,(316 - ((int)backGaugeSize/2))),
												new Point(320,backGaugeSize),
												_statParts.TIME_BLACK_GAGE);

		frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,whiteColor);

		if(_gameFlow._nowNum == 1){
			// Blinks the two roll prompts: (_gameFrm/5)%2 is 0 for five frames, then 1 for five.
			if((_gameFrm/5 % 2) ==0) {

				frmlifeGaranm = new FrameBase(new Point(8,316-12),PartsBase.GetPartsSize(_statParts.TEXT_ROLL),_statParts.TEXT_ROLL);
				frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,whiteColor);

				frmlifeGaranm = new FrameBase(new Point(240-8,316-12),PartsBase.GetPartsSize(_statParts.TEXT_ROLL),_statParts.TEXT_ROLL);
				frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,whiteColor);
			}
		}
		List<Integer> diceData = (isAll?_battleData._nextDice:_battleData._dice);

		// The layout table is chosen by the parity of the dice count, and the loop indexes it
		// directly with the die's position in the list.
		Rect[] dicePosData = (diceData.size()%2)==0?drawdice_Even:drawdice_Odd;

		for (int cnt=0;cnt<diceData.size();cnt++) {
			int number = diceData.get(cnt);
			Rect drawPicRect = _diceParts.GetDicePanel(number);
			frmlifeGaranm = new FrameBase(new Point(dicePosData[cnt].left,dicePosData[cnt].top),
										  PartsBase.GetPartsSize(dicePosData[cnt]),
										  drawPicRect);
			frmlifeGaranm.draw(_diceParts._bmpUse,_sysInfo,canvas,paint);

			// Under smog each die gets six smoke puffs in pairs whose start frames are offset by
			// 0, 2 and 4 within the current 10-frame block; DrawParticleEffect shows each only for
			// its first six frames, giving a repeating staggered puff.
			if(_battleData._isSmog){
				Point startPt;
				{
					startPt = new Point(dicePosData[cnt].left+8,dicePosData[cnt].top+8);
					DrawParticleEffect(10*(int)(_gameFrm/10),startPt,_sysInfo,canvas,_effectParts.PARTICLE_SMOKE);

					startPt = new Point(dicePosData[cnt].left+48,dicePosData[cnt].top-8);
					DrawParticleEffect(10*(int)(_gameFrm/10),startPt,_sysInfo,canvas,_effectParts.PARTICLE_SMOKE);

					startPt = new Point(dicePosData[cnt].left+48,dicePosData[cnt].top+8);
					DrawParticleEffect(10*(int)(_gameFrm/10)+2,startPt,_sysInfo,canvas,_effectParts.PARTICLE_SMOKE);

					startPt = new Point(dicePosData[cnt].left+8,dicePosData[cnt].top+48);
					DrawParticleEffect(10*(int)(_gameFrm/10)+2,startPt,_sysInfo,canvas,_effectParts.PARTICLE_SMOKE);

					startPt = new Point(dicePosData[cnt].left+24,dicePosData[cnt].top+16);
					DrawParticleEffect(10*(int)(_gameFrm/10)+4,startPt,_sysInfo,canvas,_effectParts.PARTICLE_SMOKE);

					startPt = new Point(dicePosData[cnt].left+16,dicePosData[cnt].top+24);
					DrawParticleEffect(10*(int)(_gameFrm/10)+4,startPt,_sysInfo,canvas,_effectParts.PARTICLE_SMOKE);
				}


		}
		}
	}

	/**
	 * Draws the turn number at the top centre and, along the bottom strip at y 336, the direction
	 * icon at x 0 followed by the active field conditions from left to right.
	 */
	public void DrawTurnCount(Canvas canvas,Paint paint){

		//turncount.
		Point leftUpper = new Point(128,0);

		Rect turnTextRect = _statParts.TEXT_TURN;
		FrameBase frmlifeGaranm = new FrameBase(new Point(leftUpper.x+12,leftUpper.y),
												PartsBase.GetPartsSize(turnTextRect),
												turnTextRect);//実際に中身を表示
		frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
		_bmpNum.DrawBigNumber(new Point(leftUpper.x+40,leftUpper.y+16),_battleData._turnCount,0,_sysInfo,canvas,paint,true);

		leftUpper= new Point(0,336);


		Rect directionIcoRect = _statParts.GetDirectionIcon(_battleData._direction);
		frmlifeGaranm = new FrameBase(leftUpper,
									  PartsBase.GetPartsSize(directionIcoRect),
									  directionIcoRect);


		frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);

		// startYPos is the next horizontal slot: smoke and fixed labels each take 64 pixels; bomb
		// and spike take 80, with their count drawn 72 pixels in; the attack bonus is last and
		// does not advance it.
		int startYPos = 64;
		if(_battleData._isSmog){
			Rect smokeTextRect = _statParts.TEXT_SMOKE;
			frmlifeGaranm = new FrameBase(new Point(startYPos,leftUpper.y),
					PartsBase.GetPartsSize(smokeTextRect),
					smokeTextRect);

			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			startYPos += 64;
		}

		if(_battleData._isFix){
			Rect fixTextRect = _statParts.TEXT_FIXED;
			frmlifeGaranm = new FrameBase(new Point(startYPos,leftUpper.y),
					PartsBase.GetPartsSize(fixTextRect),fixTextRect);

			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			startYPos += 64;
		}

		if(0 < _battleData._bomb){
			Rect fixTextRect = _statParts.TEXT_BOMB;
			frmlifeGaranm = new FrameBase(new Point(startYPos,leftUpper.y),
					PartsBase.GetPartsSize(fixTextRect),fixTextRect);

			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			_bmpNum.DrawSmallNumber(new Point(startYPos+=72,leftUpper.y),_battleData._bomb,_sysInfo,canvas,paint,true);
			startYPos += 8;

		}

		if(0 < _battleData._spike){
			Rect fixTextRect = _statParts.TEXT_SPIKE;
			frmlifeGaranm = new FrameBase(new Point(startYPos,leftUpper.y),
					PartsBase.GetPartsSize(fixTextRect),fixTextRect);

			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			_bmpNum.DrawSmallNumber(new Point(startYPos+=72,leftUpper.y),_battleData._spike,_sysInfo,canvas,paint,true);
			startYPos += 8;
		}

		if(0 < _battleData._damageplus){
			Rect atkTextRect = _statParts.TEXT_ATKPLUS;
			frmlifeGaranm = new FrameBase(new Point(startYPos,leftUpper.y),
					PartsBase.GetPartsSize(atkTextRect),atkTextRect);

			frmlifeGaranm.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
			_bmpNum.DrawSmallNumber(new Point(startYPos+=72,leftUpper.y),_battleData._damageplus,_sysInfo,canvas,paint,true);
		}
	}
	 /**
	  * Draws the option buttons from the saved settings; each flips between two animation images
	  * every five frames.
	  */
	 public void DrawOptions(Canvas canvas,Paint paint){

		int actPos = (int)_gameFrm/5;
		int startPicUse = 0;
		if((actPos % 2)==1){
			startPicUse = 1;
		}
		Rect picrect;
		if(_GaneralData._playerHoldData._isplayBGM){
			picrect = _assistParts.OPTBTN_BGM_ON[startPicUse];

		} else{
			picrect = _assistParts.OPTBTN_BGM_OFF[startPicUse];
		}
		FrameBase frmOptMeun = new FrameBase(new Point(rectBgm.left,rectBgm.top),
				PartsBase.GetPartsSize(picrect),
				picrect);//実際に中身を表示
		frmOptMeun.draw(_assistParts._bmpUse,_sysInfo,canvas,paint);

		if(_GaneralData._playerHoldData._isplaySE){
			picrect = _assistParts.OPTBTN_SE_ON[startPicUse];

		} else{
			picrect = _assistParts.OPTBTN_SE_OFF[startPicUse];
		}
		frmOptMeun = new FrameBase(new Point(rectSe.left,rectSe.top),
				PartsBase.GetPartsSize(picrect),
				picrect);//実際に中身を表示
		frmOptMeun.draw(_assistParts._bmpUse,_sysInfo,canvas,paint);

		 if(_GaneralData._playerHoldData._isAuto){
			 picrect = _assistParts.OPTBTN_AUTO_ON[startPicUse];

		 } else{
			 picrect = _assistParts.OPTBTN_AUTO_OFF[startPicUse];
		 }
		 frmOptMeun = new FrameBase(new Point(rectIsAuto.left,rectIsAuto.top),
				 PartsBase.GetPartsSize(picrect),
				 picrect);//実際に中身を表示
		 frmOptMeun.draw(_assistParts._bmpUse,_sysInfo,canvas,paint);

		 // Speed is stored from 1 upward and used as a zero-based index, so speed 1 picks
		 // OPTBTN_SPEED[0]; OptionBtnAction cycles it within 1 to 3.
		 int gameSpeed = _GaneralData._playerHoldData._gameSpeed;
		 gameSpeed-=1;//indexなので
		picrect =_assistParts.OPTBTN_SPEED[gameSpeed];
		frmOptMeun = new FrameBase(new Point(rectSpeed.left,rectSpeed.top),
				PartsBase.GetPartsSize(picrect),
				picrect);//実際に中身を表示
		frmOptMeun.draw(_assistParts._bmpUse,_sysInfo,canvas,paint);

		 Point pt = new Point(rectGiveUp.left,rectGiveUp.top);
		 picrect = _frmParts.MINI_BACKFRM;
		 frmOptMeun = new FrameBase(pt,
				 PartsBase.GetPartsSize(picrect),
				 picrect);//実際に中身を表示

		 frmOptMeun.draw(_frmParts._bmpUse,_sysInfo,canvas,paint);


		 pt = new Point(rectGiveUp.left+4,rectGiveUp.top+4);
		 picrect =_statParts.ICON_GIVEUP;
		frmOptMeun = new FrameBase(pt,
				PartsBase.GetPartsSize(picrect),
				picrect);//実際に中身を表示
		frmOptMeun.draw(_statParts._bmpUse,_sysInfo,canvas,paint);

	 }

	 /**
	  * Frames of slide progress for the step panel, held between 0 and 10.
	  */
	 public int _stepcnt = 0;
	/**
	 * Slides the step-count panel down from above the screen while moves remain and back up once
	 * they run out.
	 */
	public void DrawStepPanel(Canvas canvas,Paint paint) {

		if (0 < _battleData._moveNumber) {
			_stepcnt++;
			if (10 < _stepcnt) _stepcnt = 10;
		} else {
			_stepcnt--;
			if (_stepcnt < 0) _stepcnt = 0;
		}
		int actcnt = 5;
		// Only the first five counts move the panel, so after moves end it stays fully shown while
		// the counter falls from 10 to 5, then retracts over five frames.
		if (actcnt < _stepcnt) actcnt = 5;
		else actcnt = _stepcnt;
		// Upward shift in pixels: count 0 hides it 104 pixels up, 5 shows it fully, and count 2
		// gives (5-2)*104/5 = 62.4, truncated to 62.
		double distance = (double) (5 - actcnt) * 104.0 / 5.0;
		int iiDistance = (int) distance;

		Point pt = new Point(120, -8);
		{
			Rect stepbgRect = _statParts.CHAIN_STEPS;
			FrameBase frmStep = new FrameBase(new Point(pt.x, pt.y - iiDistance),
											  PartsBase.GetPartsSize(stepbgRect),
											  stepbgRect);
			frmStep.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

		}
		pt = new Point(192, -8);
		{
			Rect stepbgRect = _statParts.CHAIN_STEPS;
			FrameBase frmStep = new FrameBase(new Point(pt.x, pt.y - iiDistance),
											  PartsBase.GetPartsSize(stepbgRect),
											  stepbgRect);
			frmStep.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

		}


		Rect backRect;
		pt = new Point(120, 56);
		{
			backRect = _frmParts.STEP_FRM_BACK;
			FrameBase framePasc = new FrameBase(new Point(pt.x, pt.y - iiDistance),
												PartsBase.GetPartsSize(backRect),
												backRect);//実際に中身を表示
			framePasc.draw(_frmParts._bmpUse, _sysInfo, canvas, paint);


		}
		_bmpNum.DrawBigNumber(new Point(pt.x + 48, pt.y - iiDistance), _battleData._moveNumber, 0, _sysInfo, canvas, paint, true);

		backRect = _statParts.TEXT_STEPS;
		FrameBase framePasc = new FrameBase(new Point(pt.x + 40, pt.y + 32 - iiDistance),
											PartsBase.GetPartsSize(backRect),
											backRect);//実際に中身を表示
		framePasc.draw(_statParts._bmpUse, _sysInfo, canvas, paint);

	}


	/**
	 * Draws each occupied slot of one side with its entry slide offset: sprite, state icon and
	 * counter, grade, attack buff and one type icon per learned skill, then the pulsing aura on
	 * the slot at _nowPosition. The slot list must hold no more than nine entries, the size of the
	 * rectangle tables.
	 */
	public void DrawCharacter(boolean isPlayer,Canvas canvas,Paint paint){

		int startX =GetCharOffset(isPlayer);
		Rect[] rectDrawHero =  isPlayer ?rectHero:rectEnemy;
		SingleBattleData data =  isPlayer ?_battleData._playerData:_battleData._enemyData;
		for (int cnt=0;cnt<data._charcterData.size();cnt++) {
			Point dispPos = new Point(rectDrawHero[cnt].left+startX,rectDrawHero[cnt].top);
			SingleCharacterData charData = data._charcterData.get(cnt);
			if(!charData.IsEmpty()){
				// A character marked as targeting gets no sprite or icons here, though its aura
				// can still appear below.
				if(!charData._isTargeting){
					Point banishPoint = new Point(0,0);
					if(data._isDamaging){
						 // Adding the slot index puts neighbouring characters on different shake
						 // offsets in the same frame.
						 int index = (cnt+_gameFrm) % _damageShake.length;
						banishPoint = _damageShake[index];
					}

					Rect drawRect = _charParts.GetCharPic((int)charData._charId._number);
					FrameBase framePasc = new FrameBase(new Point(dispPos.x + banishPoint.x,dispPos.y + banishPoint.y),
														_charParts.GetCharDrawSize(),
														drawRect);
					framePasc.draw(_charParts._bmpUse,_sysInfo,canvas,paint);

					//状態の表示
					Rect statRect = _statParts.GetStatePic(charData._paramstat._statecode);

					 framePasc = new FrameBase(new Point(dispPos.x + banishPoint.x,dispPos.y + 32 + banishPoint.y),
											   PartsBase.GetPartsSize(statRect),
											   statRect);
					framePasc.draw(_statParts._bmpUse,_sysInfo,canvas,paint);



					if(0 < charData._paramstat._statecount){
						_bmpNum.DrawSmallNumber(new Point(dispPos.x + 16 + banishPoint.x,dispPos.y + 32 + banishPoint.y),charData._paramstat._statecount,_sysInfo,canvas,paint,true);
					}


						Rect charCardRect = _statParts.MINI_LV_ICO;
						framePasc = new FrameBase(new Point(dispPos.x+24 + banishPoint.x,dispPos.y + banishPoint.y),
												  PartsBase.GetPartsSize(charCardRect),
												  charCardRect);
						framePasc.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
						_bmpNum.DrawNumberForManualSize(new Point(dispPos.x+40 + banishPoint.x,dispPos.y + banishPoint.y),charData._grade,4,0,_sysInfo,canvas,paint,true);

						if(0 < charData._attackbuff) {
							charCardRect = _statParts.MINI_ATK_ICO;
							framePasc = new FrameBase(new Point(dispPos.x+24 + banishPoint.x,dispPos.y+8 + banishPoint.y),
													  PartsBase.GetPartsSize(charCardRect),
													  charCardRect);
							framePasc.draw(_statParts._bmpUse,_sysInfo,canvas,paint);
							_bmpNum.DrawNumberForManualSize(new Point(dispPos.x+40 + banishPoint.x,dispPos.y+8 + banishPoint.y), charData._attackbuff,4,2,_sysInfo,canvas,paint,true);
						}

						// Skill type icons stack 8 pixels apart by skill slot, and only learned
						// slots draw one.
						int[] skillList = CharacterFactory.GetCharactorSkills((int) charData._charId._number,charData._grade);
						for(int skilcount = 0; skilcount < skillList.length ; skilcount++) {
							if(charData.IsLearnedSkill(skilcount)) {
								int skillType = SkillFactory.GetSkillType(skillList[skilcount]);
								Rect skillTypeRect = _statParts.GetSkillTypeIco(skillType);
								framePasc = new FrameBase(new Point(dispPos.x+banishPoint.x, dispPos.y +banishPoint.y + skilcount*8),
														  new Point(8,8),
														  skillTypeRect);
								framePasc.draw(_statParts._bmpUse,_sysInfo,canvas,paint);

							}

						}

					}


				// The aura is hidden while a piece is moving; enemy slots are compared with
				// _nowPosition as their index plus 10.
				if(!_battleData._isMoving){
					boolean isShow = false;
					if(isPlayer){
						if(_battleData._nowPosition == (cnt)){
							isShow = true;
						}
					}else{
						if(_battleData._nowPosition == (cnt+10)){
							isShow = true;
						}
					}
					if(isShow){

						double ratio = _backgateratio[((int)_gameFrm/2) %_backgateratio.length];

						Paint alphaPaint = new Paint();
						alphaPaint.setAlpha(_backgatealpha[((int)_gameFrm/2) % _backgatealpha.length]);

						// The aura box is 48 pixels times the pulse ratio, so 19 to 57 pixels,
						// centred 20 pixels into the slot; at ratio 0.4 it is 19 wide. Its image
						// steps through the aura frames every frame.
						int drawEntensionX = (int)(48 * ratio);
						int drawEntensionY = (drawEntensionX);
						Rect picOnTileRects[]= _statParts.GetChessAura(	_battleData._chessPowerKinds);

						FrameBase frmTile = new FrameBase(new Point( dispPos.x+20 - drawEntensionX/2,
																	dispPos.y+20 - drawEntensionY/2),
														  new Point(drawEntensionX,drawEntensionY),
														  picOnTileRects[(_gameFrm %(picOnTileRects.length))]);
						frmTile.draw(_statParts._bmpUse,_sysInfo,canvas,alphaPaint);
					}

				}
			}

		}

	}

	/**
	 * Entry slide offset, nonzero only in flow stage 0 during frames 0 to 4: the player starts 320
	 * pixels left and the enemy 320 right, closing linearly; at frame 2 the player offset is
	 * (5-2)*-320/5 = -192.
	 */
	private int GetCharOffset(boolean isPlayer){
		int startX = 0;
		if(_gameFlow._nowNum == 0){
			if(5 <= _gameFrm) {
				return 0;
			}else{
				double ratio = isPlayer?-320:320;
				startX = (int) ((5 - _gameFrm)*ratio/5);
			}
		}
		return startX;

	}

	/**
	 * Region 0 of the confirmation closes it and region 2 sets isGiveup.
	 */
	protected void GiveupMenu(Point pt){

		if(RegionUtility.IsPointInRect( pt,_infoRegion[0])){
			checkGiveup = false;
		}
		if(RegionUtility.IsPointInRect( pt,_infoRegion[2])){
			isGiveup = true;
		}


	}


	/**
	 * Handles a tap. Without the give-up dialog, an open detail view swallows the tap by setting
	 * _isWatch, and a tap on any character slot requests that slot for the detail view and stops
	 * there. Otherwise the tap goes to the dialog, or to the option buttons, which toggle their
	 * saved setting.
	 */
	protected void OptionBtnAction(Point pt){


		if(!checkGiveup){
			if(_watch._nowNum != -1){
				_isWatch = true;
				return ;
			}

			boolean isPass=false;
			for(int cnt=0;cnt<rectHero.length;cnt++) {
				if(RegionUtility.IsPointInRect( pt,rectHero[cnt])){
					isPass = true;
					_watch.SetNext(cnt);

				}
			}
			for(int cnt=0;cnt<rectEnemy.length;cnt++) {
				if(RegionUtility.IsPointInRect( pt,rectEnemy[cnt])){
					isPass = true;
					// Enemy slots are requested as index plus 10, matching the decoding in
					// SubDrawTop.
					_watch.SetNext(cnt+10);

				}
			}

			if(isPass){
				return	;
			}

		}



		if(checkGiveup){
			GiveupMenu(pt);
			return ;
		}else{


			if(RegionUtility.IsPointInRect( pt,rectBgm)){
				_GaneralData._playerHoldData._isplayBGM = !_GaneralData._playerHoldData._isplayBGM;



			}

			if(RegionUtility.IsPointInRect( pt,rectSe)){
				_GaneralData._playerHoldData._isplaySE = !_GaneralData._playerHoldData._isplaySE;


			}

			if(RegionUtility.IsPointInRect( pt,rectIsAuto)){
				_GaneralData._playerHoldData._isAuto = !_GaneralData._playerHoldData._isAuto;


			}

			if(RegionUtility.IsPointInRect(pt,rectGiveUp)){
				checkGiveup = true;
			}

			// Speed cycles 1, 2, back to 1, or through 3 as well when IsPaied() is true: unpaid at
			// speed 2, maxSpeed 2 is below 3 so it wraps to 1.
			if(RegionUtility.IsPointInRect( pt,rectSpeed)){

				int speed = _GaneralData._playerHoldData._gameSpeed;
				long maxSpeed =2;
				if(_sysInfo.IsPaied())
					maxSpeed+=1;
				if(maxSpeed < speed+1){
					speed = 1;
				}else{
					speed ++;
				}

				_GaneralData._playerHoldData._gameSpeed = speed;



			}

		}

	}

	/**
	 * 現在のエフェクトを開始する。
	 * スキルが失敗する場合やガードされる場合はエフェクトを差し替える。
	 */
	protected void StartEffect(){

		// Nothing happens when the index is already past the end of the queue.
		if(_mainEffects.size() > _nowEffectCount){

			EffectsBase effectPattern = _mainEffects.get(_nowEffectCount);
			if(effectPattern instanceof SkillEffectBase){
				SkillEffectBase skillPattern = (SkillEffectBase)effectPattern;
				SingleCharacterData sData = _battleData.GetCharPosition(skillPattern._taginfo._userpos);
				// CheckSuccssUse runs once per start because it can change state (a state-1 count
				// goes down), and a failed skill is replaced in the queue by a miss effect so
				// later steps see the replacement.
				boolean isNoSkill = !CheckSuccssUse(_battleData,sData,skillPattern._taginfo);
				if(isNoSkill){
					effectPattern = new SkillEffectMiss(skillPattern._taginfo,
														_battleData,
														_effectParts,
														_charParts,
														_bmpNum,
														_baseText);
					_mainEffects.set(_nowEffectCount,effectPattern);
				}
				if(!isNoSkill){


					// Side picked by the skill's isEnemy flag; its protect and block counters act
					// only on skills whose target info does not report the same side.
					SingleBattleData playerData = (skillPattern._taginfo.isEnemy)?_battleData._enemyData:_battleData._playerData;

					// Protect replaces the effect with a guard effect without using anything up.
					if((0< playerData._isProtect)&&(!skillPattern._taginfo.IsSameTargetSide())){
						effectPattern = new SkillGuardEffect(skillPattern._taginfo,
															_battleData,
															_effectParts,
															_charParts,
															_bmpNum,
															_baseText);
						_mainEffects.set(_nowEffectCount,effectPattern);
					}
					// Block also replaces it but consumes one charge, clamped at 0; when protect
					// has already guarded, a positive block is still spent.
					if((0< playerData._isBlock) &&
							(!skillPattern._taginfo.IsSameTargetSide())){
						effectPattern = new SkillGuardEffect(skillPattern._taginfo,
															_battleData,
															_effectParts,
															_charParts,
															_bmpNum,
															_baseText);
						_mainEffects.set(_nowEffectCount,effectPattern);
						playerData._isBlock-=1;

						if(playerData._isBlock <= 0){
							playerData._isBlock =0;
						}
					}




				}
			}

			// Starts whichever effect now occupies the slot, original or replacement.
			effectPattern.StartEffect(_GaneralData);

		}

	}

	/**
	 * スキルの成功判定
	 */
	private boolean CheckSuccssUse(BattleFieldData data,SingleCharacterData charData,TargetInfomation info){

		// The skill type splits into hundreds (group) and remainder (kinds): type 603 is group 6
		// with kinds 3, so it fails unless the user's side has a combo of at least 3. The user's
		// side is the player when _userpos is below 10.
		int skillID = info._skillID;
		int skillType = SkillFactory.GetSkillType(skillID);
		SingleBattleData _datum = (info._userpos<10?data._playerData:data._enemyData);
		int group = skillType/100;
		int kinds = skillType%100;
		if(group == 6){
			if(_datum._comboCount < kinds) return false;
		}

		// Smog makes every group-4 skill fail, and the fixed-dice condition makes the six listed
		// skill IDs fail.
		if(_battleData._isSmog){
			if(group==4){
				//失敗する
				return false;
			}
		}
		if(_battleData._isFix){
			if((info._skillID == 116) ||
			   (info._skillID == 118) ||
			   (info._skillID == 80 ) ||
			   (info._skillID == 161) ||
			   (info._skillID == 149) ||
			   (info._skillID == 165)){
				//失敗する
				return false;
			}
		}


		// The user's state decides last: state 1 always fails and counts its state down first;
		// state 5 fails for groups 1 and 3 and otherwise falls into the coin flip of state 6; any
		// other state succeeds.
		switch(charData._paramstat._statecode){
			case 1:
				charData._paramstat.Countdown();//カウントをまず減らす
				return false;
			case 5:
				if((group==1) || (group==3)){
					return false;
				}
				//それ以外は case 6 と同じく半々で失敗
			case 6:
				// (int)(Math.random()*100) is 0 to 99, so an odd value, half of them, fails and an
				// even one falls through to success.
				if((int)(Math.random()*100)%2==1)
					return false;
			default:
				return true;
		}

	}
	/**
	 * Advances the effect queue by one frame and returns true when nothing is left to play or,
	 * with isJudge set, when the battle has ended. The effect at the current index is only stepped
	 * here, not started; after the queue drains, ClearEffectList must reset it before another
	 * call, as the index then equals the list size.
	 */
	protected boolean RunNormal(boolean isJudge){
		if(_mainEffects.size()<=0){
			return true;
		}
		EffectsBase nowEffect = _mainEffects.get(_nowEffectCount);
		boolean result = false;
		if(nowEffect!=null){
			if(nowEffect.IsFinished()){
				nowEffect.FinishEffect(_GaneralData);
				nowEffect.AddSound(_GaneralData._playerHoldData);

				// The index advances before the insertions below, so each inserted effect lands
				// right after the finished one and plays next.
				_nowEffectCount++;

				//状態異常差し込み
				if(nowEffect instanceof ChessMoveAnime){
					ChessMoveAnime anim = (ChessMoveAnime)nowEffect;
					SingleCharacterData datumCharData = _battleData.GetCharPosition(anim.lastMove);
					int stateCode = datumCharData._paramstat._statecode;
					if(4 == stateCode){
						EffectStateDamage damageEffect = new EffectStateDamage(stateCode,
																				anim.lastMove,
																				_battleData,
																				_bmpNum,
																				_effectParts);

						_mainEffects.add(_nowEffectCount,damageEffect);
					}
					if(9 == stateCode){
						EffectStateDamage damageEffect = new EffectStateDamage(stateCode,
																				anim.lastMove,
																				_battleData,
																				_bmpNum,
																				_effectParts);

						_mainEffects.add(_nowEffectCount,damageEffect);
					}

					//スパイクダメージのチェック
					 if(0 < _battleData._spike){
						 EffectStateDamage damageEffect = new EffectStateDamage(100,
								 anim.lastMove,
								 _battleData,
								 _bmpNum,
								 _effectParts);

							_mainEffects.add(_nowEffectCount,damageEffect);
					 }

				}else if(nowEffect instanceof SkillEffectBase){
					SkillEffectBase skill = (SkillEffectBase)nowEffect;
					int stateCode = _battleData.GetCharPosition(skill._taginfo._userpos)._paramstat._statecode;
					if(3 == stateCode){
						EffectStateDamage damageEffect = new EffectStateDamage(stateCode,
																				skill._taginfo._userpos,
																				_battleData,
																				_bmpNum,
																				_effectParts);

						_mainEffects.add(_nowEffectCount,damageEffect);
					}


				}

				//戦闘終了チェック。
				int judgeNumber = _battleData.Judge();
				if((judgeNumber != 0) && (isJudge)){
					_finishreason = judgeNumber;
					return true;
				}

				// Otherwise the next effect is started here, so a single frame both closes one
				// effect and opens the following one.
				if(_mainEffects.size()<= _nowEffectCount){
					result = true;
				}else{
					StartEffect();
				}

			}
			else{
				nowEffect.StepUpFrame();
				nowEffect.AddSound(_GaneralData._playerHoldData);
			}
		}
		return result;
	}



	/**
	 * Resets the index along with the list so a newly built queue starts at its first entry.
	 */
	protected void ClearEffectList(){
		_nowEffectCount=0;
		_mainEffects.clear();

	}

	/***
	 * 指定位置でのスキルをピックアップして出す。
	 * スキルは同時に発動されるため、複数の物を同時に送る。
	 *  スキル種別の百の位: 0はノーマル 3は手数 4はダイス 5はターン 6は連鎖
	 */
	protected List<SkillEffectBase> GetActivateSkill(int targetStatus,int postion){
		// Each case scans the three skill slots of one or more characters and keeps learned skills
		// of the matching type. Categories 0 and 1 look only at the character at postion and need
		// a type of exactly 0 or 100; categories 3 to 6 scan every position on the player board.
		// Any other targetStatus returns an empty list.
		int datakind = 0;
		List<SkillEffectBase> result = new ArrayList<>();

		SingleCharacterData playChar;
		switch(targetStatus){
			case 0:			//ATK
				playChar = _battleData.GetCharPosition(postion);
				for(int cnt = 0; cnt < 3 ; cnt++)
				{
					if(_spMode == 7){
						if(cnt == 0) continue;
					}

					if(playChar.IsLearnedSkill(cnt)){
						int id = playChar.GetSkillNo(cnt);
						datakind = SkillFactory.GetSkillType(id);

						if(datakind == 0){
							AddSkill(postion,result,postion,playChar,id);
						}
					}
				}
				break;
			case 1:		//DEF
				playChar = _battleData.GetCharPosition(postion);

				for(int cnt = 0; cnt < 3 ; cnt++)
				{
					if(_spMode == 7){
						if(cnt == 0) continue;
					}
					if(!playChar.IsLearnedSkill(cnt)) continue;
					int id = playChar.GetSkillNo(cnt);
					datakind = SkillFactory.GetSkillType(id);

					if(datakind == 100){
						AddSkill(postion,result,postion,playChar,id);
					}
				}
				break;
			case 3:		//手数
				{
					List<Integer> playerBoard = _battleData.GetBoard(true);
					for(int mCount = 0 ;  mCount < playerBoard.size() ; mCount++){
						int nowPos = playerBoard.get(mCount);
						playChar = _battleData.GetCharPosition(nowPos);
						for (int cnt = 0; cnt < 3; cnt++) {
							if(_spMode == 7){
								if(cnt == 0) continue;
							}
							if(!playChar.IsLearnedSkill(cnt)) continue;
							int id = playChar.GetSkillNo(cnt);
							datakind = SkillFactory.GetSkillType(id);

							int kinds = datakind%100;
							if(datakind / 100 == 3){
								// Move-count skills fire when their remainder equals the remaining
								// move number: type 304 needs _moveNumber 4.
								if (kinds == _battleData._moveNumber) {
									AddSkill(postion, result, nowPos, playChar, id);
								}
							}
						}
					}
				}
				break;
			case 4:		//ダイス
				{
					List<Integer> playerBoard = _battleData.GetBoard(true);
					for (int mCount = 0; mCount < playerBoard.size(); mCount++) {
						int nowPos = (int) playerBoard.get(mCount);
						playChar = _battleData.GetCharPosition(nowPos);
						for (int cnt = 0; cnt < 3; cnt++) {
							if(_spMode == 7){
								if(cnt == 0) continue;
							}
							if(!playChar.IsLearnedSkill(cnt)) continue;
							int id = playChar.GetSkillNo(cnt);
							datakind = SkillFactory.GetSkillType(id);

							if(datakind/100!=4) continue;
							int kinds = datakind % 100;
							// A die skill is added once per matching die, so two dice showing its
							// number add it twice.
							for(int c2 =0;c2<_battleData._dice.size();c2++) {
								int valueofdie = _battleData.GetDiceNo(_battleData._dice.get(c2));
								if (kinds == valueofdie) {
									AddSkill(postion, result, nowPos, playChar, id);
								}
							}
						}
					}
				}
				break;
			case 5:		//ターン
				{
					List<Integer> playerBoard = _battleData.GetBoard(true);
					for (int mCount = 0; mCount < playerBoard.size(); mCount++) {
						int nowPos = (int) playerBoard.get(mCount);
						playChar = _battleData.GetCharPosition(nowPos);
						for (int cnt = 0; cnt < 3; cnt++) {
							if(_spMode == 7){
								if(cnt == 0) continue;
							}
							if(!playChar.IsLearnedSkill(cnt)) continue;
							int id = playChar.GetSkillNo(cnt);
							datakind = SkillFactory.GetSkillType(id);

							if (datakind / 100 != 5) continue;
							int kinds = datakind % 100;

							// Remainder 98 fires on odd turns and 99 on even turns; any other
							// value fires every kinds turns, so 3 fires on turns 3, 6 and 9.
							if(kinds == 98){
								if(1 == (_battleData._turnCount %2)){
									AddSkill(postion, result, nowPos, playChar, id);
								}
							}else if(kinds == 99){
								if(0 == (_battleData._turnCount %2)){
									AddSkill(postion, result, nowPos, playChar, id);
								}
							}else{
								if (0 == (_battleData._turnCount % kinds)) {
									AddSkill(postion, result, nowPos, playChar, id);
								}
							}




						}
					}
				}

				break;
			case 6:		//連鎖チェック
				{
					List<Integer> playerBoard = _battleData.GetBoard(true);
					for (int mCount = 0; mCount < playerBoard.size(); mCount++) {
						int nowPos = (int) playerBoard.get(mCount);
						int combo = ( nowPos< 10?_battleData._playerData:_battleData._enemyData)._comboCount;
						playChar = _battleData.GetCharPosition(nowPos);
						for (int cnt = 0; cnt < 3; cnt++) {
							if(_spMode == 7){
								if(cnt == 0) continue;
							}
							if(!playChar.IsLearnedSkill(cnt)) continue;
							int id = playChar.GetSkillNo(cnt);
							datakind = SkillFactory.GetSkillType(id);

							// Every chain skill is collected here regardless of combo; the combo
							// requirement is checked later by CheckSuccssUse when the effect
							// starts.
							if(datakind/100!=6) continue;
							AddSkill(postion, result, nowPos, playChar, id);
						}
					}
				}
				break;
		}
		return result;
	}

	/**
	 * Creates the effects for skill id aimed at target and adds them all; a character in state 7
	 * gets the same skill's effects added a second time.
	 */
	private void AddSkill(int nowPos,
						  List<SkillEffectBase> list ,
						  int target , SingleCharacterData datum , int id) {
		list.addAll(SkillEffectFactory.CreateSkillEffect(id,
														target,
														_battleData,
														_effectParts,
														_charParts,
														_bmpNum,_baseText));
		 if(datum._paramstat._statecode == 7){
			 list.addAll(SkillEffectFactory.CreateSkillEffect(id,
													target,
													_battleData,
													_effectParts,
													_charParts,
													_bmpNum,_baseText));

		 }
	}


	/**
	 * Draws one expanding, fading-in puff centred on startPoint, visible only for the six frames
	 * from startFrame to startFrame+5.
	 */
	protected void DrawParticleEffect(int startFrame,Point startPoint,GameSystemInfo info,Canvas canvas,Rect partsResource){
		int dispTime = 5;
		int actFrame = _gameFrm - startFrame;
		if(actFrame<0) return;
		if(dispTime < actFrame) return;

		// Size grows from 8 to 40 pixels and alpha from 0 to 255: two frames in, ratio 0.4 gives
		// 20 pixels and alpha 102.
		double ratio = ((double)actFrame)/((double)dispTime);

		int picSize =(int)(32 * ratio)+8;

		Paint paint = new Paint();
		paint.setAlpha((int)(255*ratio));
		FrameBase frmParticle = new FrameBase(new Point(startPoint.x - picSize/2,startPoint.y - picSize/2),
												new Point(picSize,picSize),
												partsResource);
		frmParticle.draw(_effectParts._bmpUse,info,canvas,paint);
	}

}
