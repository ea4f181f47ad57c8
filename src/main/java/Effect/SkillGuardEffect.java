/*
 * Shows a guard animation on the acting side: two armor icons slide in from the left and the right
 * and meet at one spot, a guard caption rises under them, and then all of it holds still. The same
 * routine also slides the `TEXT_FAIL` banner in, holds it, and slides it out by the user's
 * position, with the timing `SkillEffectMiss` uses. `ArmorPic` and `TextPic` ignore the skill ID
 * and always return the same images.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleBattleData;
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
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class SkillGuardEffect extends SkillEffectBase
{
	public SkillGuardEffect(TargetInfomation _ref_info,BattleFieldData _field
			,EffectParts _effectparts,CharParts _charparts,BitmapNumber _number,DisplayTextBase _text)
	{
		super(_ref_info, _field, _effectparts,_charparts,_number, _text);
	}
	public void StartEffect(Generaldata data)
	{
		super.StartEffect(data);
	}
	public void FinishEffect(Generaldata data)
	{
		super.FinishEffect(data);

		SingleBattleData sing = (_taginfo.isEnemy) ? _battleInfo._enemyData : _battleInfo._playerData ;
	}
	@Override
	protected void MainEffect(GameSystemInfo info, Canvas view, Paint paint)
	{
		Rect saver = ArmorPic(_taginfo._skillID);
		Rect text = TextPic(_taginfo._skillID);

		if(_NowFrame >= 0 && _NowFrame < 5)
		{
			//フェードイン
			double Per = (double)(_NowFrame) / 5;
			// `isEnemy` picks x 184 or x 8; y is fixed at 144.
			Point LeftPos = new Point((_taginfo .isEnemy)?184:8,144);
			Paint p = new Paint();
			p.setAlpha( (int)(255 * Per) );
			// The two icons use offsets of -X and +X. At frame 2, X is 192, so they sit 384 pixels
			// apart and meet once X reaches 0 at frame 5.
			int X = (int)(320 * (1 - Per));
			new FrameBase(new Point(LeftPos.x - X, LeftPos.y), new Point(128,128), saver)//左
				.draw(_effectParts._bmpUse, info, view, p);
			new FrameBase(new Point(LeftPos.x + X, LeftPos.y), new Point(128,128), saver)//右
				.draw(_effectParts._bmpUse, info, view, p);


			Point size = PartsBase.GetPartsSize(text);
			new FrameBase(new Point(LeftPos.x,LeftPos.y + 48 - (int)(48 * Per)), new Point(size.x * 2,size.y * 2), text) //テキスト
				.draw(_effectParts._bmpUse, info, view, p);
		}
		else if(_NowFrame >= 0)
		{
			// After the fade, only one icon is drawn, at the point where the two met, using the
			// caller's paint.
			Point LeftPos = new Point((_taginfo .isEnemy)?184:8,144);
			new FrameBase(new Point(LeftPos.x, LeftPos.y), new Point(128,128), saver)
				.draw(_effectParts._bmpUse, info, view, paint);//左
			Point size = PartsBase.GetPartsSize(text);
			new FrameBase(new Point(LeftPos.x,LeftPos.y), new Point(size.x * 2,size.y * 2), text) //テキスト
			.draw(_effectParts._bmpUse, info, view, paint);
		}

		// This second block runs on every frame, independent of the armor drawing. It uses the
		// user's position (below 10 counts as left) instead of `isEnemy`, and has the same 0–4,
		// 5–14 and 15–19 phases.
		boolean Left = (_taginfo._userpos < 10);
		Point pos = new Point(0,88);
		if(_NowFrame < 5)	//フェード
		{
			double Per = (double)(_NowFrame) / 5;
			int j = (int)((Left) ? (320 * (1.0 - Per)) : (320 * (1.0 - Per)) * -1);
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
			double Per = (double)(5 - (_NowFrame - 15)) / 5;
			int j = (int)((Left) ? (320 * (1.0 - Per)) : (320 * (1.0 - Per)) * -1);
			int pos_x2 = (Left) ? 0 + 216 : 0 + 8;
			Point size = PartsBase.GetPartsSize(_effectParts.TEXT_FAIL);
			new FrameBase(new Point(pos.x + pos_x2 - j,pos.y + 8 - 48), new Point(size.x * 2,size.y * 2), _effectParts.TEXT_FAIL)
				.draw(_effectParts._bmpUse, info, view, paint);
		}
	}
	private Rect ArmorPic(int skillId)
	{
		return _effectParts.ARMOR_ICON;
	}
	private Rect TextPic(int skillId)
	{
		return _effectParts.TEXT_GUARD;
	}
	public void AddSound(PlayerHoldData data)
	{
		// Frame 5 is when both the icons and the banner come to rest.
		if(_NowFrame == 5)
			data._playsoundID = 12;//しゃきーん
	}
}
