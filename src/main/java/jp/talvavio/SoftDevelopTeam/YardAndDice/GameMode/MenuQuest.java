/*
 * Draws and drives the quest hub menu, where the player picks story quests, the arena, the gate,
 * rush mode, the tower of the day or the extra stage. Each of these is opened by progress values
 * read once in the constructor. Taps arrive in OnRelease, which either switches mode through
 * SetNextModeForMenu, raises the isStageUnlock flag, or moves _gameFlow into the rush notice
 * state. MainAction then acts on that flag or on the notice button each frame. SubDraw paints the
 * panels through DrawMenu and DrawOptionFrm, plus the selected party grid, party power and jewel
 * count.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Data.SingleBattleData;
import Data.SingleCharacterData;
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
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.Calendar;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * Menu screen built on ModeMenuBase, reusing its inherited parts, number drawing, menu buttons,
 * effect manager and help region. questpanel holds six 96 by 48 panels in two rows (top y 56,
 * bottom y 240) and three columns; by the text drawn into them, index 0 is story, 1 arena, 2 gate,
 * 3 rush, 4 extra stage and 5 tower. Drawing and hit testing both index it directly, so the order
 * must stay fixed.
 */
public class MenuQuest extends ModeMenuBase
{
    //メニュー枠の位置
    Rect[] questpanel = new Rect[]
    {
            new Rect(16 * 7,240,16 * 13,288),
            new Rect(16 * 7,56,16 * 13,104),
            new Rect(16 * 0 + 8,240,16 * 6 + 8,288),
            new Rect(16 * 13 + 8,240,16 * 19 + 8,288),
            new Rect(16 * 0 + 8,56,16 * 6 + 8,104),
            new Rect(16 * 13 + 8,56,16 * 19 + 8,104),
    };

    /**
     * Nine 40 by 40 slots in a 3 by 3 grid, 48 px apart across and 44 px down, filled row by row.
     * DrawMenu reads character i for slot i, so the party data must hold at least nine entries.
     */
    public Rect[] rectParty =
            {
                    new Rect(92,108,132,148),
                    new Rect(140,108,180,148),
                    new Rect(188,108,228,148),

                    new Rect(92,152,132,192),
                    new Rect(140,152,180,192),
                    new Rect(188,152,228,192),

                    new Rect(92,196,132,236),
                    new Rect(140,196,180,236),
                    new Rect(188,196,228,236),
            };

    //アリーナのクラス
    int _nowclass = 0;
    //挑戦可能ステージ
    int _challengestage = 0;
    //挑戦可能タワー
    int _nowChallangeableTower = 0;

    /**
     * Screen state: 0 is the normal menu, 1 is the rush notice drawn over a blackout. OnRelease
     * only calls SetNext on it, and MainAction calls CheckAction before reading _nowNum.
     */
    public SwitchNumber _gameFlow = new SwitchNumber(0);
    /**
     * Notice button chosen in state 1: -1 means none, 1 means back, 2 means start rush. MainAction
     * puts it back to -1 after handling, so one tap is acted on once.
     */
    public SwitchNumber _pushButtonNo = new SwitchNumber(-1);

    /**
     * Taken once in the constructor from the selected party. While true, every panel is drawn
     * disabled, and OnRelease ignores taps on the panels and on the help region.
     */
    boolean isAllEmpty = false;
    /**
     * Set by OnRelease when the locked extra stage panel is tapped and the cost is affordable.
     * MainAction does the payment and clears it.
     */
    boolean isStageUnlock = false;

    /*パーツデータ*/
    public OtherParts _otherParts;
    public ArenaParts _aParts;

