/*
 * Names menu plate regions of the plate sheet, passing the bitmap from
 * GameSystemInfo.DecordResource for R.drawable.plate to PartsBase. Each array holds two variants
 * chosen by index, laid out either side by side or stacked.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class BaseMenuPlateParts extends PartsBase {

	public Rect[] PLATE_BACK = new Rect[] {
			new Rect(0, 176, 80, 240), new Rect(80, 176, 160, 240)
	}; 
	
	/**
	 * Each PLATE_TEXT array uses two 80-by-24 regions at x 0 and x 80 on one row, and each array
	 * sits 24 pixels below the previous one.
	 */
	public Rect[] PLATE_TEXT_BATTLE = new Rect[] {
			new Rect(0, 0, 80, 24), new Rect(80, 0, 160, 24)
	}; 
	
	public Rect[] PLATE_TEXT_BARRACK = new Rect[] {
			new Rect(0, 24, 80, 48), new Rect(80, 24, 160, 48)
	}; 
	
	public Rect[] PLATE_TEXT_SHOP = new Rect[] {
			new Rect(0, 48, 80, 72), new Rect(80, 48, 160, 72)
	}; 

	public Rect[] PLATE_TEXT_OTHER = new Rect[] {
			new Rect(0, 72, 80, 96), new Rect(80, 72, 160, 96)
	}; 
	
	public Rect[] PLATE_TEXT_BACK = new Rect[] {
			new Rect(0, 96, 80, 120), new Rect(80, 96, 160, 120)
	}; 

	public Rect[] PLATE_TEXT_EMPTY = new Rect[] {
			new Rect(0, 120, 80, 144), new Rect(80, 120, 160, 144)
	}; 

	public Rect[] SE_PLATE_ON = new Rect[] {
			new Rect(160, 176, 240, 208), new Rect(160, 208, 240, 240)
	}; 

	/**
	 * The OFF arrays repeat one 80-by-32 region in both slots, while the ON arrays stack two
	 * different regions vertically.
	 */
	public Rect[] SE_PLATE_OFF = new Rect[] {
			new Rect(160, 144, 240, 176), new Rect(160, 144, 240, 176)
	}; 
	
	public Rect[] BGM_PLATE_ON = new Rect[] {
			new Rect(160, 80, 240, 112), new Rect(160, 112, 240, 144)
	}; 

	public Rect[] BGM_PLATE_OFF = new Rect[] {
			new Rect(160, 48, 240, 80), new Rect(160, 48, 240, 80)
	}; 

	public Rect TWEET_PLATE = new Rect(160, 16, 240, 48);
	
	public BaseMenuPlateParts(Resources res){
		super(GameSystemInfo.DecordResource(res, R.drawable.plate));
		
	}
}
