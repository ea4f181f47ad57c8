/*
 * Builds the English set of display text for a dice-and-board battle game by writing every string
 * into fields inherited from DisplayTextBase; it declares no fields of its own. All the work
 * happens in the constructor. It first calls five private builders that fill keyed tables with
 * character names, skill names, skill summaries, gate stage names and badge names through put(key,
 * text). It then assigns single strings and string arrays for help screens, shop and arena labels,
 * league and tower rule names, premium item descriptions and battle tips. Nothing is computed, so
 * the text and the numeric keys are the whole contract with the code that reads them.
 */
package RenmeRix;

/**
 * Adds no state or behaviour beyond the constructor, so every value it sets overwrites or fills a
 * slot DisplayTextBase already declares.
 */
public class DisplayTextEng extends DisplayTextBase{

	/**
	 * Java runs the implicit super() call before this body, so whatever DisplayTextBase creates in
	 * its constructor or field initializers already exists when the builders below call put on its
	 * tables. Any value the base class assigns to the plain String and String[] fields is replaced
	 * by the assignments further down.
	 */
	public DisplayTextEng() {

		// Each builder writes into a different table, and the later assignments never touch those
		// tables, so the order of these five calls does not change the result.
		CreateCharactorName();
		CreateSkillName();
		CreateSkillSummary();
		CreateStageName();
		CreateBadgeName();
		
		// The bracketed words in these messages, such as [edit], are ordinary characters inside
		// the string literal and are shown exactly as written.
		HELP_ARENA_NOT_READY = "Tap [edit] to select party.";
		SILVER_BONUS_ADD = "Increase orb and star for chest";
		SILVER_SEARCH_ADD = "Get bonus orb for Search";
		SILVER_EXCHANGE_ADD  = "Increase exchange rate for Jewel";
		
		// Six elements, two of which are empty strings. An empty string is a real element and
		// counts toward the array's length like any other line.
		SP_HELP_GRANDARENA = new String[]{	"You can use once each characters.",
				"and you challenge how wins.", "",
				"past 24 hour, reset characters.", "",
				"You can earn Silver trophy on this mode."};

		// Master and Legend each carry their own one-line rule text; the bracketed rule name is
		// part of the literal.
		HELP_ARENA_MASTER = "Master:Fight[Random] rule.";
		HELP_ARENA_LEGEND = "Legend:Fight[Reverse] rule.";
		
		// Eight slots, with "None" at index 0, so a rule at array index n is the (n)th special
		// rule. For example, "Fix Dice 3" sits at index 3 and "Fail skill 1st" at index 7. Because
		// these are plain array slots, their order is their identity, and inserting a new entry
		// shifts the index of every later one.
		LEAGUE_SP_MODE = new String[]{"None","Reverse Move","Enemy armor","Fix Dice 3","Bomb 150","Every dice +1","Random move","Fail skill 1st"};
		// A separate four-slot array with its own indices, even though three of its texts also
		// appear in LEAGUE_SP_MODE. "Fix Dice 3" is index 0 here but index 3 there, so an index
		// from one array cannot be used on the other.
		TOWER_SPECIAL_EFFECT = new String[]{"Fix Dice 3","Every dice +1","Reverse Move","Fix Move"};
		
		// Each of these strings is a standalone label; no value is shared with the help arrays
		// below, so changing one does not change another.
		SHOP_MAIN_SILVER = "Buy for silver tropy";
		LEAGUE_RANKMATCH = "special rule arena";
		
		HELP_LEAGUE_TEXT = "require upper 400 pow";
		HELP_LEAGUE_FINISH_TEXT = "Push[prize] to get prize.";
		HELP_LEAGUE_ENTRY_TEXT = "[Entry] to start league.";
		HELP_EXCHANGE = "you can change jewel to orb.";
		HELP_SILVERSHOP = "Upgrade spend silver trophy.";
		
		// Twenty-five slots: indices 0 through 8 hold the nine character packs listed on the first
		// line, and indices 9 through 24 hold the sixteen theme packs on the second. For example,
		// "Attack theme pack" is index 9 and "Ivy theme pack" is index 24. Adding a pack anywhere
		// but the end moves every later index.
		SHOP_TROPHY_SUMMERY = new String[]{"First step character pack.","Second step character pack.","Arena master's character pack.","Spend star pack","Main stage character pack.","Human character pack.","Beast character pack.","Spirit character pack.","Ghost character pack." ,
											"Attack theme pack","Jammer theme pack","Defense theme pack","Trick theme pack","Heal theme pack","Berserk theme pack","Warp theme pack","Ghost theme pack","Queen theme pack","Giant theme pack","Wise theme pack","Devil theme pack","Chaos theme pack","Insect theme pack","Fu-jin theme pack","Ivy theme pack"};

		// Eleven slots, indices 0 through 10. The four Season pack unlocks sit at 5, 6, 7 and 8,
		// "Unlock 1/2/3 Season" sits at 9 and "Unlock Season 5 pack" at 10, so the season numbers
		// do not match the indices.
		HELP_PREMIUM = new String[]{"Remove ad option","double quest reword.","double arena reword.","shop page +2","Basic option pack","Unlock Season 1 pack","Unlock Season 2 pack",
				"Unlock Season 3 pack","Unlock Season 4 pack","Unlock 1/2/3 Season","Unlock Season 5 pack"};

		// These are one-element and three-element arrays rather than plain strings, so callers
		// receive the same String[] shape as the longer help texts.
		BATTLE_HELP_LIFE = new String[]{"Life:if you reach 0, you lose."};
		BATTLE_HELP_FIELD = new String[]{"Marker moves dice roll result.Along the arrow.", "Then, the skill activate that matches the condition.","Ex. stop,pass,dice...etc"};
		BATTLE_HELP_DICE = new String[]{"You can diceroll when tap this area."};
		// Plain single-line label; it sits between array fields but is a String.
		SHOP_LOCK = "Unlock pack spend star!";
		// Two elements, a statement followed by a question, assigned as one array.
		QUEST_RUSH_NOTICE = new String[]{"It will continue to battle to lose.","Are you ready?"};

		// Five elements. The sentence about trying different characters runs over the first two
		// elements, so rewording one line may mean re-splitting its neighbour to keep the same
		// number of lines.
		SP_HELP_EXTRA = new String[]{"EXTRA mode is try to use all different", "character until 10 battles.","Enemies is very strong.", "Stage is change every day.","(change 0:00 at Japan time)"};
		// Twelve elements, including three empty strings between paragraphs. Several sentences
		// break mid-phrase across elements, as with "selected" and "character." on consecutive
		// lines. Any change has to keep that split readable.
		SP_HELP_SEARCH = new String[]{"This mode is search treasure by selected", "character.", "","First,tap to empty slot and select", "character for search.", "","During set character at slot,increase", "[chestlevel] in proportion to battle.","high [chestlevel], you can get more","good prize.", "", "bonus can get set character slot."};
		// Ten elements, with the last one an empty string. Its length, like the others, comes only
		// from the literal.
		SP_HELP_FIRST = new String[]{"Welcome to [Yard & Dice] world!", "", "At first,Tap to [QUEST] and start battle!","When you lose,Move [PARTY] menu to edit","Party or Move [SHOP] menu to upgrade","character spend orb that get [QUEST].","","Clear more stage,increase game mode.","please move[OTHER] to Get [BONUS].", ""};
		// Eight elements; the fifth is an empty string that separates the two parts of the text.
		SP_HELP_PARTY = new String[]{"This mode can edit battle party.", "Max 9 character selectable in party.","PLease tap character panel.","You can watch detail.","","In detail menu.","Tap [Change] to change equip character.","Tap [Empty] to empty equip."};
		// Nine elements. "10 lv or 30 lv" is plain text here and is not tied to any number the
		// code computes.
		SP_HELP_SHOP_NORM = new String[]{"In this mode,you can buy character", "spend orbs.","","Grade up buy characters.","If the character reach 10 lv or 30 lv","learn new skill.","","Shop item refresh at 1 hour.", "Tap [refresh] to refresh item spend star."};
		SP_HELP_SHOP_TROPHY = new String[]{"This mode is get character spend ", "Arena tropy.","","Trophy can get [Arena] mode.", "", "When new pack unlock,need to", "a lot of stars."};
		// Five elements. The "400 pow" figure also appears in HELP_LEAGUE_TEXT, and the two
		// literals must be kept in step by hand because neither refers to the other.
		SP_HELP_LEAGUE = new String[]{"This mode is challenge over 25", "battles during 2 days.", "rank is dicide by win rate.","this mode require upper 400 pow","in selecting party."};
		// Six elements; the third is an empty string.
		SP_HELP_ARENA_SEND = new String[]{"This mode is send party data for", "battle other player.","","tap [Entry] to send data.","past 3 hours and get trophy.","trophy increase for battle result."};
		// Eight elements, ending with an empty string. The bracketed [ID], [SEARCH] and [FIGHT]
		// are literal characters.
		SP_HELP_ARENA_FREE = new String[]{"you can battleable all data.", "to select manually.","(Not spend arena battle point)","Input [ID] and [SEARCH] to find data.","Tap [FIGHT] to start battle.", "", "*this mode is not count result.",""};
		// Six elements. The "10 min." figure is text only; nothing in this class ties it to a
		// timer.
		SP_HELP_ARENA_RANK = new String[]{"this mode can battle other player.", "tap [FIGHT] to start battle.","","tap [REFRESH] to change data.","","battle point add 10 min."};

		// Two elements: the question, then a parenthesised warning on its own line.
		CHECK_GIVEUP = new String[]{"Are you giveup battle?", "(can't get reward in this battle)"};

		// Short one-line labels for the quest, party, card, shop and badge screens, each assigned
		// on its own.
		HELP_QUEST_SELECT_TEXT = "tap to start quest.";
		HELP_QUEST_TEXT = "Please select Game mode.";
		HELP_PARTY_TEXT = "Please tap character!";
		HELP_CARD_TEXT =  "Your card pool in this game.";
		SHOP_MAIN_NORMAL = "Get character spend orb.";
		SHOP_MAIN_TROPHY = "Get character spend tropy.";
		// The literal value is three question marks, assigned like any other label.
		SHOP_MAIN_PREMIUM = "???";
		HELP_SHOP_NORMAL = "Get character spend orb";
		HELP_SHOP_TROPY = "Get character spend trophy.";
		HELP_BADGE_TEXT = "Check titles and change icon.";
		HELP_SHOP_MAIN_TEXT = "tap to enter shop.";

		// One-line labels for the arena menus. GRAND_ARENAMATCH is the only one phrased as a
		// question.
		ARENA_RANKMATCH = "Battle for other players!";
		ARENA_SEND = "Let's entry arena!";
		GRAND_ARENAMATCH = "How many wins with all your characters?";
		HELP_ARENA_MAIN = "Please select battle mode";
		HELP_ARENA_MATCH = "Tap [Fight] to battle!";
		HELP_ARENA_SEND = "Fight and get trophy!";
		HELP_ARENA_FREE = "select data manually";
		HELP_ARENA_HISTORY = "You can watch send data history.";

		// One-line labels for the other, bonus, name-change and premium screens.
		HELP_OTHER_SEARCH = "Play quest for increase gauge.";
		HELP_BONUS_TEXT = "Thank you for Playing!";
		HELP_NAMECHANGE_TEXT = "Tap Up & Down to change name.";
		HELP_PREMIUM_TEXT = "Push [Help] for premium item details.";

		// Two elements: the error line and the retry prompt.
		CONNECT_ERROR_MESSAGE = new String[]{"Connection error !","Please retry."};

		// Sixteen tip strings. The comma after the last element is allowed in a Java array
		// initializer and does not add a seventeenth element. Two entries use a non-ASCII colon
		// after "Dice" and "Move", where the other tips use an ASCII colon.
		_tipsText = new String[]{
				"Hold:Fail Pass/Move skill", 
				"Acid:Damage x2 on chess", 
				"Paralysis:Fail all skill", 
				"Bad state only one kind", 
				"Poison:Damage when past", 
				"Heat:Damage when use skill", 
				"Dice：use skill when dice number",
				"Move：use skill when same moves", 
				"Combo：use skill when used skill number", 
				"Upgrade character when buy [shop]", 
				"character level reach 10 learn new skill", 
				"you can shop [reflesh] spend star", 
				"Gate can get a lot of orb.", 
				"Blind: miss skill 50% ", 
				"Armor:Reduce damage",
				"Turn:use skill by turn number",
		};
	}
	
