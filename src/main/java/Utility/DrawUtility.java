/*
 * Draws rectangles and text on a Canvas after scaling layout coordinates by the GameSystemInfo
 * factors, and computes clock parts and gauge widths.
 */
package Utility;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class DrawUtility {

	/// <summary>
	/// 四角形を矩形を描画します
	/// </summary>
	/// <param name="r"></param>
	/// <param name="color"></param>
	/// <param name="info"></param>
	/// <param name="c"></param>
	public static void drawRect(Rect r, int color, GameSystemInfo info, Canvas c){
		final Paint p = new Paint();
		p.setColor(color);		
		// Horizontal edges scale by GetScaleW and vertical edges by GetScaleH.
		RectF v = new RectF(r.left * info.GetScaleW(), r.top* info.GetScaleH(),r.right * info.GetScaleW(), r.bottom * info.GetScaleH());
		c.drawRect(v, p);
	}

	/// <summary>
	/// 指定位置にテキストを描画します。
	/// </summary>
	/// <param name="point"></param>
	/// <param name="text"></param>
	/// <param name="color"></param>
	/// <param name="fontsize"></param>
	/// <param name="info"></param>
	/// <param name="c"></param>
	public static void drawText(Point point, String text, int color, int fontsize, GameSystemInfo info, Canvas c) {
		final Paint p = new Paint();
		p.setColor(color);
		// Font size follows the width factor only.
		p.setTextSize(fontsize * info.GetScaleW());
		PointF v = new PointF(point.x * info.GetScaleW(), point.y* info.GetScaleH());
		c.drawText(text, v.x, v.y, p);
	}

	/// <summary>
	/// 時刻表示の時分秒を分離します。
	/// </summary>
	/// <param name="second"></param>
	/// <returns></returns>
	public static long[] GetTimeToHMS(long second) {
		// For 3725 seconds this gives {1, 2, 5}: one hour, two minutes, five seconds.
		long[] val = new long[3];
		val[0] = second / 3600; // 時間
		long hmtime = second % 3600; // 分秒
		val[1] = hmtime / 60; // 分
		val[2] = hmtime % 60; // 秒
		return val;
	}

	public static int GetWidthForGage(int maxWidth, int now, int limit){
		// A zero limit is treated as 1; the result is clamped to 0..maxWidth, so maxWidth 200, now
		// 3, limit 4 gives 150.
		if(limit == 0)
			limit = 1;
		int w = (int) ((double) maxWidth * now
				/ limit);
		if(maxWidth < w)
			w = maxWidth;
		if(w< 0)
			w = 0;
		return w;
	}

	public static int GetWidthForGage(int maxWidth, long now, long limit) {
		// With a zero limit the double division gives infinity or NaN, which the int cast and
		// clamps turn into maxWidth for positive now and 0 otherwise.
		int w = (int) ((double) maxWidth * now
				/ limit);
		if(maxWidth < w)
			w = maxWidth;
		if(w < 0)
			w = 0;
		return w;
	}


}
