/*
 * Names six kinds of parts, from system parts to effects.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.Enums;

public enum PartsType
{
	SystemParts,
	MainFrameParts,
	StageParts,
	EnemyChars,
	HeroChars,
	Effect,
}