	/**
	 * Puts badge names under every integer key from 0 through 127, each key used once, giving 128
	 * entries with no gaps. Keys are grouped in blocks by achievement kind, and several blocks
	 * repeat a fixed stride per race or per day, which the comments below trace.
	 */
	private void CreateBadgeName(){
		// Keys 1 through 3 step up the number of stages cleared (10, 30, 50), and key 4 names the
		// full quest clear.
		BADGE_NAMES.put(0, "First Step");
		BADGE_NAMES.put(1, "Clear 10 stages");
		BADGE_NAMES.put(2, "Clear 30 stages");
		BADGE_NAMES.put(3, "Clear 50 stages");
		BADGE_NAMES.put(4, "Quest Clear");
		// Keys 5 through 9 are rush progress (10, 25, 50 and 75 stages, then the full clear). Keys
		// 10 through 12 are rush clears under a shrinking time limit: 15000, then 10000, then 7500
		// seconds.
		BADGE_NAMES.put(5, "Rush 10 stages");
		BADGE_NAMES.put(6, "Rush 25 stages");
		BADGE_NAMES.put(7, "Rush 50 stages");
		BADGE_NAMES.put(8, "Rush 75 stages");
		BADGE_NAMES.put(9, "Rush Clear");
		BADGE_NAMES.put(10, "Rush Clear 15000sec");
		BADGE_NAMES.put(11, "Rush Clear 10000sec"); 
		BADGE_NAMES.put(12, "Rush Clear 7500sec");   
		// Gate clears take three keys: 4 stages at 13, 10 at 14 and 20 at 15.
		BADGE_NAMES.put(13, "Gate Clear 4 stages");
		BADGE_NAMES.put(14, "Gate Clear 10 stages");
		BADGE_NAMES.put(15, "Gate Clear 20 stages");
		// Arena ranks run upward from D at key 16 to SS at key 21, one key per rank, six in all.
		BADGE_NAMES.put(16, "Arena D rank");
		BADGE_NAMES.put(17, "Arena C rank");
		BADGE_NAMES.put(18, "Arena B rank"); 
		BADGE_NAMES.put(19, "Arena A rank");  
		BADGE_NAMES.put(20, "Arena S rank");
		BADGE_NAMES.put(21, "Arena SS rank");
		// Keys 22 through 29 are the eight collection-complete badges.
		BADGE_NAMES.put(22, "Complete First");
		BADGE_NAMES.put(23, "Complete Star");
		BADGE_NAMES.put(24, "Complete Stepup");
		BADGE_NAMES.put(25, "Complete Human");
		BADGE_NAMES.put(26, "Complete Beast");
		BADGE_NAMES.put(27, "Complete Spirit");
		BADGE_NAMES.put(28, "Complete Ghost"); 
		BADGE_NAMES.put(29, "Complete Expart");  
		// Keys 30 through 41 form four blocks of three, Lv10, Lv30 and LvMAX, in the race order
		// Human, Beast, Spirit, Ghost. A race's block starts at 30 + 3 × race index, so Spirit
		// (index 2) starts at 30 + 6 = 36, and Spirit LvMAX is 38.
		BADGE_NAMES.put(30, "Human Lv10");
		BADGE_NAMES.put(31, "Human Lv30");
		BADGE_NAMES.put(32, "Human LvMAX");
		BADGE_NAMES.put(33, "Beast Lv10");
		BADGE_NAMES.put(34, "Beast Lv30");
		BADGE_NAMES.put(35, "Beast LvMAX"); 
		BADGE_NAMES.put(36, "Spirit Lv10"); 
		BADGE_NAMES.put(37, "Spirit Lv30");  
		BADGE_NAMES.put(38, "Spirit LvMAX");
		BADGE_NAMES.put(39, "Ghost Lv10");
		BADGE_NAMES.put(40, "Ghost Lv30");
		BADGE_NAMES.put(41, "Ghost LvMAX"); 
		// Chest-open counts take three keys, 42 to 44, for 50, 100 and 500 opens.
		BADGE_NAMES.put(42, "Chest Open 50 times"); 
		BADGE_NAMES.put(43, "Chest Open 100 times");  
		BADGE_NAMES.put(44, "Chest Open 500 times");
		// Keys 45 through 56 repeat the same four-race layout with thresholds 10, 50 and 100. The
		// start key is 45 + 3 × race index, so Ghost (index 3) gives 45 + 9 = 54, and "Ghost
		// Search 100 times" is 56.
		BADGE_NAMES.put(45, "Human Search 10 times"); 
		BADGE_NAMES.put(46, "Human Search 50 times"); 
		BADGE_NAMES.put(47, "Human Search 100 times"); 
		BADGE_NAMES.put(48, "Beast Search 10 times");
		BADGE_NAMES.put(49, "Beast Search 50 times");
		BADGE_NAMES.put(50, "Beast Search 100 times"); 
		BADGE_NAMES.put(51, "Spirit Search 10 times"); 
		BADGE_NAMES.put(52, "Spirit Search 50 times");  
		BADGE_NAMES.put(53, "Spirit Search 100 times");
		BADGE_NAMES.put(54, "Ghost Search 10 times");
		BADGE_NAMES.put(55, "Ghost Search 50 times");
		BADGE_NAMES.put(56, "Ghost Search 100 times");
		// Keys 57 through 77 hold three score badges (5000, 7000, 9000) for each weekday, Monday
		// through Sunday. A day's first key is 57 + 3 × day index with Monday as 0, so Friday
		// (index 4) gives 57 + 12 = 69, matching keys 69 to 71.
		BADGE_NAMES.put(57, "League MONDAY score 5000"); 
		BADGE_NAMES.put(58, "League MONDAY score 7000"); 
		BADGE_NAMES.put(59, "League MONDAY score 9000"); 
		BADGE_NAMES.put(60, "League TUESDAY score 5000"); 
		BADGE_NAMES.put(61, "League TUESDAY score 7000"); 
		BADGE_NAMES.put(62, "League TUESDAY score 9000");  
		BADGE_NAMES.put(63, "League WEDNESDAY score 5000");
		BADGE_NAMES.put(64, "League WEDNESDAY score 7000"); 
		BADGE_NAMES.put(65, "League WEDNESDAY score 9000"); 
		BADGE_NAMES.put(66, "League THURSDAY score 5000");
		BADGE_NAMES.put(67, "League THURSDAY score 7000");
		BADGE_NAMES.put(68, "League THURSDAY score 9000");  
		BADGE_NAMES.put(69, "League FRIDAY score 5000");
		BADGE_NAMES.put(70, "League FRIDAY score 7000");
		BADGE_NAMES.put(71, "League FRIDAY score 9000");    
		BADGE_NAMES.put(72, "League SATURDAY score 5000");
		BADGE_NAMES.put(73, "League SATURDAY score 7000");
		BADGE_NAMES.put(74, "League SATURDAY score 9000");     
		BADGE_NAMES.put(75, "League SUNDAY score 5000");
		BADGE_NAMES.put(76, "League SUNDAY score 7000");
		BADGE_NAMES.put(77, "League SUNDAY score 9000");
		// Keys 78 through 81 are four more complete badges, placed after the league block rather
		// than with the earlier ones at 22 to 29.
		BADGE_NAMES.put(78, "Gold Complete");
		BADGE_NAMES.put(79, "Diamond Complete");
		BADGE_NAMES.put(80, "Angel Complete");   
		BADGE_NAMES.put(81, "Soul Complete");  
		// EXTRA1 to EXTRA4 take keys 82 to 85, and EXTRA5 to EXTRA8 take the separate block 93 to
		// 96, so the EXTRA number cannot be turned into a key by one offset. Each of these values
		// ends with a space, which is part of the stored string.
		BADGE_NAMES.put(82, "EXTRA1 Under 120 ");
		BADGE_NAMES.put(83, "EXTRA2 Under 120 ");
		BADGE_NAMES.put(84, "EXTRA3 Under 120 ");
		BADGE_NAMES.put(85, "EXTRA4 Under 120 ");
		// The Arena Master keys rise while the number in the text falls: 86 is 5, 87 is 3 and 88
		// is 1.
		BADGE_NAMES.put(86, "Arena Master 5");
		BADGE_NAMES.put(87, "Arena Master 3");
		BADGE_NAMES.put(88, "Arena Master 1");		
		// Keys 89 through 92 are another four complete badges, placed between the two EXTRA
		// blocks.
		BADGE_NAMES.put(89, "Holy Complete");
		BADGE_NAMES.put(90, "Horn Complete");
		BADGE_NAMES.put(91, "Gate Complete");
		BADGE_NAMES.put(92, "Ghost Complete");   
		BADGE_NAMES.put(93, "EXTRA5 Under 120 ");
		BADGE_NAMES.put(94, "EXTRA6 Under 120 ");
		BADGE_NAMES.put(95, "EXTRA7 Under 120 ");
		BADGE_NAMES.put(96, "EXTRA8 Under 120 ");
		// Arena Legend mirrors the Master block eleven keys later, so 97 is 5, 98 is 3 and 99 is
		// 1.
		BADGE_NAMES.put(97, "Arena Legend 5");
		BADGE_NAMES.put(98, "Arena Legend 3");
		BADGE_NAMES.put(99, "Arena Legend 1");	
		// Single-race rush clears take keys 100 to 103 in the same race order used by the level
		// and search blocks: human, beast, spirit, ghost.
		BADGE_NAMES.put(100, "Rush clear only human");	
		BADGE_NAMES.put(101, "Rush clear only beast");	
		BADGE_NAMES.put(102, "Rush clear only spirit");	
		BADGE_NAMES.put(103, "Rush clear only ghost");	
		// Keys 104 through 107 are four more complete badges, with the name given in capitals.
		BADGE_NAMES.put(104, "QUEEN Complete");	
		BADGE_NAMES.put(105, "GIGANT Complete");	
		BADGE_NAMES.put(106, "WISE Complete");	
		BADGE_NAMES.put(107, "DEVIL Complete");	
		// Three blocks of four win counts follow: Ex Arena single-run wins at 108 to 111, Ex Arena
		// totals at 112 to 115 and Arena totals at 116 to 119. Each block lists its thresholds in
		// ascending order.
		BADGE_NAMES.put(108, "Ex Arena 10Wins");
		BADGE_NAMES.put(109, "Ex Arena 25Wins");
		BADGE_NAMES.put(110, "Ex Arena 50Wins");
		BADGE_NAMES.put(111, "Ex Arena 100Wins");
		BADGE_NAMES.put(112, "Ex Arena Total 100 Wins");
		BADGE_NAMES.put(113, "Ex Arena Total 250 Wins");
		BADGE_NAMES.put(114, "Ex Arena Total 500 Wins");
		BADGE_NAMES.put(115, "Ex Arena Total 1000 Wins");
		BADGE_NAMES.put(116, "Arena Total 100 Wins");
		BADGE_NAMES.put(117, "Arena Total 250 Wins");
		BADGE_NAMES.put(118, "Arena Total 500 Wins");
		BADGE_NAMES.put(119, "Arena Total 1000 Wins");
		// Tower clears take keys 120 to 123 in the order human, beast, element, ghost.
		BADGE_NAMES.put(120, "Clear Human Tower");
		BADGE_NAMES.put(121, "Clear Beast Tower");
		BADGE_NAMES.put(122, "Clear Element Tower");
		BADGE_NAMES.put(123, "Clear Ghost Tower");	
		// Keys 124 through 127 are the last four complete badges, ending the table at 127.
		BADGE_NAMES.put(124, "CHAOS Complete");	
		BADGE_NAMES.put(125, "INSECT Complete");	
		BADGE_NAMES.put(126, "WIND Complete");	
		BADGE_NAMES.put(127, "IVY Complete");	
	}
	
