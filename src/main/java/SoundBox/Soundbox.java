/*
 * Loads a fixed set of sound effects into a SoundPool and plays them by slot number, and runs one
 * looping background track through a MediaPlayer chosen by a BGM number. CreateSoundBox must run
 * first: it stores the Context that BgmPlay and ResumeBgm need and fills the slots PlaySound
 * reads. _nowPlayBgm records the current BGM number, -1 when stopped, and is what ResumeBgm
 * rebuilds from.
 */
package SoundBox;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.PlayerHoldData;

public class Soundbox {
	
	/**
	 * Maps slot numbers to SoundPool sample IDs; only slots 0 to 14 are filled, the rest stay 0.
	 */
	public int[] _SoundBoxes = new int[30];
	
	SoundPool _soundPool;
	MediaPlayer _bgmPlayer;
	
	int _nowPlayBgm = -1;
	Context _ctx;
	
	public Soundbox(){}
/// <summary>
/// サウンドボックスを作成します。
/// </summary>
/// <param name="ctx"></param>
public void CreateSoundBox(Context ctx){
	_ctx = ctx;
	// Up to 20 streams can sound at once on the music stream.
	_soundPool= new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
	_SoundBoxes[0]=  _soundPool.load(ctx, R.raw.decide, 1);
	_SoundBoxes[1]=  _soundPool.load(ctx, R.raw.buy, 1);
	_SoundBoxes[2]=  _soundPool.load(ctx, R.raw.attackturn, 1);
	_SoundBoxes[3]=  _soundPool.load(ctx, R.raw.win_fanfale, 1);
	_SoundBoxes[4]=  _soundPool.load(ctx, R.raw.dead_lose, 1);
	_SoundBoxes[5]=  _soundPool.load(ctx, R.raw.yb_normal, 1);
	_SoundBoxes[6]=  _soundPool.load(ctx, R.raw.yb_rare, 1);
	_SoundBoxes[7]=  _soundPool.load(ctx, R.raw.yb_epic, 1);
	_SoundBoxes[8]=  _soundPool.load(ctx, R.raw.yb_legend, 1);
	_SoundBoxes[9]=  _soundPool.load(ctx, R.raw.attack, 1);
	_SoundBoxes[10]=  _soundPool.load(ctx, R.raw.heal, 1);
	_SoundBoxes[11]=  _soundPool.load(ctx, R.raw.powup, 1);
	_SoundBoxes[12]=  _soundPool.load(ctx, R.raw.block, 1);
	_SoundBoxes[13]=  _soundPool.load(ctx, R.raw.treasure_open, 1);
	_SoundBoxes[14]=  _soundPool.load(ctx, R.raw.miss_sound, 1);	
}

	public int GetNowPlayingBGM(){
		return _nowPlayBgm;
	}
	
	public void SetPlayMusic(int bgm){
		_nowPlayBgm = bgm;
	}
	
	/**
	 * サウンド再生を行います。
	 * @param hold
	 */
	public void PlaySound(PlayerHoldData hold){
		if(hold == null)
			return;
		if(_soundPool != null){
			PlaySound(hold._playsoundID, hold._isplaySE);
			// Clearing the ID consumes the request, so a repeated call does not play it again;
			// this happens even when _isplaySE is false.
			hold._playsoundID = -1;
		}
	}
	/// <summary>
	/// サウンド再生を行います。
	/// </summary>
	/// <param name="no">サウンドボックス番号</param>
	/// <param name="isplay">再生するかどうか</param>
	private void PlaySound(int no, boolean isplay){
		if(no < 0)
			return;
		if(_SoundBoxes.length <= no)
			return;

		// Plays at full volume on both channels, priority 0, no loop, normal rate.
		if(isplay)
			_soundPool.play(_SoundBoxes[no], 1, 1, 0, 0, 1);

	}
	
