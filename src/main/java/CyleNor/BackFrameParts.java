/*
 * Names frame and panel regions of the back-frame sheet, passing the bitmap from
 * GameSystemInfo.DecordResource for R.drawable.backframeparts to PartsBase. Most fields mark
 * frames in off, on and disabled forms as separate rectangles. GetFrmBack maps an index onto one
 * of the character back tiles in RECT_CHAR_BACK.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

public class BackFrameParts  extends PartsBase {

	public Rect TOP_STATUS_FRM = new Rect(0,0,320,48);
	public Rect GENERAL_STATUS_FRM = new Rect(0,48,320,120);
	public Rect HELPTEXT_FRM = new Rect(0,248,288,280);
	
	public Rect MINI_BACKFRM = new Rect(584,0,624,40);
	public Rect MINI_BACKFRM_DISABLE = new Rect(584,40,624,80);
	public Rect MINI_BACKFRM_SELECTED = new Rect(464,264,524,304);
	
	public Rect GENERAL_TITLE_FRM = new Rect(0,120,128,144);

	public Rect GENERAL_HALF_BTN_FRM_OFF = new Rect(0,144,128,184);
	public Rect GENERAL_HALF_BTN_FRM_ON = new Rect(128,144,256,184);
	public Rect GENERAL_HALF_BTN_FRM_DISABLE = new Rect(256,144,384,184);

	public Rect GENERAL_QUEST_BACK_OFF = new Rect(0,280,128,344);
	public Rect GENERAL_QUEST_BACK_ON = new Rect(128,280,256,344);
	public Rect GENERAL_QUEST_BACK_DISABLE = new Rect(256,280,384,344);
	
	public Rect GENERAL_QUEST_BACK_SMALL = new Rect(544,264,640,312);
	public Rect GENERAL_QUEST_BACK_SMALL_DISABLE = new Rect(544,312,640,360);
	
	public Rect GENERAL_SHOP_PANEL = new Rect(320,104,608,144);
	public Rect GENERAL_SHOP_PANEL_DISABLE = new Rect(0,416,288,456);

	public Rect CHARACTER_STAT_BACK = new Rect(320,0,504,72);
	public Rect SKILL_FRM_BACK = new Rect(320,72,560,104);

	public Rect STEP_FRM_BACK = new Rect(504,0,584,48);
	public Rect RESULT_FRM_BACK = new Rect(384,144,640,264);
	public Rect RESULT_ATK = new Rect(384,144,640,264);
	public Rect BRIGHT_LEFT = new Rect(384,264,424,304);
	public Rect BRIGHT_RIGHT = new Rect(424,264,464,304);
	
	public Rect BACK_RATE_PANEL = new Rect(288,344,384,456);
	
	/**
	 * Six 64-by-64 tiles in one row at y 184, each starting 64 pixels after the last.
	 */
	public Rect[] RECT_CHAR_BACK = new Rect[] {
			new Rect(0,184,64,248),
			new Rect(64,184,128,248),
			new Rect(128,184,192,248),
			new Rect(192,184,256,248),
			new Rect(256,184,320,248),
			new Rect(320,184,384,248),
	};

	

	public BackFrameParts(Resources res){
		super(GameSystemInfo.DecordResource(res, R.drawable.backframeparts));
	}
	
	/**
	 * Indices below 4, including negatives, give tile 0, 4 and 5 give tile 1, and 6 or more give
	 * tile 2; for example 5 returns Rect(64,184,128,248). Only the first three tiles are reachable
	 * through this method.
	 */
	public Rect GetFrmBack(int index){
		if(index < 4)	return RECT_CHAR_BACK[0];
		else if(index < 6)	return RECT_CHAR_BACK[1];
		else return RECT_CHAR_BACK[2];
	}
}
