/*
 * An effect that rerolls the battle dice and animates them hopping in a row. StartEffect calls the
 * field's DiceRoll with the arena mode and raises _isDiceRolling, and FinishEffect lowers it
 * again. Between those calls, Draw picks a slot table by the dice count. It lifts every die by the
 * current frame's factor in _animefrm and cycles its sprite through the parts' roll frames.
 */
package Effect;

import Data.BattleFieldData;

import GameObjects.FrameBase;

import CyleNor.DiceParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.EffectKind;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

//ルーレットダイスのアニメーションをするエフェクト
public class DiceRollAnime extends EffectsBase{

	BattleFieldData _battleInfo;
	
	DiceParts _diceParts;
	
	public DiceRollAnime(BattleFieldData battleInfo,DiceParts diceParts)
	{
		super(EffectKind.Effect_Elase,new Point(0,0),new Point(0,0),null);
		// _animefrm has nine entries, one for each frame index from 0 through 8.
		this._AllFrame = 8;
		
		_battleInfo =battleInfo;
		_diceParts = diceParts;
	}

	@Override
	public void StartEffect(Generaldata _generaldata) {

		//ダイス変更
		_battleInfo.DiceRoll(_generaldata._gameParameter._arenamode);
		
		_battleInfo._isDiceRolling = true;
	}
	
	@Override
	public void FinishEffect(Generaldata _generaldata)
	{
		_battleInfo._isDiceRolling = false;
	}
	
	@Override
	public void Draw(GameSystemInfo systemInfo,Canvas canvas, Paint paint) {
		DrawDice(canvas,systemInfo,paint);
	}
	
	//ルーレットアニメ用フレーム加速変数
	public double[] _animefrm =
		{
			0.0
			,0.0
			,0.2
			,0.6
			,1.2
			,1.1
			,0.7
			,0.0
			,0.0
		};
	
	/**
	 * Five slots, centred on x 160 (136–184) and then alternating left and right 64 px apart. Die
	 * i uses slot i, so an odd count must be at most five.
	 */
	public Rect[] drawdice_Odd =
		{
			new Rect(136,288,184,336)
			,new Rect(72,288,120,336)
			,new Rect(200,288,248,336)
			,new Rect(8,288,56,336)
			,new Rect(264,288,312,336)
		};
	
	/**
	 * Four slots straddling the same centre (midpoints 128, 192, 64 and 256), used when the dice
	 * count is even. At most four dice fit here.
	 */
	public Rect[] drawdice_Even =
		{
			new Rect(104,288,152,336)
			,new Rect(168,288,216,336)
			,new Rect(40,288,88,336)
			,new Rect(232,288,280,336)
		};
	
	/**ダイス目描画*/
	private void DrawDice(Canvas canvas,GameSystemInfo systemInfo,Paint paint)
	{
		List<Integer> dicelist = _battleInfo._dice;
		Rect[] dicearray;
		
		//ダイス個数で配列変更
		if(dicelist.size() % 2 == 0)
		{
			dicearray = drawdice_Even;
		}
		else
		{
			dicearray = drawdice_Odd; 
		}
		
		for(int i = 0 ; i < dicelist.size() ; i++)
		{
			int dicenumber = dicelist.get(i);
		
			// The lift in pixels is the frame's factor times 64. For example, frame 4 gives 1.2 ×
			// 64 = 76 px, and frames 0, 1, 7 and 8 leave the die resting on the row.
			int addmoveY = (int)(_animefrm[_NowFrame] * 64);
			
			Rect animeDrawRect = _diceParts.ROLL_ANIME[_NowFrame % _diceParts.ROLL_ANIME.length];
		
			Point drawpoint = PartsBase.GetPartsSize(dicearray[i]);
			// The frame's top-left corner sits 4 px up and left of the slot, then rises by the
			// lift. Its size is taken from the slot rect.
			FrameBase dicebase = new FrameBase(
						new Point(dicearray[i].left - 4,dicearray[i].top - 4 - addmoveY)
						, drawpoint
						, animeDrawRect
					);
			dicebase.draw(_diceParts._bmpUse, systemInfo, canvas, paint);
		
		}
		
	}
	
	@Override
	public void AddSound(PlayerHoldData holdData)
	{
		// Frame 2 is the first frame with lift (0.2 × 64 = 12 px), so the roll sound starts as the
		// dice leave the row.
		if(_NowFrame == 2)
		{
			holdData._playsoundID = (2);
		}
	}
	
}
