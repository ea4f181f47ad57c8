/*
 * Holds cross-screen game state as public fields with no logic of its own: numbers start at 0 or
 * -1, flags start false, and the three stage-info references start null.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface;

import NorraFen.UserStageInfo;

/**
 * ゲーム間のパラメータを保持するクラス
 *
 */
public class GameParameter {

	public int _lastBgm = -1;					// 最後に切り替え前のBGMを保持する
	public int _selectingPartySlot = -1;		// パーティに編集中の配置場所
	public boolean _isSearchSelect;				// 広場切り替えの際に選択状態だったかどうかを示す
	public int _arenamode = 0;					// 現在バトルモードを表す
	public int _isLeague = 0;					// 対戦リーグかどうか
	public int _selectStageKind = 0;			// 選択しているクエストの種類
	public int _playingstage = 0;				// 現在遊んでいるステージ
	public int _lastQuestStage = 0;				// 現在選択しているステージ
	public int _lasttowerStage = 0;				// 最後にジャンプしたステージ
	public int _finishreason = 0;				// バトル終了時の理由
	public boolean _isRushStage;				// 連鎖戦のバトルかどうか
	public String _siteText = "";				// サイトアクセス用のデータ
	/**
	 * These three references stay null until some screen assigns them, so readers must check for
	 * null before using them.
	 */
	public UserStageInfo _battleEnemy = null;	// 戦っている敵
	public UserStageInfo _battleHero = null;	// 戦っている味方
	public UserStageInfo _grandEnemy = null;	// 戦っている敵
	
	/**
	 * コンストラクタ
	 */
	public GameParameter()
	{

	}
	
}
