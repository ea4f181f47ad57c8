package RenmeRix;

import Factory.SkillFactory;

import java.util.Dictionary;
import java.util.Hashtable;

/**
 * Holds the display text tables keyed by id. Every getter returns "" instead of null when the
 * table or the entry is absent, so callers can show the result directly.
 */
public class DisplayTextBase {

	/**
	 * These tables start empty; only SKILL_SUMMARY is filled in this class. The other tables are
	 * public and must be filled elsewhere, or every lookup on them returns "".
	 */
	public Dictionary<Integer, String> CHARACTOR_NAME = new Hashtable<Integer, String>();
	public Dictionary<Integer, String> SKILL_NAME = new Hashtable<Integer, String>();
	public Dictionary<Integer, String> SKILL_SUMMARY = new Hashtable<Integer, String>();

	public Dictionary<Integer, String> GATE_STAGE_NAMES = new Hashtable<Integer, String>();
	public Dictionary<Integer, String> BADGE_NAMES = new Hashtable<Integer, String>();

	public String[] _tipsText;

    /**
     * Keys are skill ids and must match the ids passed to GetSkillSummary and
     * SkillFactory.GetSkillValue. "XXX" marks where the level-scaled value is inserted. Several
     * ids share the same text, so text alone does not identify a skill. Because put on an existing
     * key replaces the old text, a repeated id keeps only the last entry.
     */
    private void CreateSkillSummary(){

    	SKILL_SUMMARY.put(0,"XXX ダメージ");
    	SKILL_SUMMARY.put(1,"XXX ダメージ");
    	SKILL_SUMMARY.put(2,"XXX ダメージ");
    	SKILL_SUMMARY.put(3,"XXX 回復");
    	SKILL_SUMMARY.put(4,"XXX ダメージ");
    	SKILL_SUMMARY.put(5,"XXX ダメージ");
    	SKILL_SUMMARY.put(6,"+1 ダイス");
    	SKILL_SUMMARY.put(7,"XXX ダメージ");
    	SKILL_SUMMARY.put(8,"アーマー +XXX");
    	SKILL_SUMMARY.put(9,"アーマー +XXX");
    	SKILL_SUMMARY.put(10,"XXX ダメージ");
    	SKILL_SUMMARY.put(11,"固定ダイス追加(1)");
    	SKILL_SUMMARY.put(12,"自身攻撃力増加+XXX");
    	SKILL_SUMMARY.put(13,"固定ダイス追加(3)");
    	SKILL_SUMMARY.put(14,"XXX ダメージ");
    	SKILL_SUMMARY.put(15,"XXX ダメージ 2連撃");
    	SKILL_SUMMARY.put(16,"横列攻撃力増加 +XXX");
    	SKILL_SUMMARY.put(17,"XXX 回復");
    	SKILL_SUMMARY.put(18,"XXX ダメージ(50%で倍打)");
	   	SKILL_SUMMARY.put(19,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(20,"自身攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(21,"進行方向が逆向きになる" );
	   	SKILL_SUMMARY.put(22,"XXX ダメージ 4連撃" );
	   	SKILL_SUMMARY.put(23,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(24,"固定ダイス追加(-2)" );
	   	SKILL_SUMMARY.put(25,"XXX ダメージ");
	   	SKILL_SUMMARY.put(26,"XXX 回復");
	   	SKILL_SUMMARY.put(27,"固定ダイス追加[5]");
	   	SKILL_SUMMARY.put(28,"XXX ダメージ");
	   	SKILL_SUMMARY.put(29,"XXX ダメージ");
	   	SKILL_SUMMARY.put(30,"隣接攻撃力増加 +XXX");
	   	SKILL_SUMMARY.put(31,"XXX ダメージ");
	   	SKILL_SUMMARY.put(32,"敵1体を拘束状態にする");
	   	SKILL_SUMMARY.put(33,"固定ダイス追加(-1)");
	   	SKILL_SUMMARY.put(34,"XXX ダメージ");
	   	SKILL_SUMMARY.put(35,"最大体力を超えて回復できる");
	   	SKILL_SUMMARY.put(36,"戦闘参加時スター獲得(+1)");
	   	SKILL_SUMMARY.put(37,"敵1体を酸状態にする");
	   	SKILL_SUMMARY.put(38,"XXX ダメージ");
	   	SKILL_SUMMARY.put(39,"アーマー +XXX" );
	   	SKILL_SUMMARY.put(40,"上下方向に進行方向が変わる" );
	   	SKILL_SUMMARY.put(41,"XXX ダメージ与え、半分回復" );
	   	SKILL_SUMMARY.put(42,"停止したプレイヤー側に XXX ダメージ " );
	   	SKILL_SUMMARY.put(43,"次のターンダメージ無効化" );
	   	SKILL_SUMMARY.put(44,"通常ダイスを固定ダイス「１」に変化" );
	   	SKILL_SUMMARY.put(45,"通常ダイスを固定ダイス「２」に変化" );
	   	SKILL_SUMMARY.put(46,"通常ダイスを固定ダイス「３」に変化");
	   	SKILL_SUMMARY.put(47,"通常ダイスを固定ダイス「４」に変化" );
	   	SKILL_SUMMARY.put(48,"通常ダイスを固定ダイス「５」に変化" );
	   	SKILL_SUMMARY.put(49,"通常ダイスを固定ダイス「６」に変化" );
	   	SKILL_SUMMARY.put(50,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(51,"XXX 回復" );
	   	SKILL_SUMMARY.put(52,"XXX ダメージ(１～5回）" );
	   	SKILL_SUMMARY.put(53,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(54,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(55,"縦一列を「やけど」状態にする" );
	   	SKILL_SUMMARY.put(56,"アーマー +XXX" );
	   	SKILL_SUMMARY.put(57,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(58,"攻撃力増加 +XXX(全体)" );
	   	SKILL_SUMMARY.put(59,"XXX 回復" );
	   	SKILL_SUMMARY.put(60,"XXX ダメージ アーマー値を0に" );
	   	SKILL_SUMMARY.put(61,"このマスには止まれない" );
	   	SKILL_SUMMARY.put(62,"縦列攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(63,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(64,"ダイススキルが不発になる" );
	   	SKILL_SUMMARY.put(65,"固定ダイスを通常ダイスに変える" );
	   	SKILL_SUMMARY.put(66,"人間族攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(67,"獣族攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(68,"精霊族攻撃力増加 +XXX" );
	   	SKILL_SUMMARY.put(69,"死霊族攻撃力増加 +XXX" );
	   	SKILL_SUMMARY.put(70,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(71,"固定ダイス追加「2」" );
	   	SKILL_SUMMARY.put(72,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(73,"コンボカウント+1" );
	   	SKILL_SUMMARY.put(74,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(75,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(76,"固定ダイス追加「2」" );
	   	SKILL_SUMMARY.put(77,"次回の追加ダイスをすべて削除" );
	   	SKILL_SUMMARY.put(78,"固定ダイスをすべて削除" );
	   	SKILL_SUMMARY.put(79,"通常ダイスをすべて削除" );
	   	SKILL_SUMMARY.put(80,"移動量[+2]" );
	   	SKILL_SUMMARY.put(81,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(82,"相手のアーマー値を奪う" );
	   	SKILL_SUMMARY.put(83,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(84,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(85,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(86,"横列攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(87,"敵1体をマヒにする" );
	   	SKILL_SUMMARY.put(88,"隣接攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(89,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(90,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(91,"+1 ダイス" );
	   	SKILL_SUMMARY.put(92,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(93,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(94,"固定ダイス[-3]追加" );
	   	SKILL_SUMMARY.put(95,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(96,"敵1体を「マヒ」にする" );
	   	SKILL_SUMMARY.put(97,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(98,"XXX 回復" );
	   	SKILL_SUMMARY.put(99,"このキャラに必ず止まる" );
	   	SKILL_SUMMARY.put(100,"XXX ダメージ");
	   	SKILL_SUMMARY.put(101,"横一列を「マヒ」にする" );
	   	SKILL_SUMMARY.put(102,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(103,"縦一列を「酸」状態にする" );
	   	SKILL_SUMMARY.put(104,"敵全体を「拘束」状態にする" );
	   	SKILL_SUMMARY.put(105,"横一列を「やけど」状態にする" );
	   	SKILL_SUMMARY.put(106,"ランダム１体を「毒」状態にする" );
	   	SKILL_SUMMARY.put(107,"横一列の状態異常を回復" );
	   	SKILL_SUMMARY.put(108,"横一列の攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(109,"全体の状態異常を解除する" );
	   	SKILL_SUMMARY.put(110,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(111,"XXX ダメージ与え、半分回復" );
	   	SKILL_SUMMARY.put(112,"縦列攻撃力+XXX" );
	   	SKILL_SUMMARY.put(113,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(114,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(115,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(116,"移動量を0に変更する" );
	   	SKILL_SUMMARY.put(117,"XXX ダメージ このターンの移動数に応じて上昇" );
	   	SKILL_SUMMARY.put(118,"残り移動量を3に変更" );
	   	SKILL_SUMMARY.put(119,"縦一列を「毒」状態にする" );
	   	SKILL_SUMMARY.put(120,"ランダムに「毒」状態にする（ダイス数）" );
	   	SKILL_SUMMARY.put(121,"ランダム１体を「やけど」にする" );
	   	SKILL_SUMMARY.put(122,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(123,"隣接攻撃力+XXX" );
	   	SKILL_SUMMARY.put(124,"XXX ダメージ コンボ数に応じて上昇" );
	   	SKILL_SUMMARY.put(125,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(126,"XXX ダメージ コンボ数に応じて上昇" );
	   	SKILL_SUMMARY.put(127,"敵と自分の場所を入れ替える" );
	   	SKILL_SUMMARY.put(128,"全体の状態異常を解除する" );
	   	SKILL_SUMMARY.put(129,"XXX ダメージ 移動量に応じて威力増加" );
	   	SKILL_SUMMARY.put(130,"XXX ダメージ 3連撃" );
	   	SKILL_SUMMARY.put(131,"縦一列の攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(132,"ランダムに１体「拘束」状態にする" );
	   	SKILL_SUMMARY.put(133,"１回攻撃を無効化する" );
	   	SKILL_SUMMARY.put(134,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(135,"ランダムに１体攻撃力増加+XXX" );
	   	SKILL_SUMMARY.put(136,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(137,"ランダムに１体「暗闇」状態にする");
	   	SKILL_SUMMARY.put(138,"進行方向をランダムに変える" );
	   	SKILL_SUMMARY.put(139,"このターン致死ダメージを受けても耐える" );
	   	SKILL_SUMMARY.put(140,"縦方向を「暗闇」状態にする" );
	   	SKILL_SUMMARY.put(141,"アーマー +XXX" );
	   	SKILL_SUMMARY.put(142,"このターン受けたダメージの半分を与える" );
	   	SKILL_SUMMARY.put(143,"敵のパーティ効果をすべて消す" );
	   	SKILL_SUMMARY.put(144,"すべてのプレイヤーのパーティ効果をすべて消す" );
	   	SKILL_SUMMARY.put(145,"ランダムに１体「マヒ」状態にする" );
	   	SKILL_SUMMARY.put(146,"敵全体の状態異常を1ターン増やす" );
	   	SKILL_SUMMARY.put(147,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(148,"一つ上のキャラと入れ替える" );
	   	SKILL_SUMMARY.put(149,"移動量[-2]" );
	   	SKILL_SUMMARY.put(150,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(151,"状態異常にかからない" );
	   	SKILL_SUMMARY.put(152,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(153,"ダメージ XXX" );
	   	SKILL_SUMMARY.put(154,"攻撃力増加 +XXX" );
	   	SKILL_SUMMARY.put(155,"ランダムに１体「毒」状態にする" );
	   	SKILL_SUMMARY.put(156,"ランダム1体の「攻撃増加」を0にする" );
	   	SKILL_SUMMARY.put(157,"隣接キャラの状態異常を回復" );
	   	SKILL_SUMMARY.put(158,"このターンの通常ダイスの目を変更" );
	   	SKILL_SUMMARY.put(159,"敵全体の状態異常を2ターン増やす" );
	   	SKILL_SUMMARY.put(160,"味方全体の状態異常を1ターン減らす" );
	   	SKILL_SUMMARY.put(161,"移動量[-3]" );
	   	SKILL_SUMMARY.put(162,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(163,"ダメージ XXX 3連撃" );
	   	SKILL_SUMMARY.put(164,"ターンカウント+1" );
	   	SKILL_SUMMARY.put(165,"移動量[-5]" );
	   	SKILL_SUMMARY.put(166,"ランダムな位置に移動" );
	   	SKILL_SUMMARY.put(167,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(168,"XXX ダメージ(状態異常のマスなら威力2倍)" );
	   	SKILL_SUMMARY.put(169,"コマにかかった効果をすべて消す" );
	   	SKILL_SUMMARY.put(170,"XXX ダメージ(状態異常のマスなら威力2倍)" );
	   	SKILL_SUMMARY.put(171,"XXX ダメージ" );
	   	SKILL_SUMMARY.put(172,"対戦相手の回復効果を無効化" );
	   	SKILL_SUMMARY.put(173,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(174,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(175,"対戦相手の回復効果を無効化" );
	   	SKILL_SUMMARY.put(176,"スパイク+XXX" );
	   	SKILL_SUMMARY.put(177,"ランダムな位置に移動" );
	   	SKILL_SUMMARY.put(178,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(179,"進行方向をランダムに変える" );
	   	SKILL_SUMMARY.put(180,"ランダムに１体「マヒ」状態にする" );
	   	SKILL_SUMMARY.put(181,"XXX ダメージ & 敵のコンボ数を0に変更" );
	   	SKILL_SUMMARY.put(182,"このターンに発生するダメージ+XXX" );
	   	SKILL_SUMMARY.put(183,"XXX ダメージ(50%で倍打)" );
	   	SKILL_SUMMARY.put(184,"自分を「ダブル」状態にする" );
	   	SKILL_SUMMARY.put(185,"同じ位置の相手キャラクターに変化" );
	   	SKILL_SUMMARY.put(186,"進行方向がランダムに変更する" );
	   	SKILL_SUMMARY.put(187,"ダイス＋１" );
	   	SKILL_SUMMARY.put(188,"敵と自分の場所を入れ替える" );
	   	SKILL_SUMMARY.put(189,"ランダムに１体(味方)「狂化」状態にする" );
	   	SKILL_SUMMARY.put(190,"ランダムに1体(味方)「ダブル」状態にする" );
	   	SKILL_SUMMARY.put(191,"自分を「狂化」状態にする" );
	   	SKILL_SUMMARY.put(192,"横一列を「狂化」状態にする" );
	   	SKILL_SUMMARY.put(193,"ダイス[1]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(194,"ダイス[2]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(195,"ダイス[3]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(196,"ダイス[4]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(197,"ダイス[5]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(198,"ダイス[6]を追加する（移動数未加算)" );
	   	SKILL_SUMMARY.put(199,"敵全体を毒状態にする" );
	   	SKILL_SUMMARY.put(200,"一列「回復」状態にする" );
	   	SKILL_SUMMARY.put(201,"「スモーク」を解除する" );
	   	SKILL_SUMMARY.put(202,"人間族全体を「回復」状態にする" );
	   	SKILL_SUMMARY.put(203,"獣族全体を「狂化」状態にする" );
	   	SKILL_SUMMARY.put(204,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(205,"精霊族を「回復」状態にする" );
	   	SKILL_SUMMARY.put(206,"死霊族を「狂化」状態にする" );
	   	SKILL_SUMMARY.put(207,"ランダムな位置に移動" );
	   	SKILL_SUMMARY.put(208,"敵1体を「マヒ」にする" );
	   	SKILL_SUMMARY.put(209,"XXX ダメージ(タフ状態を無視)" );
	   	SKILL_SUMMARY.put(210,"キャラ通過時「スパイク」ダメージを受けない" );
	   	SKILL_SUMMARY.put(211,"このターンの移動量の操作を無効化する" );
	   	SKILL_SUMMARY.put(212,"アーマー無視 XXX ダメージ" );
	   	SKILL_SUMMARY.put(213,"スパイク+XXX" );
	   	SKILL_SUMMARY.put(214,"停止したプレイヤー側に XXX ダメージ ");
	   	SKILL_SUMMARY.put(215,"XXX ダメージ(ターン数に応じてダメージ増加)" );
	   	SKILL_SUMMARY.put(216,"XXX ダメージ(ターン数に応じてダメージ増加)" );
	   	SKILL_SUMMARY.put(217,"XXX ダメージ 移動量操作無効化" );
	   	SKILL_SUMMARY.put(218,"ターンカウント+3" );
	   	SKILL_SUMMARY.put(219,"隣接キャラを「ダブル」にする" );
	   	SKILL_SUMMARY.put(220,"このターンに発生するダメージ+XXX" );
	   	SKILL_SUMMARY.put(221,"XXX ダメージ(50%で倍打)" );
    	
    }
    
    /**
     * キャラ名
     */
    public String GetCharactorName(int id){
    	// The table is public and not final, so it can be set to null from outside; that case
    	// returns "" instead of throwing.
    	if(CHARACTOR_NAME == null) return "";
    	
    	// Hashtable.get autoboxes the int id and returns null for an unknown key, which becomes ""
    	// below.
    	String value = CHARACTOR_NAME.get(id);
    	return  value == null ? "" : value;
    }

    /**
     * ゲートの名前
     */
    public String GetGateName(int id){
    	if(GATE_STAGE_NAMES == null) return "";
    	
    	String value = GATE_STAGE_NAMES.get(id);
    	return value == null ? "" : value;
    }

    /**
     * バッジの効果説明
     */
    public String GetBadgesummery(int id){
    	if(BADGE_NAMES == null) return "";
    	
    	String value = BADGE_NAMES.get(id);
    	return value == null ? "" : value;
    }
    
    
    /**
     * スキルの説明文字列を取得する
     * (説明中の "XXX" をスキル値×レベルで置き換える。最低値は1)
     */
    public String GetSkillSummary(int nId,int nLevel){
    	
    	if(SKILL_SUMMARY == null) return "";
    	String strSummary = SKILL_SUMMARY.get(nId);
    	// An unknown skill id yields "" before SkillFactory is consulted, so GetSkillValue is only
    	// called for ids that have a summary.
    	if(strSummary == null) return "";
    	
    	// The value is cast to int after multiplying, so any fraction is dropped: a skill value of
    	// 1.5 at level 3 gives 4, not 4.5.
    	int nValue = (int)(SkillFactory.GetSkillValue(nId) * nLevel);
    	
    	// Zero or negative products are raised to 1, so a level of 0 or a skill value of 0 still
    	// shows "1" rather than "0" or a minus sign in the summary.
    	nValue = nValue <=0 ? 1 : nValue;
    	// Every "XXX" in the text is replaced, not only the first; entries with no "XXX", such as
    	// "+1 ダイス", come back unchanged whatever the level.
    	String result = strSummary.replace("XXX",String.valueOf(nValue));
    	
    	// String.replace never returns null, so this check always takes the result branch.
    	return result == null ? "" : result;
    }

    /**
     * スキルの名称を取得する
     */
    public String GetSkillName(int nId){
    	
    	if(SKILL_NAME == null) return "";
    	
    	String value = SKILL_NAME.get(nId);
    	return value == null ? "" : value;
    }
    
    
   /**
    * Tips文字列の取得
    */    
    public String GetTipText(){
	     // _tipsText must be assigned and non-empty before this is called: a null array throws
	     // here, and an empty array gives index 0, which throws on the read below.
	     int nLength = _tipsText.length;
	     // Math.random() returns a value in [0, 1), so the product is below nLength and the cast
	     // gives an index from 0 to nLength - 1.
	     int value = (int)(Math.random() * nLength);
	     
	     // This guard sends any index at or past the end back to 0, so the array is never read
	     // beyond its last element.
	     value = nLength <= value ? 0 : value;
	     return _tipsText[value];
    }
    
    /**
     * Always returns an empty string; no tweet text is built here.
     */
    public String GetTweetText(){
    	return "";
    }
}
