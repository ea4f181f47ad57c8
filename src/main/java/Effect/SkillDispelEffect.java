/*
 * Plays a dispel animation over one side of the field and, when it ends, clears that side's party
 * state for skill 143. `_taginfo.isEnemy` picks the side for both the battle data and the drawing
 * coordinates. `MainEffect` scatters particles on that side and raises a caption through the base
 * helpers `DrawParticleEffect` and `MoveEffectIcon`. `AddSound` plays the same sound on three
 * frames.
 */
package Effect;

import Data.BattleFieldData;
import Data.SingleBattleData;
import Data.TargetInfomation;

import RenmeRix.DisplayTextBase;

import GameObjects.BitmapNumber;

import CyleNor.CharParts;
import CyleNor.EffectParts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class SkillDispelEffect extends SkillEffectBase
{
	public SkillDispelEffect(TargetInfomation _ref_info,BattleFieldData _field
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

		// `isEnemy` selects which side's battle data is changed: the enemy data when true, the
		// player data otherwise.
		SingleBattleData sing = (_taginfo.isEnemy) ? _battleInfo._enemyData : _battleInfo._playerData ;

		switch(_taginfo._skillID)
		{
		// Only skill 143 changes state here. Any other ID just finishes through the base class.
		case 143://エレメンタルホーリー
			sing.ClearPartyState();
			break;
		}
	}
	@Override
	protected void MainEffect(GameSystemInfo info, Canvas view, Paint paint)
	{
		// Each side draws 14 particles in four groups, whose first argument is 2, 4, 6 and 8.
		// Enemy-side points lie at x 185..307 and player-side points at x 25..120, so coordinates
		// must be edited in matching pairs.
		Rect particle = GetParticle(_taginfo._skillID);
		if(_taginfo.isEnemy){
			DrawParticleEffect(2, false, new Point(200,  146), info, view, particle);
			DrawParticleEffect(2, false, new Point(281,  167), info, view, particle);
			DrawParticleEffect(2, false, new Point(212,  222), info, view, particle);
			DrawParticleEffect(4, false, new Point(247,  164), info, view, particle);
			DrawParticleEffect(4, false, new Point(285,  232), info, view, particle);
			DrawParticleEffect(4, false, new Point(185,  200), info, view, particle);
			DrawParticleEffect(6, false, new Point(271,  129), info, view, particle);
			DrawParticleEffect(6, false, new Point(214,  174), info, view, particle);
			DrawParticleEffect(6, false, new Point(307,  210), info, view, particle);
			DrawParticleEffect(6, false, new Point(222,  253), info, view, particle);
			DrawParticleEffect(8, false, new Point(286,  232), info, view, particle);
			DrawParticleEffect(8, false, new Point(195,  195), info, view, particle);
			DrawParticleEffect(8, false, new Point(292,  173), info, view, particle);
			DrawParticleEffect(8, false, new Point(223,  146), info, view, particle);
			// The caption is drawn after the particles, so it sits on top of them.
			DrawSpecialText(new Point(208, 200), info, view, paint);
		}else{
			DrawParticleEffect(2, false, new Point(32,  146), info, view, particle);
			DrawParticleEffect(2, false, new Point(120,  167), info, view, particle);
			DrawParticleEffect(2, false, new Point(44,  242), info, view, particle);
			DrawParticleEffect(4, false, new Point(48,  164), info, view, particle);
			DrawParticleEffect(4, false, new Point(106,  232), info, view, particle);
			DrawParticleEffect(4, false, new Point(28,  200), info, view, particle);
			DrawParticleEffect(6, false, new Point(60,  129), info, view, particle);
			DrawParticleEffect(6, false, new Point(25,  174), info, view, particle);
			DrawParticleEffect(6, false, new Point(100,  210), info, view, particle);
			DrawParticleEffect(6, false, new Point(40,  253), info, view, particle);
			DrawParticleEffect(8, false, new Point(80,  232), info, view, particle);
			DrawParticleEffect(8, false, new Point(26,  195), info, view, particle);
			DrawParticleEffect(8, false, new Point(100,  173), info, view, particle);
			DrawParticleEffect(8, false, new Point(65,  146), info, view, particle);
			DrawSpecialText(new Point(32, 200), info, view, paint);
		}
	}
	private void DrawSpecialText(Point center,GameSystemInfo info, Canvas view, Paint paint)
	{
		Rect text = _effectParts.TEXT_DISPEL;
		// Passes 0 and 5, a start point at the centre and an end point 48 pixels higher, and a
		// scale of 2.0 for the single `TEXT_DISPEL` frame.
		MoveEffectIcon(0, 5, new Point(center.x,center.y),new Point(center.x,center.y - 48),new Rect[]{text},2.0,info, view, paint);
	}
	private Rect GetParticle(int skillId)
	{
		// The skill ID is ignored here, so every caller gets the yellow heal particle.
		return _effectParts.PARTICLE_HEAL_YELLOW;
	}

	public void AddSound(PlayerHoldData data)
	{
		if(_NowFrame == 3)
			data._playsoundID = 10;
		if(_NowFrame == 5)
			data._playsoundID = 10;
		if(_NowFrame == 7)
			data._playsoundID = 10;
	}
}
