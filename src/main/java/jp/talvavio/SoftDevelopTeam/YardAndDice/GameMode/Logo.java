/*
 * Shows the logo bitmap at 320 by 320 with a five-step fade-in, then moves to the Title mode.
 * Action counts frames and drives LastCount, which Draw turns into the paint alpha. On the
 * sixteenth Action call it requests Title and a mode change.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import GameObjects.FrameBase;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class Logo extends ModeBase {
	int NEXTMODE_FREAM = 15;
	int AXES_LOGOFRM_FADE = 5;
	int FSOFT_LOGOFRM_FADE = 5;
int LastCount=5;

	public Logo(Gamemode prev, Resources res, Generaldata gdata,
			GameSystemInfo inf) {
		super(prev, res, gdata, inf);
		_logoBitmap = GameSystemInfo.DecordResource(res,
				R.drawable.logo);
		_axesLogo = GameSystemInfo.DecordResource(res,
				R.drawable.axesrogo);
		_framelogo = new FrameBase(new Point(0, 0),
				new Point(320, 320), new Rect(0, 0, 319, 319));
		_frameAxes = new FrameBase(new Point(0, 37),
				new Point(320, 247), new Rect(0, 0, 530, 412));
	}

	int _leftfreamcount = 0;
	Bitmap _logoBitmap;
	Bitmap _axesLogo;

	FrameBase _framelogo;
	FrameBase _frameAxes;

	@Override
	public void Action(int a) {
		// フェード用カウンタを進め、一定フレーム後にタイトルへ
		_leftfreamcount++;
		// LastCount rises by one per frame up to 5 and is reset to 0 at frame 1 and frame 18. So
		// frame 1 gives 0, frame 2 gives 1, and frame 6 gives 5.
		LastCount++;
		if(LastCount>5) LastCount=5;
		if (_leftfreamcount==1) LastCount=0;
		else if(_leftfreamcount==18) LastCount=0;
		if (_leftfreamcount > NEXTMODE_FREAM) {
			SetNextMode(Gamemode.Title);
			SetChangeMode(true);
		}
	}

	@Override
	public void Draw(Canvas c) {
		if (_logoBitmap == null)
			return;
		Paint pt = new Paint();
		// The alpha is LastCount fifths of 255: 0, 51, 102, 153 and 204, then 255 from frame 6 on.
		pt.setAlpha((int) (LastCount * 255.0f / AXES_LOGOFRM_FADE));
		_framelogo.draw(_logoBitmap, _sysInfo, c, pt);

	}

}
