/*
 * Holds a player's arena state (rank points, best rank points, total wins, remaining challenges
 * with their timed refill, a send cool time and a weekly tournament timer) and saves most of it to
 * SharedPreferences under keys built from one shared prefix. A periodic caller passes elapsed
 * milliseconds to ArenaUpdate and UpdateArenaTime, which refill challenges and count the timers
 * down. Gameplay calls EnterArena, SendToArena, Win and StartArena to use up or reset these
 * values. The Is... queries read the same fields, so they only reflect elapsed time once the
 * update methods have been given it.
 */
package Data;

import RalveTra.CostNumber;
import RalveTra.PushNumber;
import RalveTra.SavedNumber;
import RalveTra.TimeDataParam;

import android.content.SharedPreferences;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

//============================================================================================================
//
// アリーナ周辺データクラス
//
//============================================================================================================
public class ArenaData
{
	// ＜ステージ情報データ関係＞
		public String 		ARENA_PREFIX			= "adx";
		/**
		 * Each key is appended to ARENA_PREFIX, so this one becomes "adxsd"; changing a string
		 * loses the value saved under the old key.
		 */
		public String 		ARENA_RATE				= "sd";
		public String 		ARENA_CNT				= "ac";
		public String 		ARENA_LASTSENDID		= "rp";
		public String 		ARENA_SENDCOOLTIME		= "sct";			// 送る成功後のクールタイム
		public String 		ARENA_REF				= "arf";
		public String 		ARENA_MAX_RATE			= "axl";			// アリーナ ランク
		public String 		ARENA_TOTAL_WIN			= "vtc";			// アリーナ 累計勝利数
		
		public long SEND_COOLTIME = 3 * 3600 * 1000;			// ミリ秒 3時間
		/**
		 * 7 × 24 × 3600 × 1000 = 604,800,000 ms, which still fits in int before it is widened to
		 * long.
		 */
		public long ARENA_SPAN = ( 7 * 24 * 3600 * 1000);		// 次のアリーナ戦まで1週間
		
		public SavedNumber 		_ratePoint			= new SavedNumber(0);			// アリーナランクポイント
		public SavedNumber 		_maxratePoint		= new SavedNumber(0);			// アリーナで一番多くあったランクポイント
		public CostNumber		_arenaWincount		= new CostNumber(0,9999);		// アリーナで累計勝利数
		public SavedNumber 		_arenaBattleTime	= new SavedNumber(0);			// 大会終了までの残り時間(0で終了)
		public SavedNumber 		_arenaCnt			= new SavedNumber(5);			// アリーナ挑戦可能回数
		public TimeDataParam	_arenaSpans		= new TimeDataParam(1000 * 60 * 10);			// 10分毎回復
		public SavedNumber 		_sendingData		= new SavedNumber(-1);			// 送信中の相手ユーザID
		public SavedNumber 		_sendCoolTime		= new SavedNumber(0);			// 送信後のクールタイム
		
		// 申請された勝利数カウンター
		public PushNumber		_refNum			= new PushNumber(5,-1);

		/**
		 * _arenaSpans takes the number 99 instead of a key string, so LoadData must pass the same
		 * number to read it back.
		 */
		public void SaveData( SharedPreferences.Editor editor )
		{
			String prefix;
			
			prefix = ARENA_PREFIX;
			_ratePoint.SaveData(editor, 	prefix + ARENA_RATE);
			_arenaCnt.SaveData(editor, 		prefix + ARENA_CNT);
			_arenaSpans.SaveData(editor, 	99);
			_sendingData.SaveData(editor,		prefix + ARENA_LASTSENDID);
			_sendCoolTime.SaveData(editor, prefix + ARENA_SENDCOOLTIME);
			
			_maxratePoint.SaveData(editor, prefix + ARENA_MAX_RATE);
			_refNum.SaveData(editor,prefix + ARENA_REF);
			
			_arenaWincount.SaveData(editor,prefix + ARENA_TOTAL_WIN);
		}
		/**
		 * The trailing arguments match the fields' initial values: 5 challenges, -1 for the
		 * sending id and 0 elsewhere.
		 */
		public void LoadData( SharedPreferences pref )
		{
			String prefix;
			
			prefix = ARENA_PREFIX;
			_sendingData.LoadData(pref,prefix + ARENA_LASTSENDID,-1);
			_ratePoint.LoadData(pref,prefix + ARENA_RATE,0);
			_arenaSpans.LoadData(pref,99);
			_arenaCnt.LoadData(pref,prefix + ARENA_CNT,5);
			_sendCoolTime.LoadData(pref,prefix + ARENA_SENDCOOLTIME,0);
			
			_refNum.LoadData(pref,prefix + ARENA_REF,5,-1);
			
			_maxratePoint.LoadData(pref,prefix + ARENA_MAX_RATE,0);
			_arenaWincount.LoadData(pref,prefix + ARENA_TOTAL_WIN,0);
		}
		
