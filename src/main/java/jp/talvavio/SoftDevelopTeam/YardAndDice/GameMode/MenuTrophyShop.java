/*
 * Runs the trophy shop screen: it lists card packs three to a page, draws each one as a panel, and
 * lets the player unlock a locked pack or buy from an open one. The constructor builds the list of
 * pack ids once. The list depends on arena rate, the challengeable stage, paid status, a four-day
 * rotation and five trophy flags. OnRelease only records which pack and which slot were touched,
 * using push_trophy and push_pos. MainAction then calls CheckAction on both, reads _nowNum, spends
 * currency, updates the player records, saves, queues an effect and resets both to -1.
 * DrawOptionFrm and MainAction use the same CheckUnLock and ShopFactory cost lookups, so an
 * enabled panel matches what a press can do.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import Effect.BuyPackEffect;
import Effect.EffectTrophyGetChar;

import Factory.ArenaFactory;
import Factory.ShopFactory;

import GameObjects.FrameBase;

import CyleNor.ArenaParts;
import CyleNor.EffectParts;
import CyleNor.OtherParts;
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
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * Uses _GaneralData, _sysInfo, _manager, _bmpNum and the frame and text parts inherited from
 * StatBaseMenu; the three parts fields below are created here from the same Resources.
 */
public class MenuTrophyShop extends StatBaseMenu {

    public OtherParts _otherParts;
    public ArenaParts _aParts;
    public EffectParts _effectParts;


    //1ページで表示する商品の数
    int SINGLE_PAGE_ITEMS = 3;
    //購入できるパックの一覧
    int[] _pageList;
    //何ページ目にいるかの保持変数
    PageNumber _nowpage;


    /**
     * One rectangle per visible slot, each 40 tall, spaced 48 apart from y=88 and spanning x
     * 16..304. Drawing and touch handling both index these by slot i and compute the pack index as
     * page*SINGLE_PAGE_ITEMS+i, so the array length must stay equal to SINGLE_PAGE_ITEMS.
     */
    Rect[] questpanel = {new Rect(16, 88, 320 - 16, 88 + 40),
            new Rect(16, 136, 320 - 16, 136 + 40),
            new Rect(16, 184, 320 - 16, 184 + 40)


    };


    //購入操作用のボタン押下チェックの定義
    public SwitchNumber push_trophy = new SwitchNumber(-1);
    /**
     * push_trophy carries the touched pack id and push_pos the slot 0..2 it was shown in; -1 in
     * _nowNum means no pending press.
     */
    public SwitchNumber push_pos = new SwitchNumber(-1);


    /**
     * The last page index is (length-1)/SINGLE_PAGE_ITEMS: with 7 packs this gives (7-1)/3 = 2, so
     * pages 0..2. Pack 0 is always listed, so the length is at least 1 and the maximum never drops
     * below 0.
     */
    public MenuTrophyShop(Gamemode mode, Resources res, Generaldata data, GameSystemInfo sysInfo) {
        super(mode, res, data, sysInfo);
        _otherParts = new OtherParts(res);
        _aParts = new ArenaParts(res);
        _effectParts = new EffectParts(res);

        //商品一覧の構築
        _pageList = CreatePage();
        //ページ数の決定
        _nowpage = new PageNumber(0, (_pageList.length - 1) / SINGLE_PAGE_ITEMS, 0);
    }

