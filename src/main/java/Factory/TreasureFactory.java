/*
 * Returns a new ArrayList with the given table's entries, in order.
 */
package Factory;

import java.util.ArrayList;
import java.util.List;

/**
 * 結果画面が宝箱を引くテーブルを作る
 */
public class TreasureFactory {

	public static List<Integer> GetTreasureTable(List<Integer> table) {
		return new ArrayList<Integer>(table);
	}
}
