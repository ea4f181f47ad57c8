package jp.talvavio.SoftDevelopTeam.YardAndDice.Enums;

/**
 * Coarse phase of a game round: preparation, main play, finish.
 */
public enum GameStage {
	/// 準備
	Ready,

	/// メイン
	Main,

	/// 終了
	Finish,
}
