/*
 * Shows a dice-themed skill banner and, once it ends, applies that skill's result to the shared
 * battle data, picked by skill ID. The base class supplies the frame counter `_NowFrame`, the
 * target info and the battle state, and it calls `MainEffect` for drawing. `MainEffect` gets its
 * sprite from `DicePic` and its caption from `DiceMessage`. Both look up the same skill ID that
 * `FinishEffect` switches on. `AddSound` fires once the slide-in is over.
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
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class SkillDiceEffect extends SkillEffectBase
{
	public SkillDiceEffect(TargetInfomation _ref_info,BattleFieldData _field
			,EffectParts _effectparts,CharParts _charparts,BitmapNumber _number,DisplayTextBase _text)
	{
		super(_ref_info, _field, _effectparts,_charparts,_number, _text);
	}
	public void StartEffect(Generaldata data)
	{
		super.StartEffect(data);
	}
	/**
	 * The base `FinishEffect` runs first. The skill ID then decides whether to queue a dice code,
	 * change the next die, switch to a variable die, or add to the `_bomb`, `_spike`,
	 * `_damageplus` or `_turnCount` counters. Unlisted IDs change nothing.
	 */
	public void FinishEffect(Generaldata data)
	{
		super.FinishEffect(data);
		switch(_taginfo._skillID)
		{
			case 6://サイコロパワー
			case 91://つばさでぱたぱた
				// Gives a face from 1 to 6: the random double becomes 0..99, `% 6` maps that to
				// 0..5, and `+1` shifts it. Example: 0.73 gives 73, 73 % 6 = 1, so the face is 2.
				_battleInfo.AddNextDice( (int)(Math.random() * 100) % 6 + 1);
			break;

			case 11://ダマテンサイコロ -おまけ
				// These IDs queue fixed codes, not rolled faces. Keep each code matched to its
				// skill ID, because the queue reads the number as given.
				_battleInfo.AddNextDice(11);
			break;

			case 13://確定6 -おまけ
				_battleInfo.AddNextDice(13);
			break;

			case 24://後ろ5 -おまけ
				_battleInfo.AddNextDice(22);
			break;

			case 27://確定5 -おまけ
				_battleInfo.AddNextDice(15);
			break;

			case 33://後ろの1 -おまけ
				_battleInfo.AddNextDice(21);
			break;

			case 44://変化1
				_battleInfo.ChangeNextDice(11);
			break;
			case 45://変化2
				_battleInfo.ChangeNextDice(12);
			break;
			case 46://変化3
				_battleInfo.ChangeNextDice(13);
			break;
			case 47://変化4
				_battleInfo.ChangeNextDice(14);
			break;
			case 48://変化5
				_battleInfo.ChangeNextDice(15);
			break;
			case 49://変化6
				_battleInfo.ChangeNextDice(16);
			break;

			case 71://ドッキリサイコロ
			case 76://守護神サイコロ
				_battleInfo.AddNextDice(12);
			break;

			case 94:
				_battleInfo.AddNextDice(23);
			break;


			case 42://追加1-6
				// Counter skills add the per-skill `_skillvalue` instead of queueing a die, so
				// applying one twice adds it twice.
				_battleInfo._bomb += _skillvalue;
			break;
			case 65://フリーズダイス
				_battleInfo.ChangeVarDice();
			break;

			case 176://追加1-6
				_battleInfo._spike += _skillvalue;
			break;

			case 220://攻撃の証
				_battleInfo._damageplus += _skillvalue;
			break;

			case 164://次のタメ2倍 -おまけ
				_battleInfo._turnCount += 1;
			break;

			case 182://フライのミスト
				_battleInfo._damageplus += _skillvalue;
			break;

			case 193://妖精のサイコロ
			case 194://妖精のサイコロ2
			case 195://妖精のサイコロ3
			case 196://妖精のサイコロ4
			case 197://妖精のサイコロ5
			case 198://妖精のサイコロ6
				// Maps the six consecutive IDs onto six consecutive dice codes: 193 gives 31, 198
				// gives 36. Inserting another ID into 193..198 would shift this mapping.
				_battleInfo.AddDice(31 + _taginfo._skillID - 193);
			break;

			case 213://追加1-6
				_battleInfo._spike += _skillvalue;
			break;
			case 214://追加1-6
				_battleInfo._bomb += _skillvalue;
			break;

			case 218://確定3
				_battleInfo._turnCount += 3;
			break;
		}
	}

	@Override
	protected void MainEffect(GameSystemInfo info, Canvas view, Paint paint)
	{
		Rect dice = DicePic(_taginfo._skillID);

		if(_NowFrame >= 0 && _NowFrame < 5)
		{
			//フェードイン
			double Per = (double)(_NowFrame) / 5;
			Point LeftPos = new Point(112,104);
			// A fresh Paint carries the fading alpha, so the caller's paint is left unchanged
			// during the fade.
			Paint p = new Paint();
			p.setAlpha( (int)(255 * Per) );
			int X = (int)(320 * (1 - Per));

			new FrameBase(new Point(LeftPos.x - X, LeftPos.y), new Point(128,128), dice)
				.draw(_effectParts._bmpUse, info, view, p);
			new FrameBase(new Point(LeftPos.x - X, LeftPos.y), new Point(128,128), dice)
				.draw(_effectParts._bmpUse, info, view, p);

			Rect text = DiceMessage(_taginfo._skillID);
			Point size = PartsBase.GetPartsSize(text);
			new FrameBase(new Point(112,104 + 48 - (int)(48 * Per)), new Point(size.x * 2,size.y * 2), text)
				.draw(_effectParts._bmpUse, info, view, p);
		}
		else if(_NowFrame >= 0)
		{
			// From frame 5 on, drawing uses the caller's paint with no offset. This matches the
			// fade's end point, Per = 1.
			new FrameBase(new Point(112,104), new Point(128,128) , dice).
			draw(_effectParts._bmpUse, info, view, paint);
			Rect text = DiceMessage(_taginfo._skillID);
			Point size = PartsBase.GetPartsSize(text);
			new FrameBase(new Point(112,104), new Point(size.x * 2,size.y * 2), text)
				.draw(_effectParts._bmpUse, info, view, paint);
		}
	}

	private Rect DiceMessage(int skillId)
	{
		switch(skillId)
		{
			case 42://追加1-6
				return _effectParts.TEXT_BOMB;
			case 44://変化1
			case 45://変化2
			case 46://変化3
			case 47://変化4
			case 48://変化5
			case 49://変化6
				return _effectParts.TEXT_CHANGE;

			case 176://追加1-6
				return _effectParts.TEXT_SPIKE;

			case 184://確定3
				return _effectParts.TEXT_DMGPLUS;

			case 164://次のタメ2倍 -おまけ
			case 218://確定3
				return _effectParts.TEXT_TURNPLUS;

			case 213://ダメージの証
				return _effectParts.TEXT_SPIKE;
			case 214://希望の証
				return _effectParts.TEXT_BOMB;
		}
		return _effectParts.TEXT_DICEPLUS;
	}
	private Rect DicePic(int skillId)
	{
		switch(skillId)
		{
			case 42://追加1-6
				return _effectParts.SP_PARTICLE_BOMB;

			case 176://追加1-6
				return _effectParts.SP_PARTICLE_SPIKE;

			case 182://フライのミスト
				return _effectParts.SP_PARTICLE_DMGPLUS;

			case 193://妖精サイコロ×6
			case 194:
			case 195:
			case 196:
			case 197:
			case 198:
				return _effectParts.SP_GHOST_DICE;

			case 6://サイコロパワー
			case 91://つばさでぱたぱた
				return _effectParts.ADDDICE_NORMAL;

			case 11://イカサマサイコロ -おまけ
			case 13://確定6 -おまけ
			case 27://確定5 -おまけ
				return _effectParts.ADDDICE_FIX;

			case 24://後ろ5 -おまけ
			case 33://後ろの1 -おまけ
				return _effectParts.ADDDICE_BACK;

			case 44://変化1
			case 45://変化2
			case 46://変化3
			case 47://変化4
			case 48://変化5
			case 49://変化6
				return _effectParts.ADDDICE_FIX;
		}
		return _effectParts.ADDDICE_NORMAL;
	}

	public void AddSound(PlayerHoldData data)
	{
		// Frame 5 is the first frame after the fade-in, so the sound starts as the banner settles.
		if(_NowFrame == 5)
			data._playsoundID = 11;//ぽわ〜ん
	}
}
