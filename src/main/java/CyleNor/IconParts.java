/*
 * Gives a caller-supplied icon image a fixed 48x48 frame.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

//#アイコン画像のパーツ
public class IconParts extends PartsBase
{
	//#アイコン画像枠サイズ
	public Rect ICON_SIZE = new Rect(0,0,48,48);
	
	//#コンストラクタ
	public IconParts(Bitmap image)
	{
		super(image);
	}
}