	/**
	 * Puts gate stage names under keys 1000 through 1034, each used once, giving 35 entries. These
	 * keys lie in GATE_STAGE_NAMES, a table of its own, so they do not collide with the equal
	 * numbers used for characters.
	 */
	private void CreateStageName(){
		GATE_STAGE_NAMES.put(1000, "Mage Gate");
		GATE_STAGE_NAMES.put(1001, "House Gate");
		GATE_STAGE_NAMES.put(1002, "Plant Gate");
		GATE_STAGE_NAMES.put(1003, "Skelton Gate"); 
		GATE_STAGE_NAMES.put(1004, "Archer Gate");
		GATE_STAGE_NAMES.put(1005, "Bat Gate");
		GATE_STAGE_NAMES.put(1006, "Marman Gate");
		GATE_STAGE_NAMES.put(1007, "Pumpkin Gate");
		GATE_STAGE_NAMES.put(1008, "Priest Gate");
		GATE_STAGE_NAMES.put(1009, "Demon Gate");
		GATE_STAGE_NAMES.put(1010, "Saramandra Gate");
		GATE_STAGE_NAMES.put(1011, "Lays Gate");
		GATE_STAGE_NAMES.put(1012, "Fire mage Gate");  
		GATE_STAGE_NAMES.put(1013, "Griffin Gate");
		// The gap between "Sol" and "Gate" in this value is a full-width space, not an ASCII
		// space, so a search for "Sol Gate" with an ordinary space will not match it.
		GATE_STAGE_NAMES.put(1014, "Sol　Gate");
		GATE_STAGE_NAMES.put(1015, "Vampire Gate");
		GATE_STAGE_NAMES.put(1016, "Dark mage Gate");
		GATE_STAGE_NAMES.put(1017, "Bear Gate"); 
		GATE_STAGE_NAMES.put(1018, "Mermaid Gate");
		GATE_STAGE_NAMES.put(1019, "Evil book Gate");
		GATE_STAGE_NAMES.put(1020, "Lancer Master Gate");
		GATE_STAGE_NAMES.put(1021, "Chimera Gate");
		GATE_STAGE_NAMES.put(1022, "Yggdrasil Gate"); 
		GATE_STAGE_NAMES.put(1023, "Wight King Gate");
		GATE_STAGE_NAMES.put(1024, "Master breaker Gate");
		GATE_STAGE_NAMES.put(1025, "High Lizerd Gate");
		GATE_STAGE_NAMES.put(1026, "Abyss Gate");
		GATE_STAGE_NAMES.put(1027, "Necro Master Gate"); 
		GATE_STAGE_NAMES.put(1028, "Master Priest Gate");
		GATE_STAGE_NAMES.put(1029, "Wild King Gate");
		GATE_STAGE_NAMES.put(1030, "Deep Green Gate");
		GATE_STAGE_NAMES.put(1031, "Satan Gate");
		// The last three keys, 1032 to 1034, are tiers of one stage name, plain, Hyper and
		// Ultimate.
		GATE_STAGE_NAMES.put(1032, "Star Gate");
		GATE_STAGE_NAMES.put(1033, "Star Gate Hyper");
		GATE_STAGE_NAMES.put(1034, "Star Gate Ultimate");
	}
	