    /**
     * Reads the progress values once: the arena class from the rate point, the challengeable
     * stage, and the tower of the day. The challengeable stage decides which of the arena, gate,
     * rush and tower panels exist. These fields are assigned only here, so they keep their values
     * for the life of this screen.
     */
    public MenuQuest(Gamemode mode, Resources rec, Generaldata holder,GameSystemInfo info)
    {
        super(mode, rec, holder,info);

        //パーツロード
        _otherParts = new OtherParts(rec);
        _aParts = new ArenaParts(rec);


        _nowclass = ArenaFactory.GetArenaRate((int)_GaneralData._playerHoldData._adata._ratePoint._number);
        //挑戦可能ステージの再計算
        _challengestage = _GaneralData._playerHoldData._qdata.GetChallengeableStage();
        //現在の日付からタワーの決定
        Calendar calendar = Calendar.getInstance();
        // Day of month mod 4 plus 1 gives a tower number from 1 to 4. For example, on the 14th, 14
        // % 4 = 2, so tower 3. Callers subtract 1 to index RACE_ICONS and the tower data.
        _nowChallangeableTower = (calendar.get(Calendar.DATE) % 4) + 1;
        isAllEmpty = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty().IsAllEmpty();
        // Reset whenever this menu is built. Only a tap that starts the extra stage sets it true
        // again.
        _GaneralData._playerHoldData._exquest._isChallenging = false;

        // On the first visit, help 0 is selected so SubDrawHelp shows the first-time text.
        // Clearing the flag keeps that help from opening by itself on later visits.
        if (_GaneralData._playerHoldData._isplayFirst == true)
        {
            _isHelpDispID = 0;
            _GaneralData._playerHoldData._isplayFirst = false;
        }

    }

    /**
     * Effects are drawn last so they sit over the panels, including the unlock text added by
     * MainAction.
     */
    @Override
    public void SubDraw(Canvas cv)
    {
        Paint pt = new Paint();

        DrawBackTitle(cv,pt);
        DrawTopTitle(cv,pt);
        DrawButton(cv,pt);

        DrawMenu(cv,pt);

        _manager.DrawEffects(_GaneralData,_sysInfo,cv,pt);

    }

