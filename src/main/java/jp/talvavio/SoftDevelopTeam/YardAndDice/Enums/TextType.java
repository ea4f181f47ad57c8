/*
 * Declares two text kinds, small and Middle, with no behaviour.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.Enums;

public enum TextType
{
	small,
	Middle,
}
