/*
 * Maps regions of the result sprite sheet to public Rect fields: win and lose banners, closed and
 * open chests in three tiers, short labels, a wait gauge and two-entry text arrays. The rectangles
 * are instance fields created per object, so each ResultParts holds its own mutable copies.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

/**
 * 
 * @brief リザルトパーツ
 * 
 */
public class ResultParts extends PartsBase {
	
	public ResultParts(Resources res){
		// リソースを解決
		super(GameSystemInfo.DecordResource(res, R.drawable.resultparts));
	}
	
	// win
	public Rect TEXT_WIN = new Rect(0, 0, 192, 88);
	
	// lose
	public Rect TEXT_LOSE = new Rect(0, 88, 256, 176);
	
	// chest
	public Rect CHEST_CLOSE_NORMAL = new Rect(0, 176, 24, 200);
	/**
	 * Each open chest lies directly below its closed version, 24 pixels lower in the same column.
	 * The normal, silver and gold columns step right by 24.
	 */
	public Rect CHEST_OPEN_NORMAL = new Rect(0, 200, 24, 224);
	
	public Rect CHEST_CLOSE_SILVER = new Rect(24, 176, 48, 200);
	public Rect CHEST_OPEN_SILVER = new Rect(24, 200, 48, 224);
	
	public Rect CHEST_CLOSE_GOLD = new Rect(48, 176, 72, 200);
	public Rect CHEST_OPEN_GOLD = new Rect(48, 200, 72, 224);
	
	// result
	public Rect TEXT_RESULT = new Rect(72, 176, 144, 192);
	// open
	public Rect TEXT_OPEN = new Rect(72, 192, 136, 216);
	
	// next
	public Rect TEXT_NEXT = new Rect(136, 192, 192, 216);
	
	// 待機ゲージ
	public Rect WAIT_GAGE_FRM = new Rect(0, 224, 288, 240);
	/**
	 * The gauge fill is a 4-pixel-wide strip just right of the 288-wide frame, at the same height.
	 */
	public Rect WAIT_GAGE = new Rect(288, 224, 292, 240);
	
	// 待機ゲージメッセージ
	public Rect[] TEXT_WAITGAGE = new Rect[]{
		new Rect(0, 240, 128, 256),
		new Rect(0, 256, 128, 272),
	};

	// ドロップX2
	public Rect[] TEXT_DROPX2 = new Rect[]{
		new Rect(0, 272, 72, 288),
		new Rect(0, 288, 72, 304),
	};
}
