/*
 * Maps dice codes to source regions on the dice sheet held by PartsBase. Each Rect gives left,
 * top, right and bottom in sheet pixels. GetDicePanel decodes a code of the form kind times ten
 * plus face and picks from one of four 24x24 face rows, at y 32, 56, 80 and 104.
 */
package CyleNor;

import android.content.res.Resources;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

//ダイス描画のパーツ
public class DiceParts extends PartsBase {
	//振るダイスのアニメーション/サイズ32*32
	public Rect[] ROLL_ANIME= {
			new Rect(0,0,32,32),
			new Rect(32,0,64,32),
			new Rect(64,0,96,32),
			new Rect(96,0,128,32)
	};
	
	//通常ダイス(添字がダイス値、0は空のパネル)
	public Rect DICE_PANEL[]={
			new Rect(0,32,24,56),new Rect(0,32,24,56),new Rect(24,32,48,56),new Rect(48,32,72,56),
			new Rect(72,32,96,56),new Rect(96,32,120,56),new Rect(120,32,144,56)
	};
	
	//確定ダイス(上に同じ)
	public Rect DECIDE_DICE[]={
			new Rect(0,32,24,56),new Rect(0,56,24,80),new Rect(24,56,48,80),new Rect(48,56,72,80),
			new Rect(72,56,96,80),new Rect(96,56,120,80),new Rect(120,56,144,80)
	};
	
	//マイナスダイス(上に同じ)
	public Rect MINUS_DICE[]={			
			new Rect(0,32,24,56),new Rect(0,80,24,104),new Rect(24,80,48,104),new Rect(48,80,72,104),
			new Rect(72,80,96,104),new Rect(96,80,120,104),new Rect(120,80,144,104)
	};
	
	//ゴーストダイス(上に同じ)
	public Rect GHOST_DICE[]={
			new Rect(0,32,24,56),new Rect(0,104,24,128),new Rect(24,104,48,128),new Rect(48,104,72,128),
			new Rect(72,104,96,128),new Rect(96,104,120,128),new Rect(120,104,144,128)
	};
	
	public DiceParts(Resources res)
	{
		// Hands PartsBase what DecordResource returns for the dice drawable, so every Rect here
		// indexes that one sheet.
		super(GameSystemInfo.DecordResource(res, R.drawable.dice));
	}
	
	//パネルの図柄を取得(タイプ*10+ダイス値の形式でintで表す)
	public Rect GetDicePanel(int Type)
	{
		// The tens digit picks the row and the ones digit the face. For example, 25 gives row 2
		// and face 5, which is MINUS_DICE[5] at (96,80,120,104).
		int Num = Type / 10;
		Type %=10;
		
		// Kinds above 3 fall back to the plain row. A ones digit over 6, or a negative code, gives
		// an index outside the seven-entry arrays and throws ArrayIndexOutOfBoundsException.
		switch(Num)
		{
		case 0:
			return DICE_PANEL[Type];
		case 1:
			return DECIDE_DICE[Type];
		case 2:
			return MINUS_DICE[Type];
		case 3:
			return GHOST_DICE[Type];
		default:
			return DICE_PANEL[Type];
		}
	}
}
