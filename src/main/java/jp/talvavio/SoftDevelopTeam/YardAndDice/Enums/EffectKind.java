package jp.talvavio.SoftDevelopTeam.YardAndDice.Enums;

/**
 * Lifecycle states of an effect, followed by a separate change marker.
 */
public enum EffectKind
{
	// イフェクトの状態
	Effect_Ready,		// 準備
	Effect_Start,			// 実行中
	Effect_Finish,	// 処理待ち
	Effect_Elase,			// 後始末中

	// 変化
	Effect_Change,
}
