/*
 * Keeps the list of live effects and drives them through their frames. StepupEffects advances each
 * effect and lets it set a sound for that frame. DrawEffects paints them, and RemoveEffects calls
 * FinishEffect on finished ones and drops them. All three loops skip null entries.
 */
package Effect;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class EffectManager {

	ArrayList<EffectsBase> _effects = new ArrayList<EffectsBase>();
	
	public void AddEffect(EffectsBase effect)
	{
		_effects.add(effect);
	}

	/**終了エフェクトの削除*/
	public void RemoveEffects(Generaldata generaldata)
	{
		// A fresh list of unfinished effects replaces _effects, so nothing is removed while the
		// loop is still indexing. Null entries vanish here as well.
		ArrayList<EffectsBase> effectlist = new ArrayList<EffectsBase>();
		
		//リスト数
		int num = _effects.size(); 
		for(int i = 0 ; i < num ; i++)
		{
			EffectsBase baseEffect = _effects.get(i);

			if(baseEffect != null)
			{
				if(baseEffect.IsFinished() == false)
					effectlist.add(baseEffect); //終了してない奴だけリストに追加
				else
					baseEffect.FinishEffect(generaldata); //終了したら終了時処理
			}
			
		}
		
		//リストを終了してないエフェクトリストに更新
		_effects = effectlist;
		
	}
	
	/**エフェクトのステップ進行*/
	public void StepupEffects(PlayerHoldData playerData)
	{
		//リスト数
		int num = _effects.size(); 
		for(int i = 0 ; i < num ; i++)
		{
			EffectsBase baseEffect = _effects.get(i);

			if(baseEffect != null)
			{
				baseEffect.StepUpFrame(); //エフェクトステップ進行
				// AddSound runs after StepUpFrame, so it sees the new frame number. Every effect
				// writes the same _playsoundID field, so the last effect in the list that sets it
				// wins.
				baseEffect.AddSound(playerData); //フレームに応じてサウンド追加
			}
			
		}
	}
	
	/**エフェクトの描画*/
	public void DrawEffects(Generaldata generaldata,GameSystemInfo systemInfo,Canvas canvas, Paint paint)
	{
		//リスト数
		int num = _effects.size(); 
		for(int i = 0 ; i < num ; i++)
		{
			EffectsBase baseEffect = _effects.get(i);

			if(baseEffect != null) 
				baseEffect.Draw(systemInfo, canvas, paint); //エフェクト描画
			
			
		}	
	}
	
	public int GetEffectCount()
	{
		return _effects.size();
	}
	
}