		// ＜アリーナ＞
		public boolean IsChallengeAbleArena()
		{
			return (0 < this._arenaCnt._number);
		}
		public void EnterArena()
		{
			// Decrement and then clamp, so entering with no challenges left keeps the count at 0.
			this._arenaCnt._number -= 1;
			
			if(this._arenaCnt._number < 0)
			{
				this._arenaCnt._number = 0;
			}
		}
		
		//
		// 最大アリーナ挑戦回数
		//
		public int MAXArenaCnt( GameSystemInfo sys )
		{
			return (( sys._isArenaX2 )?(10):(5));
		}
		public void AddRef( int no )
		{
			this._refNum.addNo(no);
		}
		
		// 更新関数
		public void ArenaUpdate( long delta_time , GameSystemInfo sys )
		{
			final int MAX_ARENA = MAXArenaCnt(sys);
			
			// cnt is the number of recovery steps that UpdateTime reports for this delta, and each
			// step adds one challenge.
			long cnt = _arenaSpans.UpdateTime(delta_time);
			
			if(0 < cnt)
			{
				_arenaCnt._number += cnt;
				// Clamp after adding: 4 left plus 3 recovered with a cap of 5 ends at 5, and the
				// extra recovery is lost.
				if(MAX_ARENA < _arenaCnt._number)
				{
					_arenaCnt._number = MAX_ARENA;
				}
			}
			// The cool time counts down in the same milliseconds as delta_time and stops at 0, the
			// value IsSendableArena tests.
			this._sendCoolTime._number -= delta_time;
			if(this._sendCoolTime._number < 0)
			{
				this._sendCoolTime._number = 0;
			}
		}
		
		// 送信可能か
		public boolean IsSendableArena()
		{
			return (0 >= this._sendCoolTime._number);
		}
		// クールタイム取得（秒単位）
		public int GetCooltimeForSec()
		{
			// Integer division truncates, so 999 ms left shows as 0 s even though IsSendableArena
			// is still false.
			return (int) (this._sendCoolTime._number / 1000);
		}
		
		// 送信後のクールタイムに変更
		public void SendToArena()
		{
			this._sendCoolTime._number = SEND_COOLTIME;
		}
		// 勝利時：最大ランクポイントと累計勝利数を更新
		public void Win()
		{
			UpdateMaxArena();
			AddWinArenaCount();
		}
		private void UpdateMaxArena()
		{
			// The best value only rises, so when StartArena resets _ratePoint it does not lower
			// this one.
			if( this._maxratePoint._number < this._ratePoint._number )
			{
				this._maxratePoint._number = this._ratePoint._number;
			}
		}
		private void AddWinArenaCount()
		{
			this._arenaWincount.Add(1);
		}
		
//============================================================================================================
//
// アリーナ
//
//============================================================================================================
//
// 大会は1週間毎
//

	public void UpdateArenaTime( long delta )
	{
		// Clamping at 0 makes sure that IsFinishedArena's exact-zero test is reached rather than
		// stepped past.
		this._arenaBattleTime._number -= delta;
		
		if(this._arenaBattleTime._number  < 0)
		{
			this._arenaBattleTime._number  = 0;
		}
	}
	// 大会開始：終了まで1週間に設定しランクポイントをリセット
	public void StartArena()
	{
		this._arenaBattleTime._number = ARENA_SPAN;			// 次の大会まで1週間に設定
		this._ratePoint._number = 0;
	}
	public boolean IsFinishedArena()
	{
		if(this._arenaBattleTime._number == 0)
		{
			return true;
		}
		return false;
	}
}
