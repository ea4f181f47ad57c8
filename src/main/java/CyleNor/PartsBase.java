/*
 * Holds one bitmap, which subclasses describe with source rectangles. Static helpers turn a
 * rectangle into a width and height size, either as-is or scaled.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

/**
 *
 * @brief  部品の基本クラス
 *
 *
 */
public class PartsBase {

	public Bitmap _bmpUse;

	// コンストラクタ
	public PartsBase(Bitmap bmpUse){
		_bmpUse = bmpUse;
	}

	// 矩形の幅・高さを取得する
	static public Point GetPartsSize(Rect rect){
		Point size = new Point();
		size.x = rect.width();
		size.y = rect.height();
		return size;
	}

	// 矩形の幅・高さを取得する
	static public Point GetPartsSize(Rect rect, double rate){
		Point size = new Point();
		// Scaling truncates toward zero. For example, a 120x24 rect at rate 1.5 gives 180x36, and
		// at rate 0.3 gives 36x7, because 7.2 becomes 7.
		size.x = (int)(rect.width() * rate);
		size.y = (int)(rect.height() * rate);
		return size;
	}
}
