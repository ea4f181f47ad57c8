package Utility;

import android.graphics.Point;
import android.graphics.Rect;

public class RegionUtility {

	/// <summary>
	/// 点が矩形の中に入っているか
	/// </summary>
	/// <param name="p"></param>
	/// <param name="r"></param>
	/// <returns></returns>
	public static boolean IsPointInRect(Point p, Rect r) {
		// Edges are inclusive, unlike Rect.contains, which excludes right and bottom.
		return r.left <= p.x && r.top <= p.y && p.x <= r.right
				&& p.y <= r.bottom;
	}

	/// <summary>
	/// 四角同士が重なっているか
	/// </summary>
	/// <param name="a"></param>
	/// <param name="b"></param>
	/// <returns></returns>
	public static boolean IsRectInRect(Rect a, Rect b) {
		return Rect.intersects(a, b);
	}

	/**
	 * Squared distance with no square root; compare it against a squared radius.
	 */
	public static int GetDistance(Point a, Point b) {
		Point c = new Point((b.x - a.x), (b.y - a.y));
		return (c.x * c.x) + (c.y * c.y);
	}
}