    /**
     * Builds the pack ids in display order, not id order: 0 first, then 3, 1, 2, then 4, then the
     * trophy packs 5..24 grouped in fours.
     */
    public int[] CreatePage() {

        List<Integer> res = new ArrayList<Integer>();
        //初期表示はトロフィー交換所
        res.add(0);

        // Uses the day of the month modulo 4, so the 13th gives 1. The rotation restarts with the
        // month: the 31st gives 3 and the next day, the 1st, gives 1.
        int _day = Calendar.getInstance().get(Calendar.DATE) % 4;
        int arenaRate = ArenaFactory.GetArenaRate((int) _GaneralData._playerHoldData._adata._ratePoint._number);
        int _stageLevel = _GaneralData._playerHoldData._qdata.GetChallengeableStage();

        // Each tier opens on either condition. For example, arena rate 0 with stage 30 still adds
        // pack 3 because 30 > 25.
        if (1 <= arenaRate || 25 < _stageLevel) {
            //初心者
            res.add(3);
        }

        if (4 <= arenaRate || 70 < _stageLevel) {
            //中級者
            res.add(1);
        }
        // Pack 2 needs an arena rate of 6 or a stage of exactly 100; any other stage value never
        // qualifies.
        if (6 <= arenaRate || 100 == _stageLevel) {
            //上級者
            res.add(2);
        }

        //マスタ
        if (_sysInfo.IsPaied()) {
            res.add(4);
        }


        //本日のお求めは
        if (_sysInfo._isFirstTropy || (5 <= arenaRate || 85 < _stageLevel)) {
            if (_day == 0 || _sysInfo._isFirstTropy) {
                res.add(5);
            }
            if (_day == 1 || _sysInfo._isFirstTropy) {
                res.add(6);
            }
            if (_day == 2 || _sysInfo._isFirstTropy) {
                res.add(7);
            }
            if (_day == 3 || _sysInfo._isFirstTropy) {
                res.add(8);
            }
        }

        if (_sysInfo._isSecondTrophy || (5 <= arenaRate || 85 < _stageLevel)) {
            if (_day == 0 || _sysInfo._isSecondTrophy) {
                res.add(9);
            }
            if (_day == 1 || _sysInfo._isSecondTrophy) {
                res.add(10);
            }
            if (_day == 2 || _sysInfo._isSecondTrophy) {
                res.add(11);
            }
            if (_day == 3 || _sysInfo._isSecondTrophy) {
                res.add(12);
            }

        }


        if (_sysInfo._isThirdTrophy || (5 <= arenaRate || 85 < _stageLevel)) {
            if (_day == 0 || _sysInfo._isThirdTrophy) {
                res.add(13);
            }
            if (_day == 1 || _sysInfo._isThirdTrophy) {
                res.add(14);
            }
            if (_day == 2 || _sysInfo._isThirdTrophy) {
                res.add(15);
            }
            if (_day == 3 || _sysInfo._isThirdTrophy) {
                res.add(16);
            }
        }

        if (_sysInfo._isFourthTrophy || (5 <= arenaRate || 85 < _stageLevel)) {
            if (_day == 0 || _sysInfo._isFourthTrophy) {
                res.add(17);
            }
            if (_day == 1 || _sysInfo._isFourthTrophy) {
                res.add(18);
            }
            if (_day == 2 || _sysInfo._isFourthTrophy) {
                res.add(19);
            }
            if (_day == 3 || _sysInfo._isFourthTrophy) {
                res.add(20);
            }
        }

        if (_sysInfo._isFifthTorophy || (5 <= arenaRate || 85 < _stageLevel)) {
            if (_day == 0 || _sysInfo._isFifthTorophy) {
                res.add(21);
            }
            if (_day == 1 || _sysInfo._isFifthTorophy) {
                res.add(22);
            }
            if (_day == 2 || _sysInfo._isFifthTorophy) {
                res.add(23);
            }
            if (_day == 3 || _sysInfo._isFifthTorophy) {
                res.add(24);
            }
        }



        // Copies the boxed list into a plain int array.
        int[] result = new int[res.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = res.get(i);
        }
        return result;
    }


