/*
 * Locates 20-pixel character tiles in the character sheet and returns fixed draw sizes of 80, 40
 * and 20 pixels.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class CharParts extends PartsBase {

	public CharParts(Resources res) {
		super(GameSystemInfo.DecordResource(res, R.drawable.chardata_yd));
		
		}

	public Point GetStatusCharDrawSize(){
		return new Point(80,80);
	}

	public Point GetCharDrawSize(){
		return new Point(40,40);
	}

	public Point GetCharDrawSize_small(){
		return new Point(20,20);
	}
	
	/**
	 * char_id is read as hnd * 1000 + x * 100 + y, and the tile sits at column y, row hnd * 4 + x;
	 * for example 1203 gives row 6, column 3, Rect(60,120,80,140).
	 */
	public Rect GetCharPic(int char_id){
		int hnd = char_id / 1000;
		
		int pos = char_id - hnd * 1000;
		int x = pos / 100;
		
		int y = pos % 100;
		
		x = hnd * 4 + x;
		int offset = 20;
		
		return new Rect(y * offset,x * offset,(y + 1) * offset,(x + 1) * offset);
	}
}