    @Override
    public void MainAction(int currentFrm)
    {
        // The state is read only after CheckAction. Changes requested by OnRelease through SetNext
        // are handled from here on, and DrawMenu's notice follows the same _nowNum.
        _gameFlow.CheckAction();
        switch(_gameFlow._nowNum) {
            // In the normal state the only work is a pending extra stage unlock. The cost is read
            // again and affordability is checked again before spending. The flag is then cleared
            // whether or not payment went through, so one tap leads to at most one attempt.
            case 0:
                //通常状態
                if (isStageUnlock ==true)
                {
                    //支払料金ロード
                    int jewCost = _GaneralData._playerHoldData._exquest.GetUnlockCost();

                    //支払って進めるかチェック
                    if (_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(jewCost) == true) {
                        // The jewels are spent before UnlockNowStage, and both happen only after
                        // IsSpendable has passed.
                        _GaneralData._playerHoldData._pinfo._jewel.Spend(jewCost);
                        //解禁処理
                        _GaneralData._playerHoldData._exquest.UnlockNowStage();

                        //エフェクト表示設定
                        Point pos = new Point(questpanel[4].left, questpanel[4].top);
                        // The unlock text rises 48 px around the top-left of panel 4, without the
                        // startpoint offset. With that panel at (8,56), it moves from (40,80) to
                        // (40,32).
                        MoveEffect ef = new MoveEffect(
                                new Point(pos.x + 32, pos.y + 24),
                                new Point(pos.x + 32, pos.y - 24),
                                PartsBase.GetPartsSize(_statParts.TEXT_UNLOCK[0]), 5,
                                _statParts.TEXT_UNLOCK[1],
                                _statParts._bmpUse
                        );
                        _manager.AddEffect(ef);
                    }
                    isStageUnlock =false;
                }
                break;
            // Rush notice state: it waits for a button chosen in OnRelease. Button 1 returns to
            // state 0, and button 2 starts rush.
            case 1:
                _pushButtonNo.CheckAction();
                if (_pushButtonNo._nowNum > 0)
                {
                    switch (_pushButtonNo._nowNum)
                    {
                        case 1:
                            _gameFlow.SetNext(0);
                            break;
                        case 2:
                            // Starting rush sets rush mode and zeroes the playing stage, stage
                            // kind, last quest stage and running rush time before handing over to
                            // the battle screen.
                            _GaneralData._gameParameter._isRushStage = true;
                            _GaneralData._gameParameter._playingstage = 0;
                            //初期化
                            _GaneralData._gameParameter._selectStageKind = 0;
                            _GaneralData._gameParameter._lastQuestStage = 0;
                            _GaneralData._playerHoldData._qdata._nowrushtime = 0;
                            SetNextModeForMenu(Gamemode.MenuMode_BATTLE_MAIN,4);
                            break;
                    }
                    _pushButtonNo._nowNum = -1;
                }

            // Case 1 has no break and falls through into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * Draws each panel whose unlock rule holds, then the party grid, party power, jewel count,
     * help line and, in state 1, the rush notice on top. The offset from GetStartAndEndOffset is
     * added to the panels, labels and boxes so they shift together; the party grid is drawn
     * without it.
     */
    private void DrawMenu(Canvas cv,Paint pt)
    {
        //オプション枠用表示軸調整値
        int startpoint = GetStartAndEndOffset();

        DrawOptionFrm(cv,pt,0,startpoint,_statParts.TEXT_QUEST);
        //現在の挑戦可能ステージ(グラフィック表示のみ)
        int challengewStage = _GaneralData._playerHoldData._qdata.GetChallengeableStage();

        // Before the quest is cleared, the story panel shows the zone label and the challengeable
        // stage, read fresh each frame. After clearing, a double-size clear label replaces both.
        if(_GaneralData._playerHoldData._qdata.IsQuestClear() ==false)
        {
            FrameBase fb = new FrameBase(new Point(questpanel[0].left + 8 + startpoint, questpanel[0].top+16),PartsBase.GetPartsSize(_statParts.TEXT_ZONE),_statParts.TEXT_ZONE);
            fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);
            _bmpNum.DrawBigNumber(new Point(questpanel[0].left+72 + startpoint,questpanel[0].top+16),challengewStage,0,_sysInfo,cv,pt,true);
        }
        else
        {
            FrameBase fb = new FrameBase(new Point(questpanel[0].left + 16 + startpoint, questpanel[0].top+16),PartsBase.GetPartsSize(_statParts.TEXT_CLEAR,2.0),_statParts.TEXT_CLEAR);
            fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);
        }

        //挑戦可能ステージが5を超えたらアリーナ開放
        if(5 < _challengestage)
        {
            // The arena panel appears once the challengeable stage passes 5, that is from stage 6.
            // The thresholds here match those in OnRelease, so a panel can be tapped only when it
            // is drawn.
            DrawOptionFrm(cv,pt,1,startpoint,_statParts.TEXT_ARENA);

            if(_GaneralData._playerHoldData._adata.IsSendableArena() ==true)
            {
                // Blinks the check icon. It shows while (_gameFrm / 5) % 4 is 1, which is frames 5
                // to 9 of every 20. In that window (_gameFrm / 5) % 2 is always 1, so
                // ICON_CHECK_MINI[1] is the one drawn.
                if(((_gameFrm / 5) % 4) == 1)
                {
                    Rect rec = _assistParts.ICON_CHECK_MINI[(_gameFrm / 5) % 2];
                    FrameBase fb = new FrameBase(new Point(questpanel[1].left+80 + startpoint,questpanel[1].top),PartsBase.GetPartsSize(rec),rec);
                    fb.draw(_assistParts._bmpUse,_sysInfo,cv,pt);
                }
            }
            //ランク画像
            Rect teipic = _aParts.GetRankPic(_nowclass);
            FrameBase fb2 = new FrameBase(
                    new Point(questpanel[1].left+16+ startpoint, questpanel[1].top+16), PartsBase.GetPartsSize(teipic,2.0), teipic);
            fb2.draw(_aParts._bmpUse,_sysInfo,cv,pt);

            //ランク表示
            FrameBase fb1 = new FrameBase(
                    new Point(questpanel[1].left + 16*3+8+ startpoint, questpanel[1].top+16*2),PartsBase.GetPartsSize(_aParts.TEXT_CLASS),_aParts.TEXT_CLASS);
            fb1.draw(_aParts._bmpUse,_sysInfo,cv,pt);
        }

        //4以降でゲート開放
        if(3 < _challengestage)
        {
            // The gate panel appears from stage 4. Its frame is disabled when CanEnterGate is
            // false, and its check icon blinks when CanEnterGate is true.
            DrawOptionFrm(cv,pt,2,startpoint,_statParts.TEXT_GATE);

            //ゲートチェック
            if(_GaneralData._playerHoldData._qdata.CanEnterGate() ==true)
            {
                if(((_gameFrm / 5) % 4) == 1)
                {
                    Rect rec = _assistParts.ICON_CHECK_MINI[(_gameFrm / 5) % 2];
                    FrameBase fb = new FrameBase(
                            new Point(
                                    questpanel[2].left+80+ startpoint,questpanel[2].top),PartsBase.GetPartsSize(rec),rec);
                    fb.draw(_assistParts._bmpUse,_sysInfo,cv,pt);
                }
            }
        }

        //11以降でラッシュモード開放
        if(10 < _challengestage)
        {
            DrawOptionFrm(cv,pt,3,startpoint,_statParts.TEXT_RUSH);
            // Until rush is cleared, the panel shows the best streak with the win label. After
            // clearing, it shows the recorded rush time instead.
            if(_GaneralData._playerHoldData._qdata.IsClearRush() ==false)
            {
                //最大連勝数
                _bmpNum.DrawBigNumber(new Point(questpanel[3].left+ 40 + startpoint, questpanel[3].top+16*1),_GaneralData._playerHoldData._qdata._maxrush._number,0,_sysInfo,cv,pt,true);
                //"勝利"表記
                FrameBase fb = new FrameBase(new Point(questpanel[3].left + 16*3+8 + startpoint, questpanel[3].top+16*2),PartsBase.GetPartsSize(_statParts.TEXT_WIN),_statParts.TEXT_WIN);
                fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);
            }
            else
            {
                //"時間"表記
                FrameBase fb = new FrameBase(new Point(questpanel[3].left + 8 + startpoint, questpanel[3].top+16*1),PartsBase.GetPartsSize(_statParts.TEXT_TIMES),_statParts.TEXT_TIMES);
                fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);
                // The stored rush time is divided by 1000 before it is drawn next to the seconds
                // label, so 83500 shows as 83.
                _bmpNum.DrawSmallNumber(new Point(questpanel[3].left + 16*3+8 + startpoint, questpanel[3].top+16*2),_GaneralData._playerHoldData._qdata._rushtime._number/1000,0,_sysInfo,cv,pt,true);
                fb = new FrameBase(new Point(questpanel[3].left + 16*4 + startpoint, questpanel[3].top+16*2+8),PartsBase.GetPartsSize(_otherParts.TEXT_SEC),_otherParts.TEXT_SEC);
                fb.draw(_otherParts._bmpUse,_sysInfo,cv,pt);

            }
        }

        //挑戦可能ステージが25を超えたら膨大な塔挑戦解禁
        if(25 < _challengestage)
        {
            // The tower panel appears from stage 26. The icon, progress and clear check all use
            // today's tower, turned into a 0-based index by subtracting 1.
            DrawOptionFrm(cv,pt,5,startpoint,_statParts.TEXT_TOWER);
            Point pos = new Point(questpanel[5].left + startpoint, questpanel[5].top);
            Rect towerpic = _statParts.RACE_ICONS[_nowChallangeableTower-1];
            //タワーアイコン表示
            FrameBase fb = new FrameBase(new Point(pos.x + 6,pos.y+24), new Point(24,24),towerpic);
            fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);
            //進行度表示
            int nowStage = _GaneralData._playerHoldData._qdata.GetChallengeableTowerStage(_nowChallangeableTower -1);
            if(_GaneralData._playerHoldData._qdata.IsClearTower(_nowChallangeableTower -1) ==false)
            {
                //次にクリアするべきステージ
                _bmpNum.DrawBigNumber(new Point(pos.x+24*3, pos.y+16), nowStage, 0, _sysInfo, cv, pt, true);
            }
            else
            {
                //クリア
                FrameBase clr = new FrameBase(new Point(pos.x+16, pos.y+16), PartsBase.GetPartsSize(_statParts.TEXT_CLEAR,2.0),_statParts.TEXT_CLEAR);
                clr.draw(_statParts._bmpUse,_sysInfo,cv,pt);
            }

        }

        //クエストクリア後にエキストラステージ,究極神殿解禁
        if(_GaneralData._playerHoldData._qdata.IsQuestClear() ==true)
        {
            // The extra stage panel appears only after the quest is cleared. While locked, it
            // shows the jewel cost. Once unlocked, it shows the current stage's icon, its progress
            // and the last time.
            DrawOptionFrm(cv,pt,4,startpoint,_statParts.TEXT_GRAND);
            //まだ開放していない場合
            if(_GaneralData._playerHoldData._exquest.IsUnlocked() ==false)
            {
                Point locPos = new Point(questpanel[4].left + startpoint, questpanel[4].top);
                FrameBase jewIco = new FrameBase(new Point(locPos.x + 16*1+8, locPos.y+24), PartsBase.GetPartsSize(_otherParts.ICON_JEWEL),_otherParts.ICON_JEWEL);
                jewIco.draw(_otherParts._bmpUse,_sysInfo,cv,pt);
                //支払料金表示
                _bmpNum.DrawSmallNumber(new Point(locPos.x+16*4+8,locPos.y+24),_GaneralData._playerHoldData._exquest.GetUnlockCost(),_sysInfo,cv,pt,true);

            }
            else
            {
                Point locPos = new Point(questpanel[4].left + startpoint, questpanel[4].top);
                //達成ステージアイコンの表記
                Rect rec = _charParts.GetCharPic(StageFactory.GetExtraStageIcon(_GaneralData._playerHoldData._exquest._nowstageid));
                FrameBase fb1 = new FrameBase(new Point(locPos.x, locPos.y+16), new Point(40, 40), rec);
                // For progress, a _challengeingstage of 10 or more counts as cleared and shows the
                // clear label with the held points. Below that, the 0-based value is shown plus
                // one, so 0 shows zone 1.
                fb1.draw(_charParts._bmpUse,_sysInfo,cv,pt);
                //進行ステージ表記
                if(10 <= _GaneralData._playerHoldData._exquest._challengeingstage)
                {
                    //クリア表記
                    FrameBase fb = new FrameBase(new Point(locPos.x+32, locPos.y+16), PartsBase.GetPartsSize(_statParts.TEXT_CLEAR),_statParts.TEXT_CLEAR);
                    fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);
                    //保持ポイントの表記
                    _bmpNum.DrawBigNumber(new Point(locPos.x+16*5, locPos.y+16), _GaneralData._playerHoldData._exquest.GetPoint(),0,_sysInfo,cv,pt,true);
                }
                else
                {
                    FrameBase fb = new FrameBase(new Point(locPos.x+32, locPos.y+16), PartsBase.GetPartsSize(_statParts.TEXT_ZONE),_statParts.TEXT_ZONE);
                    fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);
                    //現在進行ステージの表記
                    _bmpNum.DrawBigNumber(new Point(locPos.x+16*5, locPos.y+16), _GaneralData._playerHoldData._exquest._challengeingstage+1,0,_sysInfo,cv,pt,true);

                }
                //タイムの表記
                long[] time = DrawUtility.GetTimeToHMS(_GaneralData._playerHoldData._exquest.GetLastTime());
                //時
                _bmpNum.DrawSmallNumber(new Point(locPos.x+16,locPos.y+24*2),time[0],_sysInfo,cv,pt,true);
                // GetTimeToHMS gives hours, minutes and seconds in slots 0 to 2. Each of the first
                // two numbers is followed by a colon sprite.
                FrameBase fc = new FrameBase(new Point(locPos.x+8*3,locPos.y+24*2),PartsBase.GetPartsSize(_assistParts.TEXT_COLON),_assistParts.TEXT_COLON);
                fc.draw(_assistParts._bmpUse,_sysInfo,cv,pt);
                //分
                _bmpNum.DrawSmallNumber(new Point(locPos.x+16*2+8,locPos.y+24*2),time[1],_sysInfo,cv,pt,true);
                fc = new FrameBase(new Point(locPos.x+8*6,locPos.y+24*2),PartsBase.GetPartsSize(_assistParts.TEXT_COLON),_assistParts.TEXT_COLON);
                fc.draw(_assistParts._bmpUse,_sysInfo,cv,pt);
                //秒
                _bmpNum.DrawSmallNumber(new Point(locPos.x+16*4,locPos.y+24*2),time[2],_sysInfo,cv,pt,true);

            }

        }

        //セレクトされているパーティ情報を取得して表示する
        SinglePartyData party = _GaneralData._playerHoldData._pinfo.GetNowSelectingParty();
        // Rebuilt from the selected party on every frame, to read its characters and GetMaxPower.
        SingleBattleData mdata = new SingleBattleData(party,_GaneralData._playerHoldData._rec);
        for(int i = 0;i < rectParty.length;i++)
        {
            Point ppos = new Point(rectParty[i].left,rectParty[i].top);
            SingleCharacterData cdata = mdata._charcterData.get(i);
            // Empty slots draw nothing. A filled slot shows the face, a small LV icon 24 px to the
            // right, and the grade number after it.
            if(cdata.IsEmpty() == false) {
                Rect face = _charParts.GetCharPic((int) cdata._charId._number);
                FrameBase fbe = new FrameBase(new Point(ppos.x, ppos.y), _charParts.GetCharDrawSize(), face);
                fbe.draw(_charParts._bmpUse, _sysInfo, cv, pt);

                //LV表記
                FrameBase mlv = new FrameBase(new Point(ppos.x + 24, ppos.y), PartsBase.GetPartsSize(_statParts.MINI_LV_ICO), _statParts.MINI_LV_ICO);
                mlv.draw(_statParts._bmpUse,_sysInfo,cv,pt);
                //強化数字表記
                _bmpNum.DrawNumberForManualSize(new Point(ppos.x + 16 + 24, ppos.y), cdata._grade, 4, 0, _sysInfo,cv,pt, true);
            }
        }
        //パーティ構成によるパワーの表示
        Point poa = new Point(14*16+8,13*16);
        // Party power box at (232,208) plus the offset: a background strip, the POW label, then
        // the value 72 px to the right.
        FrameBase fba = new FrameBase(new Point(poa.x+startpoint, poa.y), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        fba.draw(_otherParts._bmpUse,_sysInfo,cv,pt);
        fba = new FrameBase(new Point(poa.x+startpoint, poa.y), PartsBase.GetPartsSize(_statParts.TEXT_POW), _statParts.TEXT_POW);
        fba.draw(_statParts._bmpUse,_sysInfo,cv,pt);
        _bmpNum.DrawSmallNumber(new Point(poa.x+16*4+8+startpoint, poa.y), mdata.GetMaxPower(),_sysInfo,cv,pt,true);

        //所持ジュエル数の表示
        if(_GaneralData._playerHoldData._qdata.IsQuestClear() ==true)
        {
            // The jewel box mirrors the power box at x 0. It appears only after the quest is
            // cleared, when jewels can pay for the extra stage unlock.
            Point poa2 = new Point(0, 13*16);
            FrameBase fba1 = new FrameBase(new Point(poa2.x+startpoint,poa2.y), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK),_otherParts.MINITITLE_BACK);
            fba1.draw(_otherParts._bmpUse,_sysInfo,cv,pt);
            fba1 = new FrameBase(new Point(poa2.x+startpoint, poa2.y), PartsBase.GetPartsSize(_otherParts.ICON_JEWEL), _otherParts.ICON_JEWEL);
            fba1.draw(_otherParts._bmpUse,_sysInfo,cv,pt);
            _bmpNum.DrawSmallNumber(new Point(poa2.x+16*4+8+startpoint, poa2.y), _GaneralData._playerHoldData._pinfo._jewel._number,_sysInfo,cv,pt,true);
        }


        DrawHelpMenu(new Point(16+startpoint,18*16+8),_baseText.HELP_QUEST_TEXT,cv,pt);

        //ヘルプ表示
        Rect hrec = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
        // The help label alternates between TEXT_HELP[0] and TEXT_HELP[1] every 5 frames.
        Point hpos = new Point(_rectHelpRegion.left + startpoint, _rectHelpRegion.top);
        FrameBase fbh = new FrameBase(hpos,PartsBase.GetPartsSize(hrec),hrec);
        fbh.draw(_assistParts._bmpUse,_sysInfo,cv,pt);

        //ラッシュ注意表記
        if(_gameFlow._nowNum == 1)
        {
            // In state 1 the blackout and notice are drawn last, so they cover the whole menu.
            DrawBlackOut(cv);
            DrawInfomationText(_baseText.QUEST_RUSH_NOTICE,true,cv);
        }
    }

    /**
     * Draws one panel's frame and label at questpanel[add], shifted by startpoint. The disabled
     * frame is used when the party is all empty. The gate (add 2) is also disabled when
     * CanEnterGate is false. The extra stage (add 4) is disabled when unlocked with
     * _challengeingstage equal to 10, or, while locked, when the jewels cannot pay the unlock
     * cost. Other indices depend only on the party.
     */
    private void DrawOptionFrm(Canvas cv,Paint pt,int add,int startpoint,Rect addText)
    {
        Point pos = new Point(questpanel[add].left + startpoint,questpanel[add].top);
        //現状抜粋
        boolean disable = isAllEmpty;
        Rect disrect;
        //特殊処理 対象:ダンジョン
        if(add ==2) {
            if (disable != true) {
                disable = !_GaneralData._playerHoldData._qdata.CanEnterGate();
            }
        }
        else if(add == 4)
        {
            //クリア済確認 対象:エキストラ
            if(disable != true)
            {
                if(_GaneralData._playerHoldData._exquest.IsUnlocked() ==true)
                {
                    if(_GaneralData._playerHoldData._exquest._challengeingstage == 10)
                    {
                        disable = true;
                    }
                    else
                    {
                        disable =false;
                    }
                }
                else
                {
                    //特殊処理:解禁出来るか
                    disable = !_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(_GaneralData._playerHoldData._exquest.GetUnlockCost());
                }
            }
        }

        if(disable == true)
        {
            disrect = _frmParts.GENERAL_QUEST_BACK_SMALL_DISABLE;
        }
        else
        {
            disrect = _frmParts.GENERAL_QUEST_BACK_SMALL;
        }
        Point poc = PartsBase.GetPartsSize(disrect);
        FrameBase fdes = new FrameBase(pos, poc, disrect);
        fdes.draw(_frmParts._bmpUse,_sysInfo,cv,pt);

        // Only enabled frames get the divider drawn by DrawSplite.
        if(disable != true)
        {
            //境界線描写
            DrawSplite(pos,poc,cv);
        }

        // The label is drawn after the frame so the frame does not cover it.
        FrameBase fb = new FrameBase(new Point(pos.x, pos.y), PartsBase.GetPartsSize(addText), addText);
        fb.draw(_statParts._bmpUse,_sysInfo,cv,pt);

        return;
    }

    /**
     * Only help 0 is handled here: a blackout, then each line of SP_HELP_FIRST in white at size 12
     * and x 24, from y 128 down in 16 px steps, so the third line sits at y 160.
     */
    @Override
    public void SubDrawHelp(Canvas cv)
    {
        if(_isHelpDispID == 0)
        {
            //first help
            String[] s = _baseText.SP_HELP_FIRST;
            DrawBlackOut(cv);
            int heightpoint = 128;
            for(int i = 0;i < s.length; i++)
            {
                DrawUtility.drawText(new Point(24,heightpoint),s[i],Color.WHITE,12,_sysInfo,cv);
                heightpoint += 16;
            }
        }

        return;
    }

    /**
     * Acts on finger release and converts the touch into game coordinates once. In state 0 it
     * checks the menu buttons and then, only with a non-empty party, each unlocked panel. In state
     * 1 it only records which notice button was hit.
     */
    @Override
    protected void OnRelease(MotionEvent ev)
    {
        //座標を多用するため、取得して計算
        Point press = _sysInfo.GetPosition(ev.getX(),ev.getY());

        switch(_gameFlow._nowNum)
        {
            case 0:
                // Maps each _menus index to a mode. The loop runs over _menus.length, so _menus
                // must not hold more than these four entries. The button of the current mode is
                // skipped.
                Gamemode[] si = new Gamemode[]
                        {
                                Gamemode.MenuMode_QUEST,
                                Gamemode.MenuMode_PARTY,
                                Gamemode.MenuMode_SHOPMAIN,
                                Gamemode.MenuMode_OTHER,
                        };

                for(int i = 0;i < _menus.length;i++)
                {
                    if(si[i] == _nowmode) continue;
                    if(RegionUtility.IsPointInRect(press,_menus[i]) ==true)
                    {
                        _GaneralData._playerHoldData._playsoundID = 0;
                        SetNextModeForMenu(si[i],4);
                    }
                }

                //パーティが空でないなら選択可
                if(isAllEmpty ==false) {
                    //ストーリーが選択されたかの有無
                    if (RegionUtility.IsPointInRect(press, questpanel[0])) {
                        // Story uses stage kind 0 and is not rush. The last played stage is passed
                        // on as the starting point for quest select.
                        _GaneralData._gameParameter._selectStageKind = 0;
                        _GaneralData._playerHoldData._playsoundID = 0;
                        _GaneralData._gameParameter._isRushStage = false;
                        //クエスト選択に値を渡す
                        _GaneralData._gameParameter._lastQuestStage = (int)_GaneralData._playerHoldData._qdata._lastplayedStage._number;
                        SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT, 4);
                    }
                    //挑戦可能ステージが5を超えたらアリーナ解禁
                    if (5 < _challengestage) {
                        if (RegionUtility.IsPointInRect(press, questpanel[1])) {
                            _GaneralData._playerHoldData._playsoundID = 0;
                            SetNextModeForMenu(Gamemode.MenuMode_ARENA_MAIN, 4);
                        }
                    }
                    //ダンジョンの選択処理
                    if (3 < _challengestage)
                    {
                        if (RegionUtility.IsPointInRect(press, questpanel[2])) {
                            // A gate tap is ignored unless CanEnterGate holds, which matches the
                            // disabled frame.
                            if (_GaneralData._playerHoldData._qdata.CanEnterGate() == true) {
                                _GaneralData._gameParameter._selectStageKind = 0;
                                _GaneralData._playerHoldData._playsoundID = 0;
                                _GaneralData._gameParameter._isRushStage = false;
                                SetNextModeForMenu(Gamemode.MenuMode_GATE_SELECT, 4);
                            }
                        }
                    }
                    //ラッシュモード
                    if (10 < _challengestage) {
                        if (RegionUtility.IsPointInRect(press, questpanel[3])) {
                            _GaneralData._gameParameter._selectStageKind = 0;
                            _GaneralData._playerHoldData._playsoundID = 0;
                            // Rush does not leave the screen here. It moves to state 1, so the
                            // notice is shown and must be confirmed first.
                            _gameFlow.SetNext(1);
                        }
                    }
                    //究極神殿(クエストクリア後)
                    if (_GaneralData._playerHoldData._qdata.IsQuestClear())
                    {
                        if (RegionUtility.IsPointInRect(press, questpanel[4]))
                        {
                            // While locked, an affordable tap only raises isStageUnlock, and the
                            // payment happens in MainAction. An unaffordable tap does nothing.
                            if(_GaneralData._playerHoldData._exquest.IsUnlocked() ==false)
                            {
                                //ジュエル支払可能かを確かめる
                                int costJewel = _GaneralData._playerHoldData._exquest.GetUnlockCost();
                                if(_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(costJewel) ==true)
                                {
                                    isStageUnlock =true;
                                }
                            }
                            else {
                                //クリア済みチェック
                                if(10 <= _GaneralData._playerHoldData._exquest._challengeingstage) break;

                                // At 10 or more, the break above leaves the whole switch, so the
                                // tower and help checks are skipped for that tap. Otherwise the
                                // extra stage is marked as being challenged and its party setup
                                // opens.
                                _GaneralData._gameParameter._selectStageKind = 0;
                                _GaneralData._playerHoldData._exquest._isChallenging = true;
                                SetNextModeForMenu(Gamemode.MenuMode_EXTRA_PARTY, 4);
                                _GaneralData._playerHoldData._playsoundID = 0;
                            }
                        }
                    }
                    //膨大な塔
                    if (25 < _challengestage) {
                        if (RegionUtility.IsPointInRect(press, questpanel[5])) {
                            // Stage kind carries the tower number from 1 to 4, where the other
                            // modes use 0, and that tower's next stage is passed along.
                            _GaneralData._gameParameter._selectStageKind = _nowChallangeableTower;
                            _GaneralData._gameParameter._lasttowerStage = _GaneralData._playerHoldData._qdata.GetChallengeableTowerStage(_nowChallangeableTower -1);
                            _GaneralData._playerHoldData._playsoundID = 0;
                            _GaneralData._gameParameter._isRushStage = false;
                            SetNextModeForMenu(Gamemode.MenuMode_QUEST_SELECT, 4);
                        }
                    }
                    //ヘルプ再表示
                    if(RegionUtility.IsPointInRect(press, _rectHelpRegion) == true)
                    {
                        // Tapping the help region brings the first-time help back.
                        _isHelpDispID = 0;
                    }
                }
                break;
            case 1:
                // Notice buttons: _infoRegion[0] picks back and _infoRegion[2] starts rush, and
                // MainAction acts on the choice. This case falls through to default.
                if(RegionUtility.IsPointInRect(press, _infoRegion[0]) == true)
                {
                    _pushButtonNo.SetNext(1);
                }
                if(RegionUtility.IsPointInRect(press, _infoRegion[2]) == true)
                {
                    _pushButtonNo.SetNext(2);
                }
            default:
                break;
        }
    }
}
