/*
 * Wraps a background bitmap and supplies a fixed 320x420 source rectangle, anchored at the origin,
 * for drawing it.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * 
 * @brief ステージ背景
 * 
 */
public class StageBackGround extends PartsBase {
	
	// コンストラクタ
	public StageBackGround(Bitmap bmpUse){
		super(bmpUse);
	}
	
	// 背景サイズ
	public Rect BACK_GROUND_PICTURESIZE = new Rect(0, 0, 320, 420);
}
