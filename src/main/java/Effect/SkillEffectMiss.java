/*
 * Shows a failure banner that slides in from one edge, stays, then slides back out, with a sound
 * at frame 5. `StartEffect` here does not call the base start and only flags the user's slot as
 * targeting. `FinishEffect` defers to the base class.
 */
package Effect;

import Data.BattleFieldData;
import Data.TargetInfomation;

import RenmeRix.DisplayTextBase;

import GameObjects.BitmapNumber;
import GameObjects.FrameBase;

import CyleNor.CharParts;
import CyleNor.EffectParts;
import CyleNor.PartsBase;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class SkillEffectMiss extends SkillEffectBase
{
	public SkillEffectMiss(TargetInfomation _ref_info,BattleFieldData _field
			,EffectParts _effectparts,CharParts _charparts,BitmapNumber _number,DisplayTextBase _text)
	{
		super(_ref_info, _field, _effectparts,_charparts,_number, _text);
	}
	public void StartEffect(Generaldata data)
	{
		// Marks the slot at `_taginfo._userpos` as targeting. This is the only start-up work,
		// since `super.StartEffect` is not called.
		_battleInfo.GetCharPosition(_taginfo._userpos)._isTargeting = true;
	}
	public void FinishEffect(Generaldata data)
	{
		super.FinishEffect(data);
	}

	@Override
	protected void MainEffect(GameSystemInfo info, Canvas view, Paint paint)
	{
		// Positions below 10 count as the left side. For them the banner is placed at x 216 and
		// enters from the left; otherwise it sits at x 8 and enters from the right.
		boolean Left = (_taginfo._userpos < 10);
		Point pos = new Point(0,88);
		if(_NowFrame < 5)	//フェード
		{
			double Per = (double)(_NowFrame) / 5;
			// At frame 0 the offset `j` is ±320. A left user gets x = 216 - 320 = -104, and a
			// right user gets x = 8 + 320 = 328.
			int j = (int)((Left) ? (320 * (1.0 - Per)) : -(320 * (1.0 - Per)));
			int pos_x2 = (Left) ? 0 + 216 : 0 + 8;
			Point size = PartsBase.GetPartsSize(_effectParts.TEXT_FAIL);
			new FrameBase(new Point(pos.x + pos_x2 - j,pos.y + 8 - 48), new Point(size.x * 2,size.y * 2), _effectParts.TEXT_FAIL)
				.draw(_effectParts._bmpUse, info, view, paint);
		}
		else if(_NowFrame < 15)		//スキル
		{
			int pos_x2 = (Left) ? 0 + 216 : 0 + 8;
			Point size = PartsBase.GetPartsSize(_effectParts.TEXT_FAIL);
			new FrameBase(new Point(pos.x + pos_x2,pos.y + 8 - 48), new Point(size.x * 2,size.y * 2), _effectParts.TEXT_FAIL)
				.draw(_effectParts._bmpUse, info, view, paint);
		}
		else if(_NowFrame < 20)	//フェード
		{
			// Per falls from 1.0 at frame 15 to 0.2 at frame 19, so the offset grows back to 256
			// and the banner leaves the way it came. From frame 20 on nothing is drawn.
			double Per = (double)(5 - (_NowFrame - 15)) / 5;
			int j = (int)((Left) ? (320 * (1.0 - Per)) : -(320 * (1.0 - Per)));
			int pos_x2 = (Left) ? 0 + 216 : 0 + 8;
			Point size = PartsBase.GetPartsSize(_effectParts.TEXT_FAIL);
			new FrameBase(new Point(pos.x + pos_x2 - j,pos.y + 8 - 48), new Point(size.x * 2,size.y * 2), _effectParts.TEXT_FAIL)
				.draw(_effectParts._bmpUse, info, view, paint);
		}
	}

	public void AddSound(PlayerHoldData data)
	{
		if(_NowFrame == 5)
			data._playsoundID = 14;//しゃきーん
	}
}
