/*
 * Describes regions of one premium sprite sheet: a title, enabled and disabled 288-wide
 * backgrounds, and a stack of 16-pixel item title rows below them.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

/**
 * 
 * @brief プレミアム部品
 * 
 */
public class PremiumParts extends PartsBase {

	public PremiumParts(Resources res){
		// リソースを解決
		super(GameSystemInfo.DecordResource(res, R.drawable.premiumpartspng));
	}

	// 題名
	public Rect TEXT_PREMIUM_TITLE = new Rect(0, 0, 120, 24);

	// プレミアム 背景
	public Rect PREMIUM_BACK = new Rect(0, 24, 288, 64);

	// プレミアム 背景 使用不可
	public Rect PREMIUM_BACK_DISABLE = new Rect(0, 64, 288, 104);

	// 提示物の題名
	public Rect GetItemTitleRect(int index){
		// Rows begin at y=104, just under the disabled background. For example, index 2 gives
		// (0,136)-(288,152).
		return new Rect(0, 104 + (index * 16), 288, 104 + (index * 16) + 16);
	}
}
