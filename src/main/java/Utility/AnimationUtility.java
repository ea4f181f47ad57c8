package Utility;

public class AnimationUtility {

	/// <summary>
	/// 敵の攻撃アニメーションオフセットを取得します
	/// </summary>
	/// <param name="st"></param>
	/// <param name="span"></param>
	/// <param name="rect"></param>
	/// <returns></returns>
	public static int GetEnemyAttackOffset(int st, int span, int rect) {
		// Half a sine arc: 0 at st=0, peak rect at st=span/2, back to 0 at st=span.
		return (int) (Math.sin((double) st / span * Math.PI) * rect);
	}

	/// <summary>
	/// 一次関数のzone間を算出します。
	/// </summary>
	/// <param name="st"></param>
	/// <param name="span"></param>
	/// <param name="rect"></param>
	/// <returns></returns>
	public static int GetLinerOffset(int st, int span, int rect) {
		// Linear share of rect; st=span/2 gives rect/2.
		return (int) ((double) st / span * rect);
	}

}
