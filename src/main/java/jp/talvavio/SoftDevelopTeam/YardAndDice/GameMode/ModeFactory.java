/*
 * Turns a Gamemode value into a newly built screen object, with each case calling a ModeBase
 * subclass constructor with the same four arguments. Every call creates a fresh instance, so no
 * state carries over from an earlier screen of the same mode. A Gamemode constant without a case
 * here produces null.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

public class ModeFactory 
{
	/**
	 * The mode argument is forwarded unchanged as the constructor's first argument. For ModeBase,
	 * that argument becomes _nowmode.
	 */
	public static ModeBase CreateMode(Gamemode mode,Resources resouces,Generaldata dat,GameSystemInfo sysinfo)
	{
		// Switching on a null enum throws NullPointerException before any case is tested, so
		// callers must pass a non-null mode.
		switch(mode)
		{
		case Logo:
			return new Logo(mode,resouces,dat,sysinfo);
		case Title:
			return new TitleMode(mode,resouces,dat,sysinfo);
		// Case labels use the unqualified enum constant names, as Java requires in an enum switch.
		// Names do not have to match the class names; for example, GameMain builds MainMode.
		case GameMain:
			return new MainMode(mode,resouces,dat,sysinfo);
		case MenuMode_QUEST:
			return new MenuQuest(mode,resouces,dat,sysinfo);		
		case MenuMode_PARTY:
			return new MenuParty(mode,resouces,dat,sysinfo);
		// Here the CHARLIST mode builds MenuCard, so the case names are the only guide to which
		// class serves which mode.
		case MenuMode_CHARLIST:
			return new MenuCard(mode,resouces,dat,sysinfo);
		case MenuMode_OTHER:
			return new MenuOther(mode,resouces,dat,sysinfo);
		case MenuMode_BONUS:
			return new MenuBonus(mode,resouces,dat,sysinfo);
		case MenuMode_NAMECHANGE:
			return new MenuNameChange(mode,resouces,dat,sysinfo);
		case MenuMode_EQUIP:
			return new MenuEquip(mode,resouces,dat,sysinfo);
		case MenuMode_SHOPNORMAL:
			return new MenuShop(mode,resouces,dat,sysinfo);
		case MenuMode_SHOPTROPY:
			return new MenuTrophyShop(mode,resouces,dat,sysinfo);
		case MenuMode_SHOPMAIN:
			return new MenuShopMain(mode,resouces,dat,sysinfo);
		case MenuMode_QUEST_SELECT:
			return new MenuQuestSelect(mode,resouces,dat,sysinfo);
		case MenuMode_GATE_SELECT:
			return new MenuQuestGate(mode,resouces,dat,sysinfo);
		// Battle modes and their result modes map to separate classes: BattleQuest goes with
		// ResultMode, BattleArena with ResultArena, and BattleFree with ResultFree.
		case MenuMode_BATTLE_MAIN:
			return new BattleQuest(mode,resouces,dat,sysinfo);
		case MenuMode_BATTLE_RESULT:
			return new ResultMode(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_MAIN:
			return new MenuArenaMain(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_SEND:
			return new MenuArenaSend(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_RATEMUTCH_MENU:
			return new MenuArenaMatch(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_BATTLE_MAIN:
			return new BattleArena(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_BATTLE_RESULT:
			return new ResultArena(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_BATTLE_FREE:
			return new BattleFree(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_BATTLE_FREE_RESULT:
			return new ResultFree(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_FREE:
			return new MenuArenaFreeMatch(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_HISTORY:
			return new MenuArenaRef(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_WATCH:
			return new MenuArenaWatch(mode,resouces,dat,sysinfo);
		case MenuMode_OTHER_SEARCH:
			return new MenuSearch(mode,resouces,dat,sysinfo);
		case MenuMode_PREMIUM:
			return new MenuPremium(mode,resouces,dat,sysinfo);
		case MenuMode_OTHER_BADGE:
			return new MenuBadgeSelect(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_LEAGUE_MENU:
			return new MenuArenaLeagueMatch(mode,resouces,dat,sysinfo);
		case MenuMode_OTHER_EXCHANGE:
			return new MenuExchange(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_BATTLE_OWN:
			return new MenuArenaOwnMatch(mode,resouces,dat,sysinfo);
		case MenuMode_EXTRA_PARTY:
			return new ExtraPartySelect(mode,resouces,dat,sysinfo);
		case MenuMode_EXTRA_EQUIP:
			return new ExtraEquip(mode,resouces,dat,sysinfo);
		// The extra modes form their own group: ExtraPartySelect, ExtraEquip, BattleExtra and
		// ResultExtra.
		case MenuMode_EXTRA_BATTLE:
			return new BattleExtra(mode,resouces,dat,sysinfo);
		case MenuMode_EXTRA_RESULT:
			return new ResultExtra(mode,resouces,dat,sysinfo);
		case MenuMode_SHOP_SILVER:
			return new MenuShopSilver(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_EX_MENU:
			return new MenuArenaGrandMatch(mode,resouces,dat,sysinfo);
		// The grand arena equip and party modes map to GrandEquip and GrandPartySelect, separate
		// from the normal MenuEquip and MenuParty.
		case MenuMode_ARENA_GRAND_EQUIP:
			return new GrandEquip(mode,resouces,dat,sysinfo);
		case MenuMode_ARENA_GRAND_PARTY:
			return new GrandPartySelect(mode,resouces,dat,sysinfo);
		}
		// Reached only for enum constants with no case above. Callers get null rather than an
		// exception, so a newly added Gamemode value needs a case here to produce a screen.
		return null;
	}

}
