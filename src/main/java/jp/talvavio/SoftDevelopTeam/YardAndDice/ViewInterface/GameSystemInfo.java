/*
 * Gathers device screen metrics and purchase flags for the app. The constructor reads the current
 * display size and density from the WindowManager and derives separate horizontal and vertical
 * scale factors against a fixed 320 by 480 base layout. GetPosition then divides by those factors
 * to map screen coordinates back into base-layout coordinates. Preference access goes through
 * _AppPref, which the constructor leaves unset.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface;

import NorraFen.AxesAsyncHttpRequest;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class GameSystemInfo {

	public SharedPreferences.Editor _AppEditor;
	public SharedPreferences _AppPref;
	
	public boolean[] _AppInstalled = new boolean[8];
	
	public boolean _isRemoveAd;
	public boolean _shopPlus;
	public boolean _isDropX2;
	public boolean _isArenaX2;
	public boolean _isFirstTropy;
	public boolean _isSecondTrophy;
	public boolean _isThirdTrophy;
	public boolean _isFourthTrophy;
	public boolean _isFifthTorophy;

	public boolean _isShowInterstatial;
	
	int _GameSizeRun;
	int _GameSizeBase;
	
	int _BaseWidth = 320;
	int _BaseHeight = 480;
	
	int _WidthOffset;
	
	public AxesAsyncHttpRequest _httpResult;

	int _RunWidth;
	int _RunHeight;
	
	float _density;
	float _ScaleWidth;	//画面の大きい際のレイアウトに合わせる倍率
	float _ScaleHeight;
	float _GameSizeRatio;
	/**
	 * コンストラクタ
	 * 画面設定系のメンバ変数に値を設定する
	 * @param manager
	 */
	public GameSystemInfo(WindowManager manager)
	{	
		//現在の画面幅高さをメンバ変数に保持する
		_RunWidth = manager.getDefaultDisplay().getWidth();	//画面サイズ取得
		_RunHeight = manager.getDefaultDisplay().getHeight();
	
		
		//レイアウトを変更する為の画面サイズの元となる値を初期化
		DisplayMetrics metrics=new DisplayMetrics();
		manager.getDefaultDisplay().getMetrics(metrics);
		_density=metrics.density;  	// 画面密度(0.75 / 1.0 / 1.5)	
		
		// For a 720 by 1280 display, _ScaleWidth is 720 / 320 = 2.25 and _ScaleHeight is 1280 /
		// 480 ≈ 2.67, so the two axes can scale differently.
		_ScaleWidth = (float)_RunWidth / (float)_BaseWidth ;
		_ScaleHeight = (float)_RunHeight / (float)_BaseHeight ;
		
		_GameSizeRatio = (float)_GameSizeRun / (float)_GameSizeBase;
	}
	// 課金アイテムをひとつでも購入しているかどうか
	public boolean IsPaied()
	{
		// True as soon as any one of the nine purchase flags is set; only all-false gives false.
		return _isRemoveAd || _shopPlus || _isDropX2 || _isArenaX2 || _isFirstTropy || _isSecondTrophy ||
				_isThirdTrophy || _isFourthTrophy || _isFifthTorophy;
	}
	
	/**
	 * 画像を読み込んで返す
	 * @param res resources
	 * @param id　画像ID
	 * @return　画像
	 */
	public static Bitmap DecordResource(Resources res,int id)
	{	
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With inScaled off, BitmapFactory skips density scaling, so the bitmap keeps the pixel
		// size stored in the resource.
		options.inScaled = false;
		Bitmap bmp = BitmapFactory.decodeResource(res, id, options);	
		return bmp;
	}
	
	//元の値から相対的・絶対的な位置を返す
	public Point GetPosition(float posx,float posy) {
		// Divides rather than multiplies, mapping screen coordinates to base-layout ones; with a
		// scale of 2.0, (100, 200) becomes (50, 100), and the int cast drops any fraction.
		float W = posx / _ScaleWidth;
		float H = posy / _ScaleHeight;
		return new Point((int)W,(int)H);		
	}
	
	//元の値から相対的・絶対的な位置を返す
	public Point GetPosition(Point point) {
		float W = point.x / _ScaleWidth;
		float H = point.y / _ScaleHeight;
		return new Point((int)W,(int)H);
	}
	
	/**
	 * 横の幅拡大・圧縮率を返す
	 * @return 横の幅拡大・圧縮率
	 */
	public float GetScaleW()
	{
		return this._ScaleWidth;
	}
	/**
	 * 縦の幅拡大・圧縮率を返す
	 * @return 縦の幅拡大・圧縮率
	 */
	public float GetScaleH()
	{
		return this._ScaleHeight;
	}
	/**
	 * 現在の幅の大きさを返す
	 * @return 現在の幅の大きさ
	 */
	public int GetNowWidth()
	{
		return this._RunWidth;
	}
	/**
	 * 現在の高さの大きさを返す
	 * @return 現在の高さの大きさ
	 */
	public int GetNowHeight()
	{
		return this._RunHeight;
	}
	
	/**
	 * 画像のピクセル密度を返す
	 * @return ピクセル密度
	 */
	public float GetDensity()
	{
		return this._density;
	}
	
	/**
	 * エディタを返す
	 * @return エディタ
	 */
	public SharedPreferences.Editor GetEditor()
	{
		// Builds a new editor from _AppPref on each call; _AppPref must be assigned before this is
		// called, since the constructor does not set it.
		return this._AppPref.edit();
	}

}
