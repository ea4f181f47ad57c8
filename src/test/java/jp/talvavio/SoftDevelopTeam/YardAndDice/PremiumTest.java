/*
 * Runs the whole game through GameHost with a StandInBillingService to check purchases: a premium
 * tap only sends a buy request, items the store lists as owned are applied at start and the
 * remove-ad item hides the banner, and a purchase result applies its item only when the result is
 * RESULT_OK, its response code is 0 and its purchase state is "0".
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Utility.ShopItemUtlity;
import Utility.ShopUtility;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.vending.billing.StandInBillingService;

import java.util.Collections;

import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.MenuPremium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * ShadowGameSurface gives GameView a bitmap canvas the size of the 320x480 mdpi screen, and native
 * graphics mode does the actual drawing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi", shadows = ShadowGameSurface.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PremiumTest {

    @Test
    public void aPremiumTapAsksTheStoreAndBuysNothing() {
        StandInBillingService store = new StandInBillingService();
        GameHost host = GameHost.startToOtherMenu(store);
        host.tap(80, 216);                                   // PREMIUM
        assertTrue(host.waitFor(MenuPremium.class, 100));
        host.waitFrames(6);
        host.tap(160, 92);                                   // the first item: the value pack
        host.waitFrames(4);

        // StandInBillingService records each SKU passed to getBuyIntent and always answers
        // RESPONSE_CODE 3, so exactly one value-pack request is logged, and the game must neither
        // mark itself paid nor hide the banner.
        assertEquals(Collections.singletonList(ShopItemUtlity.VALUE_PACK), store.BuyRequests());
        assertFalse(host.activity._sysinfo.IsPaied());
        assertEquals(View.VISIBLE, host.activity.adView.getVisibility());
        host.stop();
    }

    @Test
    public void anOwnedItemIsRestoredOnStartAndRemoveAdHidesTheBanner() {
        StandInBillingService store = new StandInBillingService();
        // Own stores a purchase record with purchaseState 0, which getPurchases then lists when
        // the game starts.
        store.Own(ShopItemUtlity.QUEST_DOUBLE);
        store.Own(ShopItemUtlity.REMOVE_ADOPTION);
        GameHost host = GameHost.start(store);
        assertTrue(host.activity._sysinfo._isDropX2);
        assertTrue(host.activity._sysinfo._isRemoveAd);
        // ARENA_DOUBLE was not marked owned, so only the two owned items may set their flags.
        assertFalse(host.activity._sysinfo._isArenaX2);
        // Idling the main looper runs the tasks queued on it, so any visibility change queued
        // there is applied before the banner is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, host.activity.adView.getVisibility());
        host.stop();
    }

    /**
     * Builds the Intent a billing result carries: a RESPONSE_CODE extra and purchase JSON naming
     * the SKU, with purchaseState as a string.
     */
    private static Intent purchase(int code, String sku, String state) {
        return new Intent().putExtra("RESPONSE_CODE", code)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"" + sku + "\",\"purchaseState\":\"" + state + "\"}");
    }

    @Test
    public void onlyACompletedPurchaseResultAppliesItsItem() {
        GameHost host = GameHost.start();
        GameMain game = host.activity;
        // Each of these three results breaks exactly one condition (state "1", a cancelled result,
        // then response code 1), so none of them may set the flag.
        game.onActivityResult(ShopUtility.BILLING_ACTIVITY_ID, Activity.RESULT_OK, purchase(0, ShopItemUtlity.ARENA_DOUBLE, "1"));
        game.onActivityResult(ShopUtility.BILLING_ACTIVITY_ID, Activity.RESULT_CANCELED, purchase(0, ShopItemUtlity.ARENA_DOUBLE, "0"));
        game.onActivityResult(ShopUtility.BILLING_ACTIVITY_ID, Activity.RESULT_OK, purchase(1, ShopItemUtlity.ARENA_DOUBLE, "0"));
        assertFalse(game._sysinfo._isArenaX2);

        game.onActivityResult(ShopUtility.BILLING_ACTIVITY_ID, Activity.RESULT_OK, purchase(0, ShopItemUtlity.ARENA_DOUBLE, "0"));
        assertTrue(game._sysinfo._isArenaX2);
        host.stop();
    }
}