    @Override
    public void MainAction(int count) {


        // Both switches are advanced before _nowNum is read, so a press recorded by OnRelease is
        // handled in this update.
        push_trophy.CheckAction();
        push_pos.CheckAction();
        if (push_trophy._nowNum != -1) {
            boolean canBuy = false;
            boolean isFirst = false;
            // An open pack is bought at its pack price; a locked one costs the unlock price and
            // only opens it.
            if (CheckUnLock(push_trophy._nowNum)) {
                // Cost kind 0 spends trophies, 1 stars and 2 jewels. Any other kind leaves canBuy
                // false, so nothing is spent. Currency is only spent after IsSpendable passes, so
                // the balance cannot be charged twice for one press.
                long cost = ShopFactory.BuyPackCost(push_trophy._nowNum, _sysInfo);

                //購入可能かどうかを判定する
                switch (ShopFactory.BuyPackCostKinds(push_trophy._nowNum)) {
                    case 0://トロフィー
                        if (_GaneralData._playerHoldData._pinfo._tropy.IsSpendable(cost)) {
                            _GaneralData._playerHoldData._pinfo._tropy.Spend(cost);
                            canBuy = true;
                        }
                        break;
                    case 1://スター
                        if (_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)) {
                            _GaneralData._playerHoldData._pinfo._star.Spend(cost);
                            canBuy = true;
                        }
                        break;
                    case 2://ジェム
                        if (_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(cost)) {
                            _GaneralData._playerHoldData._pinfo._jewel.Spend(cost);
                            canBuy = true;
                        }
                        break;
                }

                if (canBuy) {

                    //カードの内容を参照
                    int tropyid = _GaneralData._playerHoldData._rec.GetTrophy(push_trophy._nowNum);
                    //キャラクターを引いた場合のみキャラクター入手処理を行う(IDが4000未満→キャラクター)
                    if (tropyid < 4000) {
                        //キャラクターを追加する
                        _GaneralData._playerHoldData._rec.LevelupCard(tropyid, 1);
                        //レベルが1なら初取得となる
                        isFirst = _GaneralData._playerHoldData._rec.GetCharactorLevel(tropyid) == 1;
                    } else {
                        //キャラクター以外ならスペックオーブを追加する
                        _GaneralData._playerHoldData._pinfo._orb[0].Add(1L);
                        // A non-character draw adds one to each of the four orb counters, indexes
                        // 0 to 3.
                        _GaneralData._playerHoldData._pinfo._orb[1].Add(1L);
                        _GaneralData._playerHoldData._pinfo._orb[2].Add(1L);
                        _GaneralData._playerHoldData._pinfo._orb[3].Add(1L);
                    }
                    //データを保存する
                    _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());
                    //カードを手に入れた演出を登録する
                    _manager.AddEffect(new EffectTrophyGetChar(_aParts, _bmpNum, _charParts, tropyid, isFirst));
                }

            } else {
                // Locked branch: the same spend-check pattern, but using the unlock price and the
                // unlock cost kind.
                long cost = ShopFactory.UnlockPackCost(push_trophy._nowNum);
                //購入可能かどうかを判定する
                switch (ShopFactory.UnlockLockCostKinds(push_trophy._nowNum)) {
                    case 0://トロフィー
                        if (_GaneralData._playerHoldData._pinfo._tropy.IsSpendable(cost)) {
                            _GaneralData._playerHoldData._pinfo._tropy.Spend(cost);
                            canBuy = true;
                        }
                        break;
                    case 1://スター
                        if (_GaneralData._playerHoldData._pinfo._star.IsSpendable(cost)) {
                            _GaneralData._playerHoldData._pinfo._star.Spend(cost);
                            canBuy = true;
                        }
                        break;
                    case 2://ジェム
                        if (_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(cost)) {
                            _GaneralData._playerHoldData._pinfo._jewel.Spend(cost);
                            canBuy = true;
                        }
                        break;
                }

                if (canBuy) {
                    //解禁処理
                    _GaneralData._playerHoldData._shop._isOpenPack[push_trophy._nowNum] = true;

                    // The effect is placed from the slot, not the pack: slot 1 gives (16+120,
                    // 136+24) = (136, 160).
                    Point place = new Point(questpanel[push_pos._nowNum].left + 120, questpanel[push_pos._nowNum].top + 24);
                    //解禁演出を登録する
                    _manager.AddEffect(new BuyPackEffect(place, 5, _bmpNum,_effectParts));
                    _GaneralData._playerHoldData.SaveData(_sysInfo.GetEditor());

                }


            }
            // Both switches are cleared whether or not anything was spent, so an unaffordable
            // press is not retried on later frames.
            push_pos._nowNum = -1;
            push_trophy._nowNum = -1;
        }


        _nowpage.UpdatePage();
    }

    @Override

    public void SubDraw(Canvas canvas) {
        // The effects are drawn last so they appear over the menu panels.
        Paint p = new Paint();

        DrawBackTitle(canvas, p);
        DrawTopTitle(canvas, p);
        DrawButtonBackOnly(canvas, p);

        DrawMenu(canvas, p);

        _manager.DrawEffects(_GaneralData,_sysInfo, canvas, p);
    }

    private void DrawMenu(Canvas canvas, Paint p) {
        // This value is added to the x of the titles, balances, help text and panels, but not to
        // the help button.
        int offset = GetStartAndEndOffset();

        //小項目タイトル
        FrameBase title1 = new FrameBase(new Point(offset + 0, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        title1.draw(_otherParts._bmpUse, _sysInfo, canvas, p);
        FrameBase text_title = new FrameBase(new Point(offset + 0, 50), PartsBase.GetPartsSize(_otherParts.TEXT_TROPHY_SHOP), _otherParts.TEXT_TROPHY_SHOP);
        text_title.draw(_otherParts._bmpUse, _sysInfo, canvas, p);


        //小項目タイトル
        FrameBase title2 = new FrameBase(new Point(offset + 232, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
        title2.draw(_otherParts._bmpUse, _sysInfo, canvas, p);
        FrameBase text_title2 = new FrameBase(new Point(offset + 232, 48), PartsBase.GetPartsSize(_otherParts.TEXT_TROPHY_MINI), _otherParts.TEXT_TROPHY_MINI);
        text_title2.draw(_otherParts._bmpUse, _sysInfo, canvas, p);
        // Shows the trophy balance beside the trophy title.
        _bmpNum.DrawSmallNumber(new Point(offset + 296, 48), _GaneralData._playerHoldData._pinfo._tropy._number, _sysInfo, canvas, p, true);


        //ジェムの所持数を表示する
        int rate = ArenaFactory.GetArenaRate((int) _GaneralData._playerHoldData._adata._ratePoint._number);
        //アリーナレートが4以上ならジェムを表示する
        if (4 <= rate) {
            Point gempos = new Point(144, 48);

            //ジェムの枠表示
            FrameBase title_gem = new FrameBase(new Point(offset + gempos.x, 48), PartsBase.GetPartsSize(_otherParts.MINITITLE_BACK), _otherParts.MINITITLE_BACK);
            title_gem.draw(_otherParts._bmpUse, _sysInfo, canvas, p);

            FrameBase icon_gem = new FrameBase(new Point(offset + gempos.x, 48), PartsBase.GetPartsSize(_otherParts.ICON_JEWEL), _otherParts.ICON_JEWEL);
            icon_gem.draw(_otherParts._bmpUse, _sysInfo, canvas, p);
            //数値の表示
            _bmpNum.DrawSmallNumber(new Point(gempos.x + 72 + offset, 48), _GaneralData._playerHoldData._pinfo._jewel._number, _sysInfo, canvas, p, true);
        }


        for (int i = 0; i < questpanel.length; i++) {

            // Page 1, slot 2 gives index 5. A slot past the end of the list is left empty on the
            // last page.
            int _pageNum = _nowpage._now * SINGLE_PAGE_ITEMS + i;
            if (_pageList.length > _pageNum) {
                //商品のパネルを表示する
                DrawOptionFrm(canvas, p, i, _pageList[_pageNum], offset, _aParts.TEXT_TROPHY_ID[_pageList[_pageNum]]);

            }
        }
        //ページが複数枚ある場合は戻る進むを表示する
        if (_nowpage._max > 0) {
            PrevNextButtons(_nowpage, canvas, p);
        }


        //ヘルプの表示
        DrawHelpMenu(new Point(offset + 16, 296), _baseText.HELP_SHOP_MAIN_TEXT, canvas, p);


        //ボタンを表示
        Rect _temprect = _assistParts.TEXT_HELP[(_gameFrm / 5) % 2];
        FrameBase help = new FrameBase(new Point(_rectHelpRegion.left, _rectHelpRegion.top), PartsBase.GetPartsSize(_temprect), _temprect);
        help.draw(_assistParts._bmpUse, _sysInfo, canvas, p);
    }


    /**
     * Packs 5..24 come in groups of four tied to one trophy flag each. A set flag makes the pack
     * open whatever is stored. Other ids, or a cleared flag, fall back to _isOpenPack[tid], so
     * that array must be longer than the largest listed id.
     */
    public boolean CheckUnLock(int tid) {
        //解禁されているのなら購入対象である
        boolean canBuy = _GaneralData._playerHoldData._shop._isOpenPack[tid];

        switch (tid) {
            //第1トロフィーのパック
            case 5:
            case 6:
            case 7:
            case 8:
                if (_sysInfo._isFirstTropy) {
                    return true;
                }
                break;
            //第2トロフィーのパック
            case 9:
            case 10:
            case 11:
            case 12:
                if (_sysInfo._isSecondTrophy) {
                    return true;
                }
                break;
            //第3トロフィーのパック
            case 13:
            case 14:
            case 15:
            case 16:
                if (_sysInfo._isThirdTrophy) {
                    return true;
                }
                break;
            //第4トロフィーのパック
            case 17:
            case 18:
            case 19:
            case 20:
                if (_sysInfo._isFourthTrophy) {
                    return true;
                }
                break;
            //第5トロフィーのパック
            case 21:
            case 22:
            case 23:
            case 24:
                if (_sysInfo._isFifthTorophy) {
                    return true;
                }
                break;
            //その他のパックは解禁状態に従う
            default:
                break;
        }
        return canBuy;
    }

    @Override
    public void SubDrawHelp(Canvas canvas) {
        //ヘルプ表示IDが0の場合
        if (_isHelpDispID == 0) {
            String[] lines = _baseText.SP_HELP_SHOP_TROPHY;
            int oy = 128;

            DrawBlackOut(canvas);
            for (int i = 0; i < lines.length; i++) {
                DrawUtility.drawText(new Point(24, oy), lines[i], Color.WHITE, 12, _sysInfo, canvas);
                oy += 16;
            }
        }
    }


    //商品1枠分のパネルを描画する
    private void DrawOptionFrm(Canvas canvas, Paint p, int pos, int tid, int offset, Rect tid_rect) {
        // Uses the same branch choice as MainAction but only tests IsSpendable, without spending.
        // It runs on every draw, so a panel switches between enabled and disabled as the balances
        // change.
        Rect _panelrect = null;

        //解禁済みかどうかのチェック
        boolean canBuy = CheckUnLock(tid);

        //詳細フレームメッセージ
        String summery = canBuy ? _baseText.SHOP_TROPHY_SUMMERY[tid] : _baseText.SHOP_LOCK;

        //購入価格
        long price = ShopFactory.BuyPackCost(tid, _sysInfo);
        //VIPが必要かどうかを判断
        boolean isVIP = ShopFactory.CheckVip(tid, _sysInfo);
        //未解禁パックなら解禁代を取得する
        if (!canBuy) {
            // When the pack is locked, the unlock price replaces the buy price shown. isVIP above
            // is still taken from the pack itself.
            price = ShopFactory.UnlockPackCost(tid);
        }

        boolean canAct = false;
        //購入可能かどうかを判定する
        int costkind = ShopFactory.BuyPackCostKinds(tid);
        // The cost kind follows the same locked or open choice, so the icon drawn below matches
        // the price.
        if (!canBuy) {
            costkind = ShopFactory.UnlockLockCostKinds(tid);
        }

        switch (costkind) {
            case 0://トロフィー
                if (_GaneralData._playerHoldData._pinfo._tropy.IsSpendable(price)) {
                    canAct = true;
                }
                break;
            case 1://スター
                if (_GaneralData._playerHoldData._pinfo._star.IsSpendable(price)) {
                    canAct = true;
                }
                break;
            case 2://ジェム
                if (_GaneralData._playerHoldData._pinfo._jewel.IsSpendable(price)) {
                    canAct = true;
                }
                break;
        }

        // Any cost kind outside 0-2 leaves canAct false, so the panel is drawn disabled.
        if (canAct) {
            _panelrect = _frmParts.GENERAL_SHOP_PANEL;
        } else {
            _panelrect = _frmParts.GENERAL_SHOP_PANEL_DISABLE;
        }


        //パネルの位置
        Point place = new Point(questpanel[pos].left + offset, questpanel[pos].top);
        //枠の表示
        FrameBase panel = new FrameBase(place, PartsBase.GetPartsSize(_panelrect), _panelrect);
        panel.draw(_frmParts._bmpUse, _sysInfo, canvas, p);

        if (canAct) {
            // Only actionable panels get the DrawSplite overlay.
            DrawSplite(place, PartsBase.GetPartsSize(_panelrect), canvas);
        }

        //タイトル表示
        FrameBase title = new FrameBase(new Point(place.x + 8, place.y), PartsBase.GetPartsSize(tid_rect), tid_rect);
        title.draw(_aParts._bmpUse, _sysInfo, canvas, p);

        //サマリー表示
        DrawUtility.drawText(new Point(place.x + 16, place.y + 28), summery, Color.BLACK, 12, _sysInfo, canvas);

        //通貨アイコンを表示する
        Rect enemy_rect = _otherParts.GetCostIcon(costkind);
        // Inside the panel, the x offsets are: title +8, summary +16 (and 28 down), currency icon
        // +120, VIP +136, price +184, complete mark +200.
        FrameBase sequint_number = new FrameBase(new Point(place.x + 120, place.y), PartsBase.GetPartsSize(enemy_rect), enemy_rect);
        sequint_number.draw(_otherParts._bmpUse, _sysInfo, canvas, p);

        //価格を表示する
        _bmpNum.DrawSmallNumber(new Point(place.x + 184, place.y), price, _sysInfo, canvas, p, true);


        //VIPが必要だったら表示する
        if (isVIP) {
            // The VIP mark blinks: it is drawn on the even 5-frame half and hidden on the odd
            // half.
            if (((_gameFrm / 5) % 2 == 0)) {
                FrameBase comp = new FrameBase(new Point(place.x + 136, place.y), PartsBase.GetPartsSize(_aParts.TEXT_VIP), _aParts.TEXT_VIP);
                comp.draw(_aParts._bmpUse, _sysInfo, canvas, p);
            }
        }

        //パックに残っているキャラクター数
        int arena_size = _GaneralData._playerHoldData._rec.GetArenaCharList(tid).size();
        //残りがなければ完了表示を出す
        if (arena_size <= 0) {
            // The complete mark appears once GetArenaCharList for this pack returns an empty list.
            FrameBase comp = new FrameBase(new Point(place.x + 200, place.y), PartsBase.GetPartsSize(_aParts.TEXT_COMPLETE), _aParts.TEXT_COMPLETE);
            comp.draw(_aParts._bmpUse, _sysInfo, canvas, p);
        }
    }

    @Override
    protected void OnRelease(MotionEvent e) {
        // Converts raw touch coordinates to game coordinates before any hit test.
        Point press = _sysInfo.GetPosition(e.getX(), e.getY());

        //メインメニューのボタン
        Gamemode[] mode = {Gamemode.MenuMode_SHOPMAIN};

        for (int i = 0; i < mode.length; i++) {
            // The tab for the current mode is skipped, so touching it does nothing. Another tab
            // sets sound id 0 and requests the mode change.
            if (mode[i] != _nowmode) {
                if (RegionUtility.IsPointInRect(press, _menus[i])) {
                    //決定音
                    _GaneralData._playerHoldData._playsoundID = 0;
                    //メニューモードに対応したメニューに移行する
                    SetNextModeForMenu(mode[i], 4);
                }
            }
        }


        //商品パネルの押下判定
        for (int i = 0; i < questpanel.length; i++) {
            // Uses the same page*3+slot index as DrawMenu, so the pack recorded is the one drawn
            // in that slot.
            int _pageNum = _nowpage._now * SINGLE_PAGE_ITEMS + i;
            //ページを超えていたら反応させない
            if (_pageList.length > _pageNum) {
                if (RegionUtility.IsPointInRect(press, questpanel[i])) {
                    // Only records the press; the spending and effects happen in MainAction on its
                    // next update.
                    push_trophy.SetNext(_pageList[_pageNum]);
                    push_pos.SetNext(i);
                }
            }
        }

        //ページ送りボタンの押下判定
        if (_nowpage._max > 0) {
            // Page buttons are tested only when there is more than one page, matching when
            // DrawMenu shows them.
            if (RegionUtility.IsPointInRect(press, rectPrev)) {
                _nowpage.Prev();
            }
            if (RegionUtility.IsPointInRect(press, rectNext)) {
                _nowpage.Next();
            }
        }


//ヘルプ表示の判定
        if (RegionUtility.IsPointInRect(press, _rectHelpRegion)) {
            //ヘルプを表示する
            _isHelpDispID = 0;
        }

    }


}
