/*
 * Marks one 288-by-240 logo region of the bitmap given to PartsBase.
 */
package CyleNor;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class AppLogoParts  extends PartsBase{

	public Rect LOGO = new Rect(0,0,288,240);
	
	public AppLogoParts(Bitmap bm) {
		super(bm);
	}

}