	/**
	 * Puts character names under four families of keys with identical shape. The thousands digit
	 * selects the family (0, 1, 2 or 3), and each family has sub-blocks at hundreds 0, 1, 2 and 3
	 * holding 17, 23, 26 and 9 names. That is 75 per family and 300 in all. For example, the key
	 * 2305 is family 2, sub-block 3, slot 5, which is "Chaos".
	 */
	private void CreateCharactorName()
	{
		// Family 0, sub-block 0: keys 0 through 16.
		CHARACTOR_NAME.put( 0, "Citizen" );
		CHARACTOR_NAME.put( 1, "SwordMan" );
		CHARACTOR_NAME.put( 2, "Priest" );
		CHARACTOR_NAME.put( 3, "Mage" );
		CHARACTOR_NAME.put( 4, "Thief" );
		CHARACTOR_NAME.put( 5, "Karate" );
		CHARACTOR_NAME.put( 6, "Marchant" );
		CHARACTOR_NAME.put( 7, "Archer" );
		CHARACTOR_NAME.put( 8, "Farmer" );
		CHARACTOR_NAME.put( 9, "Singer" );
		CHARACTOR_NAME.put( 10, "Fisherman" );
		CHARACTOR_NAME.put( 11, "Karate Woman" );
		CHARACTOR_NAME.put( 12, "Traveller" );
		CHARACTOR_NAME.put( 13, "Rou-nin" );  
		CHARACTOR_NAME.put( 14, "Dark mage" );  
		CHARACTOR_NAME.put( 15, "Musule" );  
		CHARACTOR_NAME.put( 16, "Magician" );          
		// Family 0, sub-block 1: keys 100 through 122, 23 names.
		CHARACTOR_NAME.put( 100, "High Figter" );
		CHARACTOR_NAME.put( 101, "Lancer" );
		CHARACTOR_NAME.put( 102, "Monk" );
		CHARACTOR_NAME.put( 103, "Bishop" );  
		CHARACTOR_NAME.put( 104, "Pirate" );
		CHARACTOR_NAME.put( 105, "Fire Mage" );
		CHARACTOR_NAME.put( 106, "Hunter" );
		CHARACTOR_NAME.put( 107, "Ice Mage" );  
		CHARACTOR_NAME.put( 108, "Fencer" );
		CHARACTOR_NAME.put( 109, "Musician" ); 
		// This value is the same text as key 14. Names are not unique, so anything that needs to
		// tell characters apart must use the key, not the displayed name.
		CHARACTOR_NAME.put( 110, "Dark mage" );
		CHARACTOR_NAME.put( 111, "Primitive man" ); 
		CHARACTOR_NAME.put( 112, "Nomad" ); 
		CHARACTOR_NAME.put( 113, "Prisoner" ); 
		CHARACTOR_NAME.put( 114, "Entertainer" );
		CHARACTOR_NAME.put( 115, "Thunder mage" );
		CHARACTOR_NAME.put( 116, "Wild man" ); 
		CHARACTOR_NAME.put( 117, "Parece mage" ); 
		CHARACTOR_NAME.put( 118, "Ax fighter" );
		CHARACTOR_NAME.put( 119, "Twin mage" ); 
		CHARACTOR_NAME.put( 120, "Diva" );
		CHARACTOR_NAME.put( 121, "Miko" ); 
		CHARACTOR_NAME.put( 122, "Flager" );
		// Family 0, sub-block 2: keys 200 through 225, 26 names.
		CHARACTOR_NAME.put( 200, "Sword Master" );
		CHARACTOR_NAME.put( 201, "Lance Master" );
		CHARACTOR_NAME.put( 202, "Karate Master" );
		CHARACTOR_NAME.put( 203, "High Priest" );
		CHARACTOR_NAME.put( 204, "Captain" );
		CHARACTOR_NAME.put( 205, "Fire Wizerd" );
		CHARACTOR_NAME.put( 206, "Master breaker" );
		CHARACTOR_NAME.put( 207, "Knight" );
		CHARACTOR_NAME.put( 208, "Ninja" );
		CHARACTOR_NAME.put( 209, "Mad priest" );
		CHARACTOR_NAME.put( 210, "Poet" ); 
		CHARACTOR_NAME.put( 211, "Cannon" );
		CHARACTOR_NAME.put( 212, "Magic Fighter" );
		CHARACTOR_NAME.put( 213, "Valkyrie" );
		CHARACTOR_NAME.put( 214, "Samurai" );
		CHARACTOR_NAME.put( 215, "Dark Fighter" );
		CHARACTOR_NAME.put( 216, "Gypsy" );        
		CHARACTOR_NAME.put( 217, "Dancer" );
		CHARACTOR_NAME.put( 218, "Forest guard" );
		CHARACTOR_NAME.put( 219, "Marching master" );
		CHARACTOR_NAME.put( 220, "Beast fighter" );
		CHARACTOR_NAME.put( 221, "Sea prince" );        
		CHARACTOR_NAME.put( 222, "Primitive head" ); 
		CHARACTOR_NAME.put( 223, "Iron ball" );
		CHARACTOR_NAME.put( 224, "Ice Fighter" );
		CHARACTOR_NAME.put( 225, "Amazoness" );
		// Family 0, sub-block 3: keys 300 through 308, 9 names, the shortest sub-block.
		CHARACTOR_NAME.put( 300, "Master Priest" );
		CHARACTOR_NAME.put( 301, "Dragon Knight" );
		CHARACTOR_NAME.put( 302, "Joker" );
		CHARACTOR_NAME.put( 303, "Golden Knight" );
		CHARACTOR_NAME.put( 304, "King" );
		CHARACTOR_NAME.put( 305, "Paradin" );
		CHARACTOR_NAME.put( 306, "SnowQueen" );
		CHARACTOR_NAME.put( 307, "Ori-Hime" );  
		CHARACTOR_NAME.put( 308, "Epic Mage" );  

		// Family 1 repeats the same layout one thousand higher: 1000 to 1016, 1100 to 1122, 1200
		// to 1225 and 1300 to 1308.
		CHARACTOR_NAME.put( 1000, "Beast" );    
		CHARACTOR_NAME.put( 1001, "Bird" );     
		CHARACTOR_NAME.put( 1002, "Horse" );
		CHARACTOR_NAME.put( 1003, "Lizerd" );
		CHARACTOR_NAME.put( 1004, "Rabbit" );   
		CHARACTOR_NAME.put( 1005, "Turtle" );
		CHARACTOR_NAME.put( 1006, "Snake" );
		CHARACTOR_NAME.put( 1007, "Bat" );
		CHARACTOR_NAME.put( 1008, "Kangaroo" );
		CHARACTOR_NAME.put( 1009, "Sheep" );    
		CHARACTOR_NAME.put( 1010, "Mouse" );
		CHARACTOR_NAME.put( 1011, "Beaver" ); 
		CHARACTOR_NAME.put( 1012, "Deer" );
		CHARACTOR_NAME.put( 1013, "Desert Shrimp" );
		CHARACTOR_NAME.put( 1014, "Pig" );
		CHARACTOR_NAME.put( 1015, "Penguin" );  
		CHARACTOR_NAME.put( 1016, "Ant" );   
		CHARACTOR_NAME.put( 1100, "kobold" );
		CHARACTOR_NAME.put( 1101, "Lizerdman" );
		CHARACTOR_NAME.put( 1102, "demon" ); 
		CHARACTOR_NAME.put( 1103, "mage mouse" );
		CHARACTOR_NAME.put( 1104, "Big foot" );
		CHARACTOR_NAME.put( 1105, "Griffon" );
		CHARACTOR_NAME.put( 1106, "Cobra" );   
		CHARACTOR_NAME.put( 1107, "Unicone" );
		CHARACTOR_NAME.put( 1108, "Rock turtle" );
		CHARACTOR_NAME.put( 1109, "Bear" );
		CHARACTOR_NAME.put( 1110, "Rhino" );  
		CHARACTOR_NAME.put( 1111, "Fire Lizerd" ); 
		CHARACTOR_NAME.put( 1112, "Oak" );
		CHARACTOR_NAME.put( 1113, "Double hound" );
		CHARACTOR_NAME.put( 1114, "Elephant" );  
		CHARACTOR_NAME.put( 1115, "Saber Tiger" );
		CHARACTOR_NAME.put( 1116, "Jabberwock" );
		CHARACTOR_NAME.put( 1117, "Lizerd mage" );
		CHARACTOR_NAME.put( 1118, "Frost lizerd" );
		CHARACTOR_NAME.put( 1119, "Black bird" ); 
		CHARACTOR_NAME.put( 1120, "Killer bee" ); 
		CHARACTOR_NAME.put( 1121, "Green Beast" );
		CHARACTOR_NAME.put( 1122, "Spider" );
		CHARACTOR_NAME.put( 1200, "Chimera" );
		CHARACTOR_NAME.put( 1201, "Pegasus" ); 
		CHARACTOR_NAME.put( 1202, "Catoblepas" ); 
		CHARACTOR_NAME.put( 1203, "High Lizerd" );
		CHARACTOR_NAME.put( 1204, "Simurgh" ); 
		CHARACTOR_NAME.put( 1205, "Phenix" );
		CHARACTOR_NAME.put( 1206, "Pazuzu" ); 
		CHARACTOR_NAME.put( 1207, "Cerberus" );
		CHARACTOR_NAME.put( 1208, "Burial" );
		CHARACTOR_NAME.put( 1209, "Almiraje" ); 
		CHARACTOR_NAME.put( 1210, "Ganesha" ); 
		CHARACTOR_NAME.put( 1211, "Hydra" );
		CHARACTOR_NAME.put( 1212, "Cyclops" );
		CHARACTOR_NAME.put( 1213, "High Kobold" );
		CHARACTOR_NAME.put( 1214, "Minotaur" ); 
		CHARACTOR_NAME.put( 1215, "Golden ape" );
		CHARACTOR_NAME.put( 1216, "Nine tail" );
		CHARACTOR_NAME.put( 1217, "Giraffe" );  
		CHARACTOR_NAME.put( 1218, "elder deer" );
		CHARACTOR_NAME.put( 1219, "Amon" );
		CHARACTOR_NAME.put( 1220, "Yeti" );
		CHARACTOR_NAME.put( 1221, "Bird Fighter" );
		CHARACTOR_NAME.put( 1222, "Dragon" );
		CHARACTOR_NAME.put( 1223, "Frost Dragon" );
		CHARACTOR_NAME.put( 1224, "Centaur" );
		CHARACTOR_NAME.put( 1225, "Barserk Kobold" ); 
		// Keys 1300 and 1304 hold names that differ only in the case of their first letters, so a
		// case-insensitive name comparison would treat them as equal.
		CHARACTOR_NAME.put( 1300, "wild king" );
		CHARACTOR_NAME.put( 1301, "uroboros" ); 
		CHARACTOR_NAME.put( 1302, "Cockatrice" ); 
		CHARACTOR_NAME.put( 1303, "Dir bird" );
		CHARACTOR_NAME.put( 1304, "Wild king" ); 
		CHARACTOR_NAME.put( 1305, "Baphomet" );
		CHARACTOR_NAME.put( 1306, "Garuda" ); 
		CHARACTOR_NAME.put( 1307, "Giant Beast" );
		CHARACTOR_NAME.put( 1308, "Death Mantice" );
		
		// Family 2 uses the same layout starting at 2000, with its last sub-block from 2300 to
		// 2308.
		CHARACTOR_NAME.put( 2000, "Fire" );
		CHARACTOR_NAME.put( 2001, "Sylph" );
		CHARACTOR_NAME.put( 2002, "Plant" );  
		CHARACTOR_NAME.put( 2003, "Slime" );
		CHARACTOR_NAME.put( 2004, "Mask" ); 
		CHARACTOR_NAME.put( 2005, "Myst" );
		CHARACTOR_NAME.put( 2006, "Stone" ); 
		CHARACTOR_NAME.put( 2007, "Marman" );
		CHARACTOR_NAME.put( 2008, "Sand" );
		CHARACTOR_NAME.put( 2009, "Air" );
		CHARACTOR_NAME.put( 2010, "Mandragora" ); 
		CHARACTOR_NAME.put( 2011, "Mimic" ); 
		CHARACTOR_NAME.put( 2012, "Ainu Dwarf" );
		CHARACTOR_NAME.put( 2013, "Heat gas" );
		CHARACTOR_NAME.put( 2014, "Trank" );
		CHARACTOR_NAME.put( 2015, "SnowMan" );   
		CHARACTOR_NAME.put( 2016, "Heat stone" );
		CHARACTOR_NAME.put( 2100, "Salamandra" );
		CHARACTOR_NAME.put( 2101, "elf" );  
		CHARACTOR_NAME.put( 2102, "Tolent" );
		CHARACTOR_NAME.put( 2103, "Rafflesia" );
		CHARACTOR_NAME.put( 2104, "Sol" );   
		CHARACTOR_NAME.put( 2105, "Slime king" );  
		CHARACTOR_NAME.put( 2106, "Golem" );
		CHARACTOR_NAME.put( 2107, "Angel" );
		CHARACTOR_NAME.put( 2108, "Cloud" );
		CHARACTOR_NAME.put( 2109, "Marmaid" );
		CHARACTOR_NAME.put( 2110, "Undine" );   
		CHARACTOR_NAME.put( 2111, "PoisonSpore" );   
		CHARACTOR_NAME.put( 2112, "Naga" );  
		CHARACTOR_NAME.put( 2113, "Holy elf" ); 
		CHARACTOR_NAME.put( 2114, "Lightning" );
		CHARACTOR_NAME.put( 2115, "Fairy knight" );
		CHARACTOR_NAME.put( 2116, "Bomb Spore" );
		CHARACTOR_NAME.put( 2117, "Makara" ); 
		CHARACTOR_NAME.put( 2118, "Nome" );
		CHARACTOR_NAME.put( 2119, "Lamia" );
		CHARACTOR_NAME.put( 2120, "Cupitd" );
		CHARACTOR_NAME.put( 2121, "wave" );  
		CHARACTOR_NAME.put( 2122, "Fire plant" );  
		CHARACTOR_NAME.put( 2200, "Devil slime" );
		CHARACTOR_NAME.put( 2201, "Lava" );
		CHARACTOR_NAME.put( 2202, "High Elf" );
		CHARACTOR_NAME.put( 2203, "Yggdrasil" );
		CHARACTOR_NAME.put( 2204, "Dryad" );  
		CHARACTOR_NAME.put( 2205, "Wisp" );
		CHARACTOR_NAME.put( 2206, "Abyss" );
		CHARACTOR_NAME.put( 2207, "Willow" );
		CHARACTOR_NAME.put( 2208, "Elder golem" );
		CHARACTOR_NAME.put( 2209, "Arkangel" ); 
		CHARACTOR_NAME.put( 2210, "Lakshmi" );
		CHARACTOR_NAME.put( 2211, "Silpheed" ); 
		CHARACTOR_NAME.put( 2212, "Medusa" ); 
		CHARACTOR_NAME.put( 2213, "Harpy" );
		CHARACTOR_NAME.put( 2214, "Myst dragon" );
		CHARACTOR_NAME.put( 2215, "Tornado" ); 
		CHARACTOR_NAME.put( 2216, "King clowd" ); 
		CHARACTOR_NAME.put( 2217, "Aquamarin" );
		CHARACTOR_NAME.put( 2218, "Heat golem" ); 
		CHARACTOR_NAME.put( 2219, "Gloria" ); 
		CHARACTOR_NAME.put( 2220, "Warp gate" ); 
		CHARACTOR_NAME.put( 2221, "Leaf mage" );
		CHARACTOR_NAME.put( 2222, "Man eater" );
		CHARACTOR_NAME.put( 2223, "Forest Killer" );
		CHARACTOR_NAME.put( 2224, "Sirius" );      
		CHARACTOR_NAME.put( 2225, "Twin golem" ); 
		CHARACTOR_NAME.put( 2300, "DeepGreen" ); 
		CHARACTOR_NAME.put( 2301, "Ifrit" );
		CHARACTOR_NAME.put( 2302, "Rai-Jin" ); 
		CHARACTOR_NAME.put( 2303, "Gabriel" );
		CHARACTOR_NAME.put( 2304, "Fairy king" );  
		CHARACTOR_NAME.put( 2305, "Chaos" );
		CHARACTOR_NAME.put( 2306, "Skyura" ); 
		CHARACTOR_NAME.put( 2307, "Entiol" );
		CHARACTOR_NAME.put( 2308, "Fu-Jin" );     		
		
		
		// Family 3 is the last, with keys from 3000 to 3308 in the same four sub-blocks of 17, 23,
		// 26 and 9.
		CHARACTOR_NAME.put( 3000, "Ghost" );
		CHARACTOR_NAME.put( 3001, "Skelton" ); 
		CHARACTOR_NAME.put( 3002, "Spector" );  
		CHARACTOR_NAME.put( 3003, "Zombie" );
		CHARACTOR_NAME.put( 3004, "Shadow" );  
		CHARACTOR_NAME.put( 3005, "Bone dog" );  
		CHARACTOR_NAME.put( 3006, "Soul" );
		CHARACTOR_NAME.put( 3007, "Pumpkin" ); 
		CHARACTOR_NAME.put( 3008, "Evil bag" );
		CHARACTOR_NAME.put( 3009, "Scarecrow" ); 
		CHARACTOR_NAME.put( 3010, "Zombie Girl" );  
		CHARACTOR_NAME.put( 3011, "The hand" ); 
		CHARACTOR_NAME.put( 3012, "ice shadow" );
		CHARACTOR_NAME.put( 3013, "curse head" );  
		CHARACTOR_NAME.put( 3014, "Terror" ); 
		CHARACTOR_NAME.put( 3015, "Mind" );  
		CHARACTOR_NAME.put( 3016, "Terror doll" );  
		
		CHARACTOR_NAME.put( 3100, "Gister" );
		CHARACTOR_NAME.put( 3101, "skelton soldier" );
		CHARACTOR_NAME.put( 3102, "lays" );
		CHARACTOR_NAME.put( 3103, "zombie fighter" );  
		CHARACTOR_NAME.put( 3104, "Vampire" );
		CHARACTOR_NAME.put( 3105, "Necromancer" );
		CHARACTOR_NAME.put( 3106, "skelton mage" ); 
		CHARACTOR_NAME.put( 3107, "soul armor" );
		CHARACTOR_NAME.put( 3108, "Succubus" );
		CHARACTOR_NAME.put( 3109, "Shadow golem" );
		CHARACTOR_NAME.put( 3110, "Evil book" );
		CHARACTOR_NAME.put( 3111, "Jack" ); 
		CHARACTOR_NAME.put( 3112, "Nightmare" );  
		CHARACTOR_NAME.put( 3113, "Marionette" ); 
		CHARACTOR_NAME.put( 3114, "Zombie mage" );
		CHARACTOR_NAME.put( 3115, "Mummy" );
		CHARACTOR_NAME.put( 3116, "Scream" ); 
		CHARACTOR_NAME.put( 3117, "Evil dice" );  
		CHARACTOR_NAME.put( 3118, "Umbrella" ); 
		CHARACTOR_NAME.put( 3119, "Snake bone" ); 
		CHARACTOR_NAME.put( 3120, "Wakeup Dead" );
		CHARACTOR_NAME.put( 3121, "Skelton Healer" );
		CHARACTOR_NAME.put( 3122, "Robber soul" );  
		CHARACTOR_NAME.put( 3200, "Ghost Colony" ); 
		CHARACTOR_NAME.put( 3201, "Skelton general" ); 
		CHARACTOR_NAME.put( 3202, "Rich" ); 
		CHARACTOR_NAME.put( 3203, "Wight King" );
		CHARACTOR_NAME.put( 3204, "Vampire Lord" );  
		CHARACTOR_NAME.put( 3205, "Necro Master" );
		CHARACTOR_NAME.put( 3206, "Evil Spirit" );
		CHARACTOR_NAME.put( 3207, "Gasya-Dokuro" ); 
		CHARACTOR_NAME.put( 3208, "Skelton wizerd" );
		CHARACTOR_NAME.put( 3209, "Death armor" ); 
		CHARACTOR_NAME.put( 3210, "Banshee" ); 
		CHARACTOR_NAME.put( 3211, "Death crow" );
		CHARACTOR_NAME.put( 3212, "Eligos" );
		CHARACTOR_NAME.put( 3213, "Agreas" );
		CHARACTOR_NAME.put( 3214, "Invisible" );  
		CHARACTOR_NAME.put( 3215, "Etin" );  
		CHARACTOR_NAME.put( 3216, "Witch Zombie" );
		CHARACTOR_NAME.put( 3217, "Moresoul" );
		CHARACTOR_NAME.put( 3218, "Evil Cloak" );  
		CHARACTOR_NAME.put( 3219, "Franken" );  
		CHARACTOR_NAME.put( 3220, "Captain Skelton" );  
		CHARACTOR_NAME.put( 3221, "Bone Dragon" ); 
		CHARACTOR_NAME.put( 3222, "Cut Soul" ); 
		CHARACTOR_NAME.put( 3223, "Evil Mirror" );
		CHARACTOR_NAME.put( 3224, "Death Totem" );
		CHARACTOR_NAME.put( 3225, "Shadow Dragon" );  
		CHARACTOR_NAME.put( 3300, "Satan" );
		CHARACTOR_NAME.put( 3301, "Death" );
		CHARACTOR_NAME.put( 3302, "Marder" );
		CHARACTOR_NAME.put( 3303, "Nebiros" );
		CHARACTOR_NAME.put( 3304, "Nolifeking" );
		CHARACTOR_NAME.put( 3305, "Bone hyudra" );
		CHARACTOR_NAME.put( 3306, "Hecate" );  
		CHARACTOR_NAME.put( 3307, "Dirblos" ); 
		CHARACTOR_NAME.put( 3308, "Ivy King" ); 		
	}