	/// <summary>
	/// バックグラウンド音楽を再生します。
	/// </summary>
	/// <param name="num"></param>
	/// <param name="isplay"></param>
	public void BgmPlay(int num, boolean isplay){
		if(_ctx == null)
			return;
		
		
		//停止のみ
		if(isplay == false){
			_nowPlayBgm = -1;
			if(_bgmPlayer != null){
		        _bgmPlayer.release();
			}
			_bgmPlayer=null;
			return;
		}
		
		//前と同じ再生してるBGMの時は何もしない。
		if(_nowPlayBgm == num)
			return;
		
		//前の再生を止める
		if(_bgmPlayer != null){
			_bgmPlayer.stop();
			_bgmPlayer.release();
		}
		
		//リソースのIDを取得
		int resNo = GetBgmResNo(num);
		if(resNo != -1){
			// create can return null, so the volume is set only when a player was made.
			_bgmPlayer = MediaPlayer.create(_ctx, resNo);
			if(_bgmPlayer != null)
				_bgmPlayer.setVolume((float)0.5, (float)0.5);
		}
		else{
			_bgmPlayer=null;
		}
		
		//再生開始
		if(_bgmPlayer != null){
			_bgmPlayer.start();
			_bgmPlayer.setLooping(true);
			_nowPlayBgm = num;
		}else{
			_nowPlayBgm = num;	//MediaPlayerがnullでも再生した事にする
		}
		

	}
	/**
	 * Rebuilds the player for _nowPlayBgm from the start of the track; with -1 or an unknown
	 * number it ends with no player.
	 */
	public void ResumeBgm(){
		if(_bgmPlayer != null){
			_bgmPlayer.stop();
			_bgmPlayer.release();
		}
		int resNo = GetBgmResNo(_nowPlayBgm);
		if(resNo != -1){
			_bgmPlayer = MediaPlayer.create(_ctx, resNo);
			if(_bgmPlayer != null)
				_bgmPlayer.setVolume((float)0.5, (float)0.5);
		}
		else{
			_bgmPlayer=null;
		}
		
		//再生開始
		if(_bgmPlayer != null){
			_bgmPlayer.start();
			_bgmPlayer.setLooping(true);
		}
	}
	
	/// <summary>
	/// 再生してるBGMの停止を行います。
	/// </summary>
	public void StopSound() {
		_nowPlayBgm = -1;
		if (_bgmPlayer != null){
			_bgmPlayer.stop(); 
			_bgmPlayer.release();
		}
		_bgmPlayer= null;
	}


	/**
	 * Releases the SoundPool, and stops and releases any BGM player.
	 */
	public void Dispose() {
		if (_soundPool != null)
			_soundPool.release();
		if (_bgmPlayer != null) {
			_bgmPlayer.stop(); 
			_bgmPlayer.release();
			_bgmPlayer= null;
		}
	}
	
	
	/// <summary>
	/// BGM番号に対応したリソースのIDを取得します。
	/// </summary>
	/// <param name="num"></param>
	/// <returns></returns>
	public int GetBgmResNo(int num){

		// Maps BGM numbers 0 to 10 and 98 to 101 to raw resources; any other number, including -1,
		// gives -1, which callers treat as no track.
		switch(num){
		case 0:
			return R.raw.yd_main;
		case 1:
			return R.raw.yd_battle1;
		case 2:
			return R.raw.yd_mountain;
		case 3:
			return R.raw.yd_forest;
		case 4:
			return R.raw.yd_cave;
		case 5:
			return R.raw.yd_water;
		case 6:
			return R.raw.yd_lake;
		case 7:
			return R.raw.yd_fire;
		case 8:
			return R.raw.yd_parece;
		case 9:
			return R.raw.yd_cloud;
		case 10:
			return R.raw.yd_final;
		case 98:
			return R.raw.yd_boss;
		case 99:
			return R.raw.yd_arena;
		case 100:
			return R.raw.yd_gate;
		case 101:
			return R.raw.yd_extra;
		default:
			return -1;
		}
	}
}
