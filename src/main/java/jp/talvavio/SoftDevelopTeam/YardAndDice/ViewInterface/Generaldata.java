/*
 * Bundles the player's saved data, the cross-screen game parameters and the sound library into one
 * object, creating a fresh instance of each in the constructor so all three are non-null once it
 * returns; _mediaBooth stays null here.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface;

import SoundBox.Soundbox;

import android.media.MediaPlayer;

/**
 * ゲーム全体で使用するデータ保持クラス
 *
 */
public class Generaldata {
	public int SOUND_CHAIN_MAX = 9;
	
    MediaPlayer _mediaBooth = null;
	
	public PlayerHoldData _playerHoldData;		//プレイヤーが保持するデータ
	public GameParameter _gameParameter;			//ゲーム間のパラメータ
	public Soundbox _SoundBox;						//ゲーム音源及び音源再生ライブラリ
	
	/**
	 * コンストラクタ
	 */
	public Generaldata(){
			
		
		_playerHoldData = new PlayerHoldData();
		_gameParameter = new GameParameter();
		_SoundBox = new Soundbox();
	}
	
	/**
	 * 現状なし
	 */
	public void DestoryData()
	{	
		
	}
}
