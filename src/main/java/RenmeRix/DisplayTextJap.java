package RenmeRix;

/**
 * 日本語テキスト表。DisplayTextBase の表がそのまま日本語版になる。
 */
public class DisplayTextJap extends DisplayTextBase {
}
