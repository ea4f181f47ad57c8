/*
 * Hosts the game as an Android activity: it stacks a GameView above a banner ad, owns an
 * interstitial ad, opens outside pages on request and talks to the in-app billing service.
 * onCreate binds billing first, then fills the GameSystemInfo shared with the view with install
 * checks and preference storage, and builds the layout. Purchases go through PaymentEffect,
 * whether they are restored when the service connects or reported back in onActivityResult.
 * PaymentEffect sets flags on that GameSystemInfo and hides the banner for ad-removal items. The
 * view calls the public Show, pay and ad methods from its timer thread, so ad work is posted to a
 * main-thread Handler.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice;

import Data.AxesInstallInfo;

import Utility.ShopItemUtlity;
import Utility.ShopUtility;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class GameMain extends Activity {

	
	//View設定
    private GameView gameView;//ゲーム描画用ビュー
    private int Ad_HeightSize =50;//下部にある広告サイズ
    /**
     * Name of the private preferences file whose reader and editor are kept on _sysinfo.
     */
    private String STR_PREF_KEY = "DataScores";//扱うプレファレンスキー設定     
    /**
     * Shared with GameView and through it with every mode; PaymentEffect writes purchase flags
     * into it, and the ad methods read _isRemoveAd from it.
     */
    GameSystemInfo _sysinfo;
    /**
     * Created in onCreate on the main thread, so Runnables posted to it run on the UI thread even
     * when the caller is GameView's timer thread.
     */
    Handler callhandler;

    //広告はここにjavaで
    AdView adView;
    /**
     * Loaded once in onCreate; displayInterstitial shows it only after loading has finished.
     */
    InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Activityの生成
        super.onCreate(savedInstanceState);

        // Created before anything that can reach StopAd or displayInterstitial, both of which post
        // to this handler.
        callhandler = new Handler();

        //課金システムの待機(先に処理する)
        StandbyMoneytizeModule();


        //ーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーー
        //システム情報の生成と他アプリのインストール判定
       _sysinfo = new GameSystemInfo(getWindowManager());

       // Index loop pairs each entry of AxesInstallInfo.CHECK_INSTALL_APK_LIST with the same slot
       // of _AppInstalled, so that array must hold at least as many entries as the list.
       for(int loop=0;loop<AxesInstallInfo.CHECK_INSTALL_APK_LIST.length;loop++)
       {
            _sysinfo._AppInstalled[loop] = AxesInstallInfo.CheckApkInstall(loop,this);
       }

       // The editor is created once here and kept on _sysinfo; GameView saves player data through
       // it when its surface is destroyed.
       _sysinfo._AppPref = this.getSharedPreferences(STR_PREF_KEY, MODE_PRIVATE); //セーブするときに呼び出す
       _sysinfo._AppEditor = _sysinfo._AppPref.edit();


        // Vertical root layout: the game view is added first and sits on top, with the banner
        // below it.
        LinearLayout mainLinar = new LinearLayout(this);
        mainLinar.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mainLinar.setLayoutParams(lp);

        // 0 を指定して weight を無効化
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 0;

        // 広告の取得
        adView = new AdView(this);
        // 広告ユニットIDの設定
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        // 広告サイズ設定
        adView.setAdSize(AdSize.SMART_BANNER);
        // 広告レイアウト設定
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        adView.loadAd(new AdRequest.Builder().build());//広告Request設定

        // ゲームビュー(画面の高さの84%)
        int adSet = (int)((double)_sysinfo.GetNowHeight()*0.84);
        // GameMain is passed twice, once as the target of Show and pay requests and once as the
        // view's Context.
        gameView = new GameView(GameMain.this, this, _sysinfo);//ゲームビューに色々と渡す
        gameView.setLayoutParams(params);//ゲームビューのレイアウト設定

        //ゲームレイアウト
        mainLinar.addView(gameView, _sysinfo.GetNowWidth(), adSet);

        //広告レイアウト
        mainLinar.addView(adView,(int)(AdSize.SMART_BANNER.getWidth()*_sysinfo.GetDensity()), (int)(AdSize.SMART_BANNER.getHeight()*_sysinfo.GetDensity()));

        //ーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーー
        //ゲーム設定

        // 画面のスリープモード防止
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The interstitial is built and its load requested once here; each later showing goes
        // through displayInterstitial.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        AdRequest adRequest = new AdRequest.Builder().build();//広告Request設定
        interstitial.loadAd(adRequest);


        //ーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーー
        //Viewのセット
        setContentView(mainLinar);//ゲームビューと広告を含むレイアウトをセット

        //ーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーー


    }


    /**
     * Lets GameView recreate the sound system and resume the BGM that onPause recorded.
     */
    @Override
    protected void onResume()
    {
        super.onResume();

        if(gameView != null)
            gameView.OnResume(this);
    }

    /**
     * Lets GameView record the playing BGM and release the sound system; onResume reverses this.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        if(gameView != null)
            gameView.OnPause();
    }

    /**
     * Releases the billing service binding set up in StandbyMoneytizeModule before the activity is
     * torn down.
     */
    @Override
    protected void onDestroy()
    {
        if(serviceConnection != null)
            unbindService(serviceConnection);

        super.onDestroy();
    }

    /**
     * レイト表示
     */
    public void ShowRate()
    {
        // Opens this app's store page in whatever app handles a VIEW intent for that address.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://market.android.com/details?id=jp.talvavio.SoftDevelopTeam.YardAndDice"));
        startActivity(intent);
    }

    //その他作品公開リンク処理
    public void ShowMore()
    {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://works.example/workpage.html"));
        startActivity(intent);
    }

    //ツイート画面表示処理
    public void ShowTweet(String Words)
    {
        // Words is appended to the query unchanged, so the caller must pass text that is already
        // URL-encoded.
        String engine = "https://twitter.com/intent/tweet?text="+Words;
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(engine));
        startActivity(intent);
    }

    //ヘルプ表示処理
    public void ShowHelp(String webPath)
    {
        // webPath must be a full address; GameView passes the _siteText game parameter here.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(webPath));
        startActivity(intent);
    }

    //ーーーーーーーーーーーーーーーーーーーーーーーーーーー
    //　課金系関数の置き場
    //ーーーーーーーーーーーーーーーーーーーーーーーーーーー

    private void StandbyMoneytizeModule()
    {

        //サービスの接続
        serviceConnection = new ServiceConnection()
        {
            // Runs on the main thread once binding succeeds. It wraps the binder as the billing
            // interface, then reapplies every owned item through PaymentEffect, so purchase flags
            // are rebuilt on each launch instead of being stored.
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder)
            {
                //接続時にBillingServiceとしてインスタンス化する
                billingService = IInAppBillingService.Stub.asInterface(iBinder);

                //接続時に購入済みアイテムの状態を復元する
                List<String> obtainItems = GetPaidItemList();
                int checkSize = obtainItems.size();
                for(int loop=0;loop < checkSize;loop++)
                {
                    PaymentEffect(obtainItems.get(loop));
                }
            }

            // Clearing billingService makes WatchPayOption and GetPaidItemList return early until
            // the service connects again.
            @Override
            public void onServiceDisconnected(ComponentName componentName)
            {
                billingService = null;
            }
        };

        try {
            //IAB v3のBilling Serviceに接続
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Pins the intent to the store package so the bind targets one known app; recent
            // Android releases require an explicit intent for bindService.
            intent.setPackage("com.android.vending");

            // BIND_AUTO_CREATE starts the service if needed; the connection callbacks above fire
            // later, not during this call.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
        catch (SecurityException se) {
            // バインドが許可されない場合は無視する
        }
    }

    //指定アイテムの購入画面を表示する
    public void WatchPayOption(String shopId)
    {
        //課金サービス未接続時は購入できない
        if(billingService == null)
            return;

        Bundle buyIntentBundle = null;
        try {
            // Requests billing API version 3 purchase intent for the one-time (inapp) item shopId,
            // with a fixed developer payload string.
            buyIntentBundle = billingService.getBuyIntent(3, getPackageName(), shopId, "inapp", "developerPayload");
            int responseCode = buyIntentBundle.getInt("RESPONSE_CODE");

            // Only an OK response carries BUY_INTENT; any other code, or a remote failure, ends
            // the request with no feedback.
            if(responseCode == ShopUtility.BILLING_RESPONSE_RESULT_OK)
            {
                PendingIntent pendingIntent = (PendingIntent)buyIntentBundle.getParcelable("BUY_INTENT");

                // Opens the store's purchase screen; its result returns to onActivityResult under
                // BILLING_ACTIVITY_ID. The three zeros leave intent flags unchanged.
                startIntentSenderForResult(pendingIntent.getIntentSender(), ShopUtility.BILLING_ACTIVITY_ID, new Intent(), Integer.valueOf(0), Integer.valueOf(0),Integer.valueOf(0));
            }
        }
        catch(RemoteException e)
        {

        }
        catch (IntentSender.SendIntentException e)
        {

        }
    }



    /**
     * Returns the product IDs of owned one-time items. The list is empty when the service is not
     * connected, the call throws, or the response is not OK. Each INAPP_PURCHASE_DATA_LIST entry
     * is a JSON string whose productId is collected, and entries that fail to parse are skipped.
     */
    public List<String> GetPaidItemList()
    {
        List<String> paidItemList = new ArrayList<>();

        if(billingService == null)
            return paidItemList;

        Bundle ownedItem;
        try
        {
            ownedItem = billingService.getPurchases(3,getPackageName(),"inapp",null);

            int response = ownedItem.getInt("RESPONSE_CODE");
            if(response == ShopUtility.BILLING_RESPONSE_RESULT_OK)
            {
                List<String> ownedSkus = ownedItem.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                for(int loop = 0;loop<ownedSkus.size();loop++)
                {
                    String item = ownedSkus.get(loop);
                    //JSONDataからsku を読み込む
                    try
                    {
                        JSONObject jsonObject = new JSONObject(item);
                        String sku = jsonObject.getString("productId");
                        paidItemList.add(sku);
                    }
                    catch(JSONException e)
                    {

                    }
                }
            }
        }
        catch (RemoteException e)
        {

        }
        return paidItemList;
    }


    /**
     * Handles only the purchase-screen result. The activity result and the billing RESPONSE_CODE
     * extra must both be OK, and purchaseState must be 0 (purchased), before the item's effect is
     * applied; a missing RESPONSE_CODE reads as 0.
     */
    @Override
    protected void onActivityResult(int requestCode,int responseCode,Intent intent)
    {
        if(requestCode == ShopUtility.BILLING_ACTIVITY_ID)
        {
            //購入の結果がここにJSONでやってくる
            int code = intent.getIntExtra("RESPONSE_CODE",0);

            if(responseCode== RESULT_OK && code==ShopUtility.BILLING_RESPONSE_RESULT_OK)
            {
                String inappPurchaseData = intent.getStringExtra("INAPP_PURCHASE_DATA");
                //Json データのデータをとる
                try
                {
                    JSONObject jsonObject = new JSONObject(inappPurchaseData);
                    // org.json's getString also accepts a numeric purchaseState and returns its
                    // text, so comparing with "0" covers that form.
                    String state = jsonObject.getString("purchaseState");
                    if(state.equals("0"))
                    {
                        //選択アイテムの設定を行う
                        String sku = jsonObject.getString("productId");
                        PaymentEffect(sku);//アイテム購入処理を行う
                    }
                }
                catch(JSONException e)
                {

                }
            }
        }
    }




    /**
     * Set in StandbyMoneytizeModule before binding is attempted; onDestroy uses it to unbind.
     */
    private ServiceConnection serviceConnection = null;
    /**
     * Non-null only while the service is connected; every billing call checks it first.
     */
    private IInAppBillingService billingService = null;


    //ーーーーーーーーーーーーーーーーーーーーーーーーーーー
    //　課金系関数の置き場ここまで
    //ーーーーーーーーーーーーーーーーーーーーーーーーーーー



    //課金アイテムの効果を適用する
    private void PaymentEffect(String paidSku)
    {
        //購入済みアイテムに応じてフラグを立てる

        if(paidSku.equals(ShopItemUtlity.REMOVE_ADOPTION)==true)
        {
            // Each check is independent, and an unknown SKU changes nothing. Flags are only ever
            // set, never cleared, so applying the same SKU twice, once from restore and once from
            // a purchase, has the same result. The flag is set before StopAd because StopAd's
            // posted Runnable rechecks it.
            _sysinfo._isRemoveAd =true;//広告を表示しない
            StopAd();//広告の非表示
        }

        if(paidSku.equals(ShopItemUtlity.QUEST_DOUBLE)==true)
        {
            _sysinfo._isDropX2=true;//クエストのドロップ2倍
        }

        if(paidSku.equals(ShopItemUtlity.ARENA_DOUBLE)==true)
        {
            _sysinfo._isArenaX2=true;//アリーナ報酬2倍
        }

        if(paidSku.equals(ShopItemUtlity.SHOP_PLUS)==true)
        {
            _sysinfo._shopPlus=true;//売り場を拡張する
        }

        if(paidSku.equals(ShopItemUtlity.VALUE_PACK)==true)
        {
            //各課金効果をまとめて適用する

            _sysinfo._isDropX2=true;
            // The value pack sets the same flags as the quest, arena, shop and ad-removal items
            // together.
            _sysinfo._isArenaX2=true;
            _sysinfo._shopPlus=true;

            _sysinfo._isRemoveAd =true;//広告を表示しない
            StopAd();//広告の非表示
        }

        if(paidSku.equals(ShopItemUtlity.FIRST_PACK)==true)
        {
            _sysinfo._isFirstTropy=true;
        }

        if(paidSku.equals(ShopItemUtlity.SECOND_PACK)==true)
        {
            _sysinfo._isSecondTrophy=true;
        }

        if(paidSku.equals(ShopItemUtlity.THIRD_PACK)==true)
        {
            _sysinfo._isThirdTrophy=true;
        }

        if(paidSku.equals(ShopItemUtlity.FOURTH_PACK)==true)
        {
            _sysinfo._isFourthTrophy=true;
        }

        if(paidSku.equals(ShopItemUtlity.BUNDLE_123)==true)
        {
            // BUNDLE_123 sets the first three trophy flags at once; the fourth and fifth come only
            // from their own packs.
            _sysinfo._isFirstTropy=true;
            _sysinfo._isSecondTrophy=true;
            _sysinfo._isThirdTrophy=true;
        }

        if(paidSku.equals(ShopItemUtlity.FIFTH_PACK)==true)
        {
            _sysinfo._isFifthTorophy=true;
        }

    }




    //ーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーー
    //広告処理部分
    //ーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーーー

    public void displayInterstitial()
    {
        // Usually called from GameView's timer thread. The show is posted to the main thread, and
        // nothing is shown after ad removal or before the ad has loaded; any exception from the ad
        // library is swallowed.
        if(interstitial == null)
            return;

        callhandler.post(new Runnable() {
            @Override
            public void run() {
                if(_sysinfo._isRemoveAd==false)
                {
                    try {
                        if (interstitial.isLoaded()){
                            interstitial.show();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });


    }
    //広告の停止
    public void StopAd()
    {
        // Makes the banner invisible, which keeps its space in the layout. The Runnable rechecks
        // _isRemoveAd, so a posted hide takes effect only when ads are removed.
        if(adView==null)
            return;

        callhandler.post(new Runnable() {
            @Override
            public void run() {
                if(_sysinfo._isRemoveAd==true)
                {
                    try {
                        if (adView != null) {
                            adView.setVisibility(View.INVISIBLE);
                        }                    }
                    catch (Exception e) {
                    }
                }
            }
        });

    }
}