	/**
	 * Puts skill names under every key from 0 through 221, each used once, giving 222 entries.
	 * CreateSkillSummary covers the same 0 to 221 range with no gaps, so any key present here also
	 * has a summary.
	 */
	private void CreateSkillName()
	{
		SKILL_NAME.put( 0, "punch" );
		SKILL_NAME.put( 1, "fire" );
		SKILL_NAME.put( 2, "sword" ); 
		SKILL_NAME.put( 3, "heal" );
		SKILL_NAME.put( 4, "fang" ); 
		SKILL_NAME.put( 5, "wind" );
		SKILL_NAME.put( 6, "dash" );
		SKILL_NAME.put( 7, "tail" ); 
		SKILL_NAME.put( 8, "armor" );
		SKILL_NAME.put( 9, "gurde" );
		SKILL_NAME.put( 10, "phyco" );
		SKILL_NAME.put( 11, "wing" );    
		SKILL_NAME.put( 12, "charge" );
		SKILL_NAME.put( 13, "run" );
		SKILL_NAME.put( 14, "thunder" );
		SKILL_NAME.put( 15, "combo" );
		SKILL_NAME.put( 16, "hauling" );
		SKILL_NAME.put( 17, "repair" );    
		SKILL_NAME.put( 18, "smash" );
		SKILL_NAME.put( 19, "arrow" );
		SKILL_NAME.put( 20, "power" );
		SKILL_NAME.put( 21, "reverse" );  
		SKILL_NAME.put( 22, "rush" );
		SKILL_NAME.put( 23, "chase" );
		SKILL_NAME.put( 24, "slow" );
		SKILL_NAME.put( 25, "voice" );
		SKILL_NAME.put( 26, "Combo heal" );
		SKILL_NAME.put( 27, "fly" );
		SKILL_NAME.put( 28, "kick" );  
		SKILL_NAME.put( 29, "buble" );
		SKILL_NAME.put( 30, "join" );
		SKILL_NAME.put( 31, "heat" );
		SKILL_NAME.put( 32, "cold" );
		SKILL_NAME.put( 33, "dark" );
		SKILL_NAME.put( 34, "jab" );  
		SKILL_NAME.put( 35, "over heal" );
		SKILL_NAME.put( 36, "star" ); 
		SKILL_NAME.put( 37, "acid" ); 
		SKILL_NAME.put( 38, "light" );
		SKILL_NAME.put( 39, "Stone body" );
		SKILL_NAME.put( 40, "Vertical" );
		SKILL_NAME.put( 41, "Drain" );
		SKILL_NAME.put( 42, "Bomb" );
		SKILL_NAME.put( 43, "Protection" );
		// Keys 44 through 49 name "Change 1" to "Change 6". The number in the name equals key −
		// 43, matching the fixed dice value given in the summary for the same key.
		SKILL_NAME.put( 44, "Change 1" );
		SKILL_NAME.put( 45, "Change 2" );
		SKILL_NAME.put( 46, "Change 3" );
		SKILL_NAME.put( 47, "Change 4" );
		SKILL_NAME.put( 48, "Change 5" );
		SKILL_NAME.put( 49, "Change 6" );
		SKILL_NAME.put( 50, "Shock" );
		SKILL_NAME.put( 51, "Every heal" );
		SKILL_NAME.put( 52, "Ramble" );
		SKILL_NAME.put( 53, "Lanse" );
		SKILL_NAME.put( 54, "Jabelin" );
		SKILL_NAME.put( 55, "Barner" );
		SKILL_NAME.put( 56, "Barrier" );
		SKILL_NAME.put( 57, "Sonic" );
		SKILL_NAME.put( 58, "Encouragement" );
		SKILL_NAME.put( 59, "Regeneration" );
		SKILL_NAME.put( 60, "Break" );
		SKILL_NAME.put( 61, "Invisible" );
		SKILL_NAME.put( 62, "Brave" );
		SKILL_NAME.put( 63, "Gas" );
		SKILL_NAME.put( 64, "Smog" );
		// "Change X" at key 65 sits apart from the numbered Change block, and its summary
		// describes the reverse conversion, from fixed dice back to normal dice.
		SKILL_NAME.put( 65, "Change X" );
		SKILL_NAME.put( 66, "Scrum" );
		SKILL_NAME.put( 67, "Warcry" );
		SKILL_NAME.put( 68, "Bressing" );
		SKILL_NAME.put( 69, "Scream" );
		SKILL_NAME.put( 70, "Folk" );
		SKILL_NAME.put( 71, "Tailwind" );
		SKILL_NAME.put( 72, "Hyper sword" );
		SKILL_NAME.put( 73, "faint" );
		SKILL_NAME.put( 74, "Genocide" );
		SKILL_NAME.put( 75, "Spear" );
		SKILL_NAME.put( 76, "flow" );
		SKILL_NAME.put( 77, "Dice brake" );
		SKILL_NAME.put( 78, "Remove fix" );
		SKILL_NAME.put( 79, "Remoce normal" );
		SKILL_NAME.put( 80, "More move" );
		SKILL_NAME.put( 81, "Sonic punch" );
		SKILL_NAME.put( 82, "Seizure" );
		SKILL_NAME.put( 83, "Stone" );
		SKILL_NAME.put( 84, "Sand wave" );

		SKILL_NAME.put( 85, "Rain" );
		SKILL_NAME.put( 86, "Hervest" );
		SKILL_NAME.put( 87, "Ivy" );
		SKILL_NAME.put( 88, "Song" );
		SKILL_NAME.put( 89, "Slash" );
		SKILL_NAME.put( 90, "Cancel" );
		SKILL_NAME.put( 91, "Speed" );
		SKILL_NAME.put( 92, "Fire ball" );
		SKILL_NAME.put( 93, "Friendly fire" );
		SKILL_NAME.put( 94, "North wind" );
		SKILL_NAME.put( 95, "Ice ball" );
		SKILL_NAME.put( 96, "Paralyze" );
		SKILL_NAME.put( 97, "Multi spire" );
		SKILL_NAME.put( 98, "High Heal" );
		SKILL_NAME.put( 99, "Stop" );
		SKILL_NAME.put( 100, "Scratch" );
		SKILL_NAME.put( 101, "Gaze" );
		SKILL_NAME.put( 102, "Tackle" );
		SKILL_NAME.put( 103, "Acid rain" );
		SKILL_NAME.put( 104, "Brizerd" );
		SKILL_NAME.put( 105, "HeatWave" );
		SKILL_NAME.put( 106, "Poison" );
		SKILL_NAME.put( 107, "Reflesh" );
		SKILL_NAME.put( 108, "Holy power" );
		SKILL_NAME.put( 109, "Sanctuary" );
		SKILL_NAME.put( 110, "Blaze" );
		SKILL_NAME.put( 111, "Kiss" );
		SKILL_NAME.put( 112, "Yell" );
		SKILL_NAME.put( 113, "Psychokinesis" );
		SKILL_NAME.put( 114, "DarkBall" );
		SKILL_NAME.put( 115, "Soul blast" );
		SKILL_NAME.put( 116, "Zero" );
		SKILL_NAME.put( 117, "Clash" );
		SKILL_NAME.put( 118, "Three" );
		SKILL_NAME.put( 119, "Poison myst" );

		SKILL_NAME.put( 120, "Poison rush" );
		SKILL_NAME.put( 121, "Burn" );
		SKILL_NAME.put( 122, "Wave" );
		SKILL_NAME.put( 123, "Bubble dance" );
		SKILL_NAME.put( 124, "Attack command" );
		SKILL_NAME.put( 125, "Exprosion" );
		// This text equals key 60's. Several skill names repeat under different keys, so a name
		// cannot be used to find a skill id.
		SKILL_NAME.put( 126, "Break" );
		SKILL_NAME.put( 127, "Change position" );
		SKILL_NAME.put( 128, "Cure Wind" );
		SKILL_NAME.put( 129, "Feather rush" );
		SKILL_NAME.put( 130, "Triple attack" );
		SKILL_NAME.put( 131, "Holy light" );
		SKILL_NAME.put( 132, "Hold" );
		SKILL_NAME.put( 133, "Block" );
		SKILL_NAME.put( 134, "Judgement" );
		SKILL_NAME.put( 135, "DarkPower" );
		SKILL_NAME.put( 136, "Dark Fire" );
		SKILL_NAME.put( 137, "Dark Smog" );
		SKILL_NAME.put( 138, "Confusion" );
		SKILL_NAME.put( 139, "Toughness" );
		SKILL_NAME.put( 140, "Blind" );
		SKILL_NAME.put( 141, "Dark armor" );
		SKILL_NAME.put( 142, "Counter" );
		SKILL_NAME.put( 143, "Dispel" );
		SKILL_NAME.put( 144, "Flat" );
		SKILL_NAME.put( 145, "Bind" );
		SKILL_NAME.put( 146, "Unlucky" );
		SKILL_NAME.put( 147, "Storm" );
		SKILL_NAME.put( 148, "Belt" );
		SKILL_NAME.put( 149, "Anchor" );
		SKILL_NAME.put( 150, "Hummer" );
		SKILL_NAME.put( 151, "Vaccine" );
		SKILL_NAME.put( 152, "Bress" );
		SKILL_NAME.put( 153, "Ax" );
		SKILL_NAME.put( 154, "Angry" );
		SKILL_NAME.put( 155, "PoisonWind" );
		SKILL_NAME.put( 156, "Weak" );
		SKILL_NAME.put( 157, "Haelthy" );
		SKILL_NAME.put( 158, "Change" );
		SKILL_NAME.put( 159, "Call Ghost" );
		SKILL_NAME.put( 160, "Purify" );
		SKILL_NAME.put( 161, "escape" );
		SKILL_NAME.put( 162, "evil lance" );
		SKILL_NAME.put( 163, "sword dance" );
		SKILL_NAME.put( 164, "time leep" );
		SKILL_NAME.put( 165, "Evil wind" );
		SKILL_NAME.put( 166, "Warp" );
		SKILL_NAME.put( 167, "Hell fire" );
		SKILL_NAME.put( 168, "Death Sickle" );
		SKILL_NAME.put( 169, "Land Clear" );
		SKILL_NAME.put( 170, "Sickle" );
		SKILL_NAME.put( 171, "Mega Thander" );
		SKILL_NAME.put( 172, "Jammer" );
		SKILL_NAME.put( 173, "Over kill" );
		SKILL_NAME.put( 174, "Katana" );
		SKILL_NAME.put( 175, "Jammer myst" );
		SKILL_NAME.put( 176, "Spike" );
		SKILL_NAME.put( 177, "Gate" );
		SKILL_NAME.put( 178, "Cancel Crow" );
		SKILL_NAME.put( 179, "Random step" );
		SKILL_NAME.put( 180, "Spark" );
		SKILL_NAME.put( 181, "Cancel Wind" );
		SKILL_NAME.put( 182, "Evil power" );
		SKILL_NAME.put( 183, "Swing" );
		SKILL_NAME.put( 184, "Double" );
		SKILL_NAME.put( 185, "Mirror" );
		SKILL_NAME.put( 186, "dance" );
		SKILL_NAME.put( 187, "Kamikaze" );
		SKILL_NAME.put( 188, "swap" );
		SKILL_NAME.put( 189, "barserk" );
		SKILL_NAME.put( 190, "Dorping" );
		SKILL_NAME.put( 191, "Excite" );
		SKILL_NAME.put( 192, "Provocation" );
		// Keys 193 through 198 hold Ghost[1] to Ghost[6]. The bracketed number equals key − 192,
		// so Ghost[4] is key 196.
		SKILL_NAME.put( 193, "Ghost[1]" );
		SKILL_NAME.put( 194, "Ghost[2]" );
		SKILL_NAME.put( 195, "Ghost[3]" );
		SKILL_NAME.put( 196, "Ghost[4]" );
		SKILL_NAME.put( 197, "Ghost[5]" );
		SKILL_NAME.put( 198, "Ghost[6]" );
		SKILL_NAME.put( 199, "All poison" );
		SKILL_NAME.put( 200, "Aura" );
		SKILL_NAME.put( 201, "Sunny" );
		SKILL_NAME.put( 202, "All aura" );
		SKILL_NAME.put( 203, "Beast rise" );
		SKILL_NAME.put( 204, "Kill Scratch" );
		SKILL_NAME.put( 205, "Fairy aura" );
		SKILL_NAME.put( 206, "Ghost rise" );
		SKILL_NAME.put( 207, "Warp gate" );
		SKILL_NAME.put( 208, "Noize" );
		SKILL_NAME.put( 209, "Big wave" );
		SKILL_NAME.put( 210, "Metal body" );
		SKILL_NAME.put( 211, "Fix" );
		SKILL_NAME.put( 212, "Pick" );
		SKILL_NAME.put( 213, "Thorns" );
		SKILL_NAME.put( 214, "Death Timier" );
		SKILL_NAME.put( 215, "Earth Wave" );
		SKILL_NAME.put( 216, "Raid" );
		SKILL_NAME.put( 217, "Auto" );
		SKILL_NAME.put( 218, "Time warp" );
		// Differs from key 163 only in letter case. The two keys have different summaries, three
		// hits at 163 and a state for adjacent characters at 219.
		SKILL_NAME.put( 219, "Sword Dance" );
		SKILL_NAME.put( 220, "Damage Field" );
		SKILL_NAME.put( 221, "Phyco wave" );		
	}
	
