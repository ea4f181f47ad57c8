/*
 * Keeps a 30-slot shop list of ids drawn from RecodeData.GetShop, plus pack-open flags. The list
 * is rerolled when a wall-clock countdown runs out or on a manual refresh. CheckUpdate subtracts
 * the real time elapsed since its previous call from _lastSpan and rerolls once that reaches zero.
 * LoadData and SaveData keep the slots, flags, span and last time under "shdt"-prefixed keys,
 * while the manual refresh count lives only in memory.
 */
package Data;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class ShopData {

	public String PREFIX_SHOP="shdt";
	public String PREFIX_LASTTIME="ltm";
	public String PREFIX_LASTSPAN="lsp";
	public String PREFIX_SHOPID="sid";
	public String PREFIX_OPENPACK="opk";
	public String PREFIX_REFLESH="rcnt";
	public int MAX_PACK_KINDS=25;
	public int MAX_SHOP_PAGE=30;

	// ショップの更新機能
	public boolean[] _isOpenPack =new boolean[MAX_PACK_KINDS];
	public int[] _shopLists = new int[MAX_SHOP_PAGE];

	// 最後に時間更新した時間(ミリ秒)
	long _lastTime = -1;
	long _lastSpan = -1;
	int _refreshcnt=0;
	long UPDATE_SPAN = 60 * 60 * 1000;

	public int GetRefleshSec(){
		return (int) (_lastSpan/1000);
	}
	// 更新スパン取得関数
	public long GetUpdateSpan(GameSystemInfo system){
		// 更新スパン(課金時は半分)
		// 3600000
		long span =UPDATE_SPAN;
		if(system.IsPaied())
			span /=2;
		// One hour, halved to 1800000 ms when IsPaied; the Double step multiplies by 1 and leaves
		// the value unchanged.
		return (new Double((double)span *1)).longValue();
	}


	// ショップの更新チェック処理
	public void CheckUpdate(RecodeData rec,GameSystemInfo system){
		long now_time = System.currentTimeMillis();
		// -1 (also the load default) means there was no previous check, so the list is rolled at
		// once and a full countdown starts.
		if(_lastTime == -1){
			UpdateShopList(rec,system,true);
			_lastTime = now_time;
			_lastSpan = GetUpdateSpan(system);
			return;
		}

		// E.g. 1800000 ms left and 2000000 ms elapsed gives -200000, so the list rerolls and the
		// span restarts full; the overshoot is not carried over.
		long dif =now_time - _lastTime;

		// ショップの配置変更
		_lastSpan -= dif;
		if(_lastSpan <= 0){
			UpdateShopList(rec,system,true);
			_lastSpan = GetUpdateSpan(system);
		}
		_lastTime = now_time;
	}

	// ＝＝＝＝ショップ更新＝＝＝＝＝＝
	// (更新時間になるか、リフレッシュだな押されるたびに呼ばれる)
	public void UpdateShopList(RecodeData rec,GameSystemInfo system,boolean isReseach){

		for(int i =0;i<_shopLists.length;i++){
			int shopid = rec.GetShop();
			_shopLists[i] =shopid;
		}
		// Timed rerolls reset the refresh count; manual ones raise it, which raises
		// GetRefleshCost.
		if(isReseach)
			_refreshcnt = 0;
		else
			_refreshcnt++;

	}
	public int GetRefleshCost(){
		int refleshNum = _refreshcnt;
		// Cost is (2n+1)*10 for n manual refreshes: 10, 30, 50 and so on.
		return (refleshNum + refleshNum+1)*10;
	}


	// 買い物処理
	public boolean Buy(PlayerHoldData hdata,int shopSlot,GameSystemInfo system){

		boolean canbuy =hdata._rec.LevelupCard(_shopLists[shopSlot], 1);

		// The slot is set to -1 whether or not LevelupCard succeeded.
		_shopLists[shopSlot] = -1;
		return canbuy;
	}

	public void LoadData(SharedPreferences pref){

		String PREFIX_SHOP = this.PREFIX_SHOP;

		for(int id=0;id<_shopLists.length;id++)
			_shopLists[id] = pref.getInt(PREFIX_SHOP+PREFIX_SHOPID+String.valueOf(id) , -1);
		for(int id=0;id<_isOpenPack.length;id++)
			_isOpenPack[id] = pref.getBoolean(PREFIX_SHOP+PREFIX_OPENPACK+String.valueOf(id), (id==0));


		_lastSpan = pref.getLong(PREFIX_SHOP+PREFIX_LASTSPAN, UPDATE_SPAN);
		_lastTime = pref.getLong(PREFIX_SHOP+PREFIX_LASTTIME,-1);
	}

	public void SaveData(SharedPreferences.Editor edit) {
		String PREFIX_SHOP = this.PREFIX_SHOP;


		for(int id=0;id<_shopLists.length;id++)
			edit.putInt(PREFIX_SHOP+PREFIX_SHOPID+String.valueOf(id), _shopLists[id]);
		for(int id=0;id<_isOpenPack.length;id++)
			edit.putBoolean(PREFIX_SHOP+PREFIX_OPENPACK+String.valueOf(id),  _isOpenPack[id]);


		edit.putLong(PREFIX_SHOP+PREFIX_LASTSPAN,  _lastSpan);
		edit.putLong(PREFIX_SHOP+PREFIX_LASTTIME,  _lastTime);

	}



}
