// Stand-in for the store's billing service (the real store can't be had): a working binder that
// answers as for a player who has paid for nothing. getPurchases lists only the items that a
// test's own call to Own() marked owned; getBuyIntent never offers a purchase.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class StandInBillingService extends IInAppBillingService.Stub {

    static final int RESULT_OK = 0;
    static final int RESULT_BILLING_UNAVAILABLE = 3;

    private final ArrayList<String> owned = new ArrayList<>();
    private final List<String> buyRequests = new ArrayList<>();

    /** For tests only: the store reports this item as bought. */
    public synchronized void Own(String sku) {
        owned.add("{\"productId\":\"" + sku + "\",\"purchaseState\":0}");
    }

    /** The items that the game asked to buy, in order. */
    public synchronized List<String> BuyRequests() {
        return new ArrayList<>(buyRequests);
    }

    @Override
    public synchronized Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        buyRequests.add(sku);
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_BILLING_UNAVAILABLE);
        return answer;
    }

    @Override
    public synchronized Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        // Unlike the store's reply, no item or signature lists come with the purchase data.
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(owned));
        return answer;
    }
}