	/**
	 * Puts a short effect description under every key from 0 through 221, each used once, matching
	 * the key range of SKILL_NAME. The letters XXX are stored literally in many entries, and no
	 * substitution happens in this class. Many keys share an identical summary, for example 42 and
	 * 214, so the text does not identify a skill.
	 */
	private void CreateSkillSummary()
	{
		// Most damage, heal, armor and buff summaries use the same XXX placeholder, so their
		// stored text carries no amount.
		SKILL_SUMMARY.put( 0, "XXX damage" );
		SKILL_SUMMARY.put( 1, "XXX damage" );
		SKILL_SUMMARY.put( 2, "XXX damage" );   
		SKILL_SUMMARY.put( 3, "Heal XXX" );
		SKILL_SUMMARY.put( 4, "XXX damage" );
		SKILL_SUMMARY.put( 5, "XXX damage" );
		SKILL_SUMMARY.put( 6, "Dice +1" );      
		SKILL_SUMMARY.put( 7, "XXX damage" );   
		SKILL_SUMMARY.put( 8, "Armor +XXX" );
		SKILL_SUMMARY.put( 9, "Armor +XXX" );
		SKILL_SUMMARY.put( 10, "XXX damage" );  
		// The fixed dice value appears inside the text and may be negative. Among the "Add Fixed
		// Dice" entries, 11 is [1], 24 is [-2], 33 is [-1] and 94 is [-3].
		SKILL_SUMMARY.put( 11, "Add Fixed Dice [1]" );      
		SKILL_SUMMARY.put( 12, "ATK Buff +XXX (self)" );
		SKILL_SUMMARY.put( 13, "Add Fixed Dice [3]" );
		SKILL_SUMMARY.put( 14, "XXX damage" );
//		15
		SKILL_SUMMARY.put( 15, "XXX damage twice" );  
		SKILL_SUMMARY.put( 16, "ATK Buff +XXX(Horizontal Line)" );      
		SKILL_SUMMARY.put( 17, "Heal XXX" );
		SKILL_SUMMARY.put( 18, "XXX damage(50% x2Damage)" );
		SKILL_SUMMARY.put( 19, "XXX damage" );  
//		20
		SKILL_SUMMARY.put( 20, "ATK Buff +XXX (self)" );
		SKILL_SUMMARY.put( 21, "Reverse move direction" );  
		SKILL_SUMMARY.put( 22, "XXX damage 4 times" );  
		SKILL_SUMMARY.put( 23, "XXX damage" ); 
		SKILL_SUMMARY.put( 24, "Add Fixed Dice[-2]" );
		//25    
		SKILL_SUMMARY.put( 25, "XXX damage" ); 
		SKILL_SUMMARY.put( 26, "Heal XXX" );
		SKILL_SUMMARY.put( 27, "Add Fixed Dice[5]" ); 
		SKILL_SUMMARY.put( 28, "XXX damage" );  
		SKILL_SUMMARY.put( 29, "XXX damage" );
//		30     
		SKILL_SUMMARY.put( 30, "ATK Buff +XXX(Adjacent)" );  
		SKILL_SUMMARY.put( 31, "XXX damage" ); 
		SKILL_SUMMARY.put( 32, "Add[Hold]State 1 enemy" );
		SKILL_SUMMARY.put( 33, "Add Fixed Dice[-1]" );
		SKILL_SUMMARY.put( 34, "XXX damage" );
//		35   
		SKILL_SUMMARY.put( 35, "Heal over max life." ); 
		SKILL_SUMMARY.put( 36, "GetStar(+1)" );
		SKILL_SUMMARY.put( 37, "Add[Acid]State 1 enemy" ); 
		SKILL_SUMMARY.put( 38, "XXX damage" );  
		SKILL_SUMMARY.put( 39, "Armor +XXX" );
//		40   
		SKILL_SUMMARY.put( 40, "Change move for vertical diection" ); 
		SKILL_SUMMARY.put( 41, "XXX damage(Heal 50% damage)" );
		SKILL_SUMMARY.put( 42, "Damage XXX(stoped player's side)" ); 
		SKILL_SUMMARY.put( 43, "Regist damage(Next turn)" );
		// Keys 44 through 49 map to Fixed[1] to Fixed[6], so the value in brackets is key − 43.
		// For example, key 47 gives Fixed[4].
		SKILL_SUMMARY.put( 44, "Normal Dice change to Fixed[1]Dice" );
		// 45
		SKILL_SUMMARY.put( 45, "Normal Dice change to Fixed[2]Dice" );
		SKILL_SUMMARY.put( 46, "Normal Dice change to Fixed[3]Dice" ); 
		SKILL_SUMMARY.put( 47, "Normal Dice change to Fixed[4]Dice" );
		SKILL_SUMMARY.put( 48, "Normal Dice change to Fixed[5]Dice" );
		SKILL_SUMMARY.put( 49, "Normal Dice change to Fixed[6]Dice" );
		// 50   
		SKILL_SUMMARY.put( 50, "XXX Damage & Enemy Combo = 0" ); 
		SKILL_SUMMARY.put( 51, "Heak XXX" );  
		// The "1～5" here uses a full-width wave dash, which is part of the stored text.
		SKILL_SUMMARY.put( 52, "XXX damage(1～5 times)" ); 
		SKILL_SUMMARY.put( 53, "XXX damage Pirece Attack" );  
		SKILL_SUMMARY.put( 54, "XXX damage Pirece Attack" );
//		55   
		SKILL_SUMMARY.put( 55, "Add[Heat]State Vertical line enemy" ); 
		SKILL_SUMMARY.put( 56, "Armor +XXX" );  
		SKILL_SUMMARY.put( 57, "XXX damage" ); 
		SKILL_SUMMARY.put( 58, "ATK Buff +XXX(All)" );  
		SKILL_SUMMARY.put( 59, "Heal XXX" );
//		60   
		SKILL_SUMMARY.put( 60, "XXX damage Armor Clear" ); 
		SKILL_SUMMARY.put( 61, "Can't stop this character" );  
		SKILL_SUMMARY.put( 62, "ATK Buff +XXX(Vertiacal Line)" ); 
		SKILL_SUMMARY.put( 63, "XXX damage" );  
		SKILL_SUMMARY.put( 64, "Fail dice skill this turn." );
//		65   
		SKILL_SUMMARY.put( 65, "Change Fixed dice to Normal dice" ); 
		SKILL_SUMMARY.put( 66, "Human ATK Buff +XXX" );  
		SKILL_SUMMARY.put( 67, "Beast ATK Buff +XXX" ); 
		SKILL_SUMMARY.put( 68, "Spirit ATK Buff +XXX" );  
		SKILL_SUMMARY.put( 69, "Ghost ATK Buff +XXX" );
//		70     
		SKILL_SUMMARY.put( 70, "XXX damage" ); 
		SKILL_SUMMARY.put( 71, "Add Fixed Dice[2]" );  
		SKILL_SUMMARY.put( 72, "XXX damage" ); 
		SKILL_SUMMARY.put( 73, "コンボカウント+1" );  
		SKILL_SUMMARY.put( 74, "XXX damage" );
//		75     
		SKILL_SUMMARY.put( 75, "XXX damage Pirece Attack" ); 
		SKILL_SUMMARY.put( 76, "Add Fixed Dice[2]" );  
		SKILL_SUMMARY.put( 77, "Delete added dices for next turn" ); 
		SKILL_SUMMARY.put( 78, "Delete fix dice this turn" );  
		SKILL_SUMMARY.put( 79, "Delete normal dice this turn" );
		//80   
		SKILL_SUMMARY.put( 80, "More move +2" ); 
		SKILL_SUMMARY.put( 81, "XXX damage" );  
		SKILL_SUMMARY.put( 82, "Get enemy's armor" ); 
		SKILL_SUMMARY.put( 83, "XXX damage" );  
		SKILL_SUMMARY.put( 84, "XXX damage" );
//		85    
		SKILL_SUMMARY.put( 85, "XXX damage" ); 
		SKILL_SUMMARY.put( 86, "ATK Buff +XXX(Horizontal Line)" );  
		SKILL_SUMMARY.put( 87, "Add[Paralysis] state 1 Enemy" ); 
		SKILL_SUMMARY.put( 88, "ATK Buff +XXX(Adjacent)" );  
		SKILL_SUMMARY.put( 89, "XXX damage" );
//		90      
		SKILL_SUMMARY.put( 90, "XXX Damage & Enemy Combo = 0" ); 
		SKILL_SUMMARY.put( 91, "+1 dice" );  
		SKILL_SUMMARY.put( 92, "XXX damage" ); 
		SKILL_SUMMARY.put( 93, "XXX damage" );  
		SKILL_SUMMARY.put( 94, "Add fixed dice[-3]" );
		//95     
		SKILL_SUMMARY.put( 95, "XXX damage" ); 
		SKILL_SUMMARY.put( 96, "Add[Paralysis] state 1 Enemy" );  
		SKILL_SUMMARY.put( 97, "XXX damage Pirece Attack" ); 
		SKILL_SUMMARY.put( 98, "Heal XXX" );  
		SKILL_SUMMARY.put( 99, "Force stop this character" );
		// 100      
		SKILL_SUMMARY.put( 100, "XXX ダメージ" ); 
		SKILL_SUMMARY.put( 101, "Add[Paralysis] state(Horizontal line enemy)" );  
		SKILL_SUMMARY.put( 102, "XXX ダメージ" ); 
		SKILL_SUMMARY.put( 103, "Add[Acid] state(Vertical line enemy)" );  
		SKILL_SUMMARY.put( 104, "Add[Hold]State All Enemy" );  
		//105       
		SKILL_SUMMARY.put( 105, "Add[Heat]State Horizontal line enemy" ); 
		SKILL_SUMMARY.put( 106, "Add[Poison]State 1 enemy(random)" );  
		SKILL_SUMMARY.put( 107, "Heal bad State Horizontal line player" ); 
		SKILL_SUMMARY.put( 108, "ATK Buff +XXX(Horizontal Line)" );  
		SKILL_SUMMARY.put( 109, "Heal bad State Horizontal All" );  
		//110       
		SKILL_SUMMARY.put( 110, "XXX damage" ); 
		SKILL_SUMMARY.put( 111, "XXX damage(Heal 50% damage)" );  
		SKILL_SUMMARY.put( 112, "ATK Buff +XXX(Vertical line)" ); 
		SKILL_SUMMARY.put( 113, "XXX damage" );  
		SKILL_SUMMARY.put( 114, "XXX damage" ); 
		//115       
		SKILL_SUMMARY.put( 115, "XXX damage" ); 
		SKILL_SUMMARY.put( 116, "移動量を0に変更する" );  
		SKILL_SUMMARY.put( 117, "XXX damage increase by move(this turn)" ); 
		SKILL_SUMMARY.put( 118, "Change Move value = 3" );  
		SKILL_SUMMARY.put( 119, "Add[Poison]State Vertical line enemy" );  
		//120       
		SKILL_SUMMARY.put( 120, "Add[Poison]State enemy(Number of Dice)" ); 
		SKILL_SUMMARY.put( 121, "Add[Heat]State 1 enemy(random)" );  
		SKILL_SUMMARY.put( 122, "XXX damage" ); 
		SKILL_SUMMARY.put( 123, "ATK Buff +XXX(Adjacent)" );  
		SKILL_SUMMARY.put( 124, "XXX damage increase by combo(this turn)" );  
		//125       
		SKILL_SUMMARY.put( 125, "XXX damage" ); 
		SKILL_SUMMARY.put( 126, "XXX damage increase by combo(this turn)" );  
		SKILL_SUMMARY.put( 127, "Swap to enemy character" ); 
		SKILL_SUMMARY.put( 128, "Heal bad State All player character" );  
		SKILL_SUMMARY.put( 129, "XXX damage  increase by move(this turn)" );  
		//130       
		SKILL_SUMMARY.put( 130, "XXX damage 3times" ); 
		SKILL_SUMMARY.put( 131, "ATK Buff +XXX(Vertical Line)" );  
		SKILL_SUMMARY.put( 132, "Add[Hold]State All Enemy" ); 
		SKILL_SUMMARY.put( 133, "Block skill (1time)" );  
		SKILL_SUMMARY.put( 134, "XXX damage" );  
		//135       
		SKILL_SUMMARY.put( 135, "ATK Buff +XXX(Random 1 character)" ); 
		SKILL_SUMMARY.put( 136, "XXX damage" );  
		SKILL_SUMMARY.put( 137, "Add[Brind]State Random 1 enemy" ); 
		SKILL_SUMMARY.put( 138, "Change move direction(random)" );  
		SKILL_SUMMARY.put( 139, "Can't death(this turn)" );  
		//140       
		SKILL_SUMMARY.put( 140, "Add[Brind]State Vertical line enemy" ); 
		SKILL_SUMMARY.put( 141, "Armor +XXX" );  
		SKILL_SUMMARY.put( 142, "Counter half damage(this turn)" ); 
		SKILL_SUMMARY.put( 143, "Clear Enemy specail status" );  
		SKILL_SUMMARY.put( 144, "Clear Special status all player" );  
		//145       
		SKILL_SUMMARY.put( 145, "Add[Paralysis] state 1 Enemy" ); 
		SKILL_SUMMARY.put( 146, "Bad status count +1 (all enemy)" );  
		SKILL_SUMMARY.put( 147, "XXX damage" ); 
		SKILL_SUMMARY.put( 148, "Swap to top character" );  
		SKILL_SUMMARY.put( 149, "Move Value -2" );  
		//150       
		SKILL_SUMMARY.put( 150, "XXX damage" ); 
		SKILL_SUMMARY.put( 151, "Resist all bad status" );  
		SKILL_SUMMARY.put( 152, "XXX damage" ); 
		SKILL_SUMMARY.put( 153, "XXX damage" );  
		SKILL_SUMMARY.put( 154, "Atk buff +XXX(self)" );  
		//155       
		SKILL_SUMMARY.put( 155, "Add[Poison]State 1enemy" ); 
		SKILL_SUMMARY.put( 156, "Atk buff = 0(random 1 enemy)" );  
		SKILL_SUMMARY.put( 157, "Heal bad State(Adjacent player)" ); 
		SKILL_SUMMARY.put( 158, "Change Normal dice result(this turn)" );  
		SKILL_SUMMARY.put( 159, "Bad status count +2 (all enemy)" );  
		//160       
		SKILL_SUMMARY.put( 160, "Bad status count -1 (all player)" ); 
		SKILL_SUMMARY.put( 161, "Move Value -3" );  
		SKILL_SUMMARY.put( 162, "XXX damage Pirece Attack" ); 
		SKILL_SUMMARY.put( 163, "XXX damage 3times" );  
		SKILL_SUMMARY.put( 164, "Turn count+1" );  
		//165       
		SKILL_SUMMARY.put( 165, "Move Value -5" ); 
		SKILL_SUMMARY.put( 166, "Move random position" );  
		SKILL_SUMMARY.put( 167, "XXX damage" ); 
		SKILL_SUMMARY.put( 168, "XXX damage(If Chess on Bad state x2)" );  
		SKILL_SUMMARY.put( 169, "Clear Field effect" );  
		//170       
		SKILL_SUMMARY.put( 170, "XXX damage(If Chess on Bad state x2)" ); 
		SKILL_SUMMARY.put( 171, "XXX damage" );  
		SKILL_SUMMARY.put( 172, "Enemy can't heal this turn" ); 
		SKILL_SUMMARY.put( 173, "XXX damage(Ignore Tough)" );  
		SKILL_SUMMARY.put( 174, "XXX damage(Ignore Tough)" );  
		//175       
		SKILL_SUMMARY.put( 175, "Enemy can't heal this turn" ); 
		SKILL_SUMMARY.put( 176, "Spike +XXX" );  
		SKILL_SUMMARY.put( 177, "Move random position" ); 
		SKILL_SUMMARY.put( 178, "XXX Damage & Enemy Combo = 0" );  
		SKILL_SUMMARY.put( 179, "Change move direction(random)" );  
		//180       
		SKILL_SUMMARY.put( 180, "Add[Paralysis] state 1 Enemy" ); 
		SKILL_SUMMARY.put( 181, "XXX Damage & Enemy Combo = 0" );  
		SKILL_SUMMARY.put( 182, "All skill damage +XXX(This turn)" ); 
		SKILL_SUMMARY.put( 183, "XXX damage(50% x2Damage)" );  
		SKILL_SUMMARY.put( 184, "Add[Double] state(Myself)" );  
		//185       
		SKILL_SUMMARY.put( 185, "Change to enemy character(same place)" ); 
		SKILL_SUMMARY.put( 186, "Change move direction(random)" );  
		SKILL_SUMMARY.put( 187, "Dice +1" ); 
		SKILL_SUMMARY.put( 188, "Swap to enemy character" );  
		SKILL_SUMMARY.put( 189, "Add[Barserk] state 1 Character" );  
		//190       
		SKILL_SUMMARY.put( 190, "Add[Double] state 1 Character" ); 
		SKILL_SUMMARY.put( 191, "Add[Barserk] state (myself)" );  
		SKILL_SUMMARY.put( 192, "Add[Barserk] state 1 line" ); 
		// Keys 193 through 198 give Add Dice[1] to Add Dice[6], so the bracket value is key − 192.
		// For example, 195 gives Add Dice[3], paired with the name Ghost[3] under the same key.
		SKILL_SUMMARY.put( 193, "Add Dice[1](No move count)" );  
		SKILL_SUMMARY.put( 194, "Add Dice[2](No move count)" );  
		//195       
		SKILL_SUMMARY.put( 195, "Add Dice[3](No move count)" ); 
		SKILL_SUMMARY.put( 196, "Add Dice[4](No move count)" );  
		SKILL_SUMMARY.put( 197, "Add Dice[5](No move count)" ); 
		SKILL_SUMMARY.put( 198, "Add Dice[6](No move count)" );  
		SKILL_SUMMARY.put( 199, "Add[Poison] all Enemy" );  
		// 200      
		SKILL_SUMMARY.put( 200, "Add[Heal] state 1 line " ); 
		SKILL_SUMMARY.put( 201, "Clear [Smoke] state" );  
		SKILL_SUMMARY.put( 202, "Add[Heal] state human" ); 
		SKILL_SUMMARY.put( 203, "Add[Barserk] state beast" );  
		SKILL_SUMMARY.put( 204, "XXX damage(Ignore Tough)" );  
		//205       
		SKILL_SUMMARY.put( 205, "Add[Heal] state spirit" ); 
		SKILL_SUMMARY.put( 206, "Add[Barserk] state ghost" );  
		SKILL_SUMMARY.put( 207, "Move random position" ); 
		SKILL_SUMMARY.put( 208, "Add[Paralysis] state 1 Enemy" );  
		SKILL_SUMMARY.put( 209, "XXX damage(Ignore Tough)" );  
		//210       
		SKILL_SUMMARY.put( 210, "Ignore [Spike](This character)" ); 
		SKILL_SUMMARY.put( 211, "Ignore MoveValue Change(1Turn)" );  
		SKILL_SUMMARY.put( 212, "XXX damage Pirece Attack" ); 
		SKILL_SUMMARY.put( 213, "Spike +XXX" );  
		SKILL_SUMMARY.put( 214, "Damage XXX(stoped player's side)" );  
		//215       
		SKILL_SUMMARY.put( 215, "Damage XXX(Increase by Turn)" ); 
		SKILL_SUMMARY.put( 216, "Damage XXX(Increase by Turn)" );  
		SKILL_SUMMARY.put( 217, "Damage XXX(Ignore MoveValue Change)" ); 
		SKILL_SUMMARY.put( 218, "Turn count+3" );  
		SKILL_SUMMARY.put( 219, "Add[Double](Adjacent)" );  
		//220       
		SKILL_SUMMARY.put( 220, "All skill damage +XXX(This turn)" ); 
		// Key 221 closes the table. It shares its summary text with keys 18 and 183, so a new
		// skill added after it needs entries under the same new key in both CreateSkillName and
		// this method to keep the two ranges aligned.
		SKILL_SUMMARY.put( 221, "XXX damage(50% x2Damage)" );  
	}
}
