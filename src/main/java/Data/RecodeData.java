/*
 * Keeps a level for every card in sixteen int arrays, one per shop (four) and rank (four), where
 * level 0 means the card is locked. A card is named by one number, shop*1000 + rank*100 + index;
 * the lookups decode it into an array slot, and the list builders put it back together. LoadData
 * fills the arrays from SharedPreferences, and SaveData writes them back under matching keys. The
 * other methods read this shared state to pick random cards, build filtered and sorted card lists,
 * find the top level per shop and compute a completion percentage.
 */
package Data;

import Factory.CharacterFactory;
import Factory.ShopFactory;
import Factory.SkillFactory;

import android.content.SharedPreferences;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

/**
 * In a card number the thousands digit is the shop (0 human, 1 beast, 2 spirit, 3 ghost), the
 * hundreds digit is the rank (0–3) and the last two digits are the slot, so 2105 is
 * spirit_rank_2[5]. Slots must stay below 100 for this encoding to hold.
 */
public class RecodeData {
	
	/**
	 * Writes one int per card under the key RECDATA_PREFIX + rank prefix + index, so
	 * human_rank_1[3] goes to "rechfx3". It only fills the editor; nothing is stored until the
	 * caller applies or commits it.
	 */
	public void SaveData(SharedPreferences.Editor editor) {
		
		String prefix = RECDATA_PREFIX;
		for(int i = 0; i < human_rank_1.length; i++){
			editor.putInt(prefix + HUMAN_RANK1_PREFIX + String.valueOf(i), human_rank_1[i]); 
		}
		for(int i = 0; i < human_rank_2.length; i++){
			editor.putInt(prefix + HUMAN_RANK2_PREFIX + String.valueOf(i), human_rank_2[i]);
		}
		for(int i = 0; i < human_rank_3.length; i++){
			editor.putInt(prefix + HUMAN_RANK3_PREFIX + String.valueOf(i), human_rank_3[i]);
		}
		for(int i = 0; i < human_rank_4.length; i++){
			editor.putInt(prefix + HUMAN_RANK4_PREFIX + String.valueOf(i), human_rank_4[i]);
		}
		for(int i = 0; i < beast_rank_1.length; i++){
			editor.putInt(prefix + BEAST_RANK1_PREFIX + String.valueOf(i), beast_rank_1[i]);
		}
		for(int i = 0; i < beast_rank_2.length; i++){
			editor.putInt(prefix + BEAST_RANK2_PREFIX + String.valueOf(i), beast_rank_2[i]);
		}
		for(int i = 0; i < beast_rank_3.length; i++){
			editor.putInt(prefix + BEAST_RANK3_PREFIX + String.valueOf(i), beast_rank_3[i]);
		}
		for(int i = 0; i < beast_rank_4.length; i++){
			editor.putInt(prefix + BEAST_RANK4_PREFIX + String.valueOf(i), beast_rank_4[i]);
		}
		for(int i = 0; i < spirit_rank_1.length; i++){
			editor.putInt(prefix + SPIRIT_RANK1_PREFIX + String.valueOf(i), spirit_rank_1[i]);
		}
		for(int i = 0; i < spirit_rank_2.length; i++){
			editor.putInt(prefix + SPIRIT_RANK2_PREFIX + String.valueOf(i), spirit_rank_2[i]);
		}
		for(int i = 0; i < spirit_rank_3.length; i++){
			editor.putInt(prefix + SPIRIT_RANK3_PREFIX + String.valueOf(i), spirit_rank_3[i]);
		}
		for(int i = 0; i < spirit_rank_4.length; i++){
			editor.putInt(prefix + SPIRIT_RANK4_PREFIX + String.valueOf(i), spirit_rank_4[i]);
		}
		for(int i = 0; i < ghost_rank_1.length; i++){
			editor.putInt(prefix + GHOST_RANK1_PREFIX + String.valueOf(i), ghost_rank_1[i]);
		}
		for(int i = 0; i < spirit_rank_2.length; i++){
			editor.putInt(prefix + GHOST_RANK2_PREFIX + String.valueOf(i), ghost_rank_2[i]);
		}
		for(int i = 0; i < ghost_rank_3.length; i++){
			editor.putInt(prefix + GHOST_RANK3_PREFIX + String.valueOf(i), ghost_rank_3[i]);
		}
		for(int i = 0; i < ghost_rank_4.length; i++){
			editor.putInt(prefix + GHOST_RANK4_PREFIX + String.valueOf(i), ghost_rank_4[i]);
		}
	}

	/**
	 * Reads back the keys SaveData writes. A missing key gives 0, except slot 0 of each shop's
	 * rank-1 array, which defaults to 1. A first load therefore starts with cards 0, 1000, 2000
	 * and 3000 unlocked at level 1.
	 */
	public void LoadData(SharedPreferences sp){
		String prefix = RECDATA_PREFIX;
		for(int i = 0; i < human_rank_1.length; i++){
			human_rank_1[i] = sp.getInt(prefix + HUMAN_RANK1_PREFIX + String.valueOf(i), (i==0)?1:0); 
		}
		for(int i = 0; i < human_rank_2.length; i++){
			human_rank_2[i] = sp.getInt(prefix + HUMAN_RANK2_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < human_rank_3.length; i++){
			human_rank_3[i] = sp.getInt(prefix + HUMAN_RANK3_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < human_rank_4.length; i++){
			human_rank_4[i] = sp.getInt(prefix + HUMAN_RANK4_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < beast_rank_1.length; i++){
			beast_rank_1[i] = sp.getInt(prefix + BEAST_RANK1_PREFIX + String.valueOf(i), (i==0)?1:0);
		}
		for(int i = 0; i < beast_rank_2.length; i++){
			beast_rank_2[i] = sp.getInt(prefix + BEAST_RANK2_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < beast_rank_3.length; i++){
			beast_rank_3[i] = sp.getInt(prefix + BEAST_RANK3_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < beast_rank_4.length; i++){
			beast_rank_4[i] = sp.getInt(prefix + BEAST_RANK4_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < spirit_rank_1.length; i++){
			spirit_rank_1[i] = sp.getInt(prefix + SPIRIT_RANK1_PREFIX + String.valueOf(i), (i==0)?1:0);
		}
		for(int i = 0; i < spirit_rank_2.length; i++){
			spirit_rank_2[i] = sp.getInt(prefix + SPIRIT_RANK2_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < spirit_rank_3.length; i++){
			spirit_rank_3[i] = sp.getInt(prefix + SPIRIT_RANK3_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < spirit_rank_4.length; i++){
			spirit_rank_4[i] = sp.getInt(prefix + SPIRIT_RANK4_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < ghost_rank_1.length; i++){
			ghost_rank_1[i] = sp.getInt(prefix + GHOST_RANK1_PREFIX + String.valueOf(i), (i==0)?1:0);
		}
		for(int i = 0; i < ghost_rank_2.length; i++){
			ghost_rank_2[i] = sp.getInt(prefix + GHOST_RANK2_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < ghost_rank_3.length; i++){
			ghost_rank_3[i] = sp.getInt(prefix + GHOST_RANK3_PREFIX + String.valueOf(i), 0);
		}
		for(int i = 0; i < ghost_rank_4.length; i++){
			ghost_rank_4[i] = sp.getInt(prefix + GHOST_RANK4_PREFIX + String.valueOf(i), 0);
		}
	}
	
	/**
	 * Adds add levels to card no; for example 1302 goes to beast_rank_4[2]. It returns true only
	 * when the level had to be capped at MAX_LEVEL. It returns false both for a normal raise and
	 * for a shop or rank outside 0..3, where nothing changes. A slot past the end of its array
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public boolean LevelupCard(int no, int add){
		int shop = no / 1000;
		int Rank = no % 1000;
		int rank = Rank / 100;
		int index = Rank % 100;
		
		switch(shop){
		case 0: //Human
			if (rank == 0){
				return Addcard(human_rank_1, index, add);
			}else if(rank == 1){
				return Addcard(human_rank_2, index, add);
			}else if(rank == 2){
				return Addcard(human_rank_3, index, add);
			}else if(rank == 3){
				return Addcard(human_rank_4, index, add);
			}
			break;
		case 1: //Beast
			if (rank == 0){
				return Addcard(beast_rank_1, index, add);
			}else if(rank == 1){
				return Addcard(beast_rank_2, index, add);
			}else if(rank == 2){
				return Addcard(beast_rank_3, index, add);
			}else if(rank == 3){
				return Addcard(beast_rank_4, index, add);
			}
			break;
		case 2: //Spirit
			if (rank == 0){
				return Addcard(spirit_rank_1, index, add);
			}else if(rank == 1){
				return Addcard(spirit_rank_2, index, add);
			}else if(rank == 2){
				return Addcard(spirit_rank_3, index, add);
			}else if(rank == 3){
				return Addcard(spirit_rank_4, index, add);
			}
			break;
		case 3: //Ghost
			if (rank == 0){
				return Addcard(ghost_rank_1, index, add);
			}else if(rank == 1){
				return Addcard(ghost_rank_2, index, add);
			}else if(rank == 2){
				return Addcard(ghost_rank_3, index, add);
			}else if(rank == 3){
				return Addcard(ghost_rank_4, index, add);
			}
			break;
		}
		return false;
	}
	
	/**
	 * Raises one slot and caps it at MAX_LEVEL. 48 + 5 gives 53, which is stored as 50 and returns
	 * true. 45 + 5 lands exactly on 50 and returns false, because only going past the cap counts.
	 */
	private boolean Addcard(int[] cards, int no, int add){
		cards[no] += add;
		if(MAX_LEVEL < cards[no]){ //オーバーフローするようなら
			cards[no] = MAX_LEVEL; //最大値にする
			return true;
		}
		return false;
	}
	
	/**
	 * Decodes the number the same way as LevelupCard and returns the stored level. A shop or rank
	 * outside 0..3 also returns 0, so callers cannot tell an unknown number from a locked card.
	 */
	public int GetCharactorLevel(int charno){
		int shop = charno / 1000;
		int Rank = charno % 1000;
		int rank = Rank / 100;
		int index = Rank % 100;
		
		switch(shop){
		case 0: //Human
			if (rank == 0){
				return human_rank_1[index];
			}else if(rank == 1){
				return human_rank_2[index];
			}else if(rank == 2){
				return human_rank_3[index];
			}else if(rank == 3){
				return human_rank_4[index];
			}
			break;
		case 1: //Beast
			if (rank == 0){
				return beast_rank_1[index];
			}else if(rank == 1){
				return beast_rank_2[index];
			}else if(rank == 2){
				return beast_rank_3[index];
			}else if(rank == 3){
				return beast_rank_4[index];
			}
			break;
		case 2: //Spirit
			if (rank == 0){
				return spirit_rank_1[index];
			}else if(rank == 1){
				return spirit_rank_2[index];
			}else if(rank == 2){
				return spirit_rank_3[index];
			}else if(rank == 3){
				return spirit_rank_4[index];
			}
			break;
		case 3: //Ghost
			if (rank == 0){
				return ghost_rank_1[index];
			}else if(rank == 1){
				return ghost_rank_2[index];
			}else if(rank == 2){
				return ghost_rank_3[index];
			}else if(rank == 3){
				return ghost_rank_4[index];
			}
			break;
		}
		return 0;
	}
	
	/**
	 * Lists every unlocked card (level above 0), ordered by shop, then rank, then slot. Each loop
	 * rebuilds the number from its array; slot 4 of spirit_rank_3 becomes 4 + 200 + 2000 = 2204.
	 */
	public List<Integer> GetCharList(){
		List<Integer> charlist = new ArrayList<Integer>();
		int i;
		
		for(i = 0; i < human_rank_1.length; i++){
			if(0 < human_rank_1[i]){
				charlist.add(i);
			}
		}
		for(i = 0; i < human_rank_2.length; i++){
			if(0 < human_rank_2[i]){
				charlist.add(i + 100);
			}
		}
		for(i = 0; i < human_rank_3.length; i++){
			if(0 < human_rank_3[i]){
				charlist.add(i + 200);
			}
		}
		for(i = 0; i < human_rank_4.length; i++){
			if(0 < human_rank_4[i]){
				charlist.add(i + 300);
			}
		}
		for(i = 0; i < beast_rank_1.length; i++){
			if(0 < beast_rank_1[i]){
				charlist.add(i + 1000);
			}
		}
		for(i = 0; i < beast_rank_2.length; i++){
			if(0 < beast_rank_2[i]){
				charlist.add(i + 100 + 1000);
			}
		}
		for(i = 0; i < beast_rank_3.length; i++){
			if(0 < beast_rank_3[i]){
				charlist.add(i + 200 + 1000);
			}
		}
		for(i = 0; i < beast_rank_4.length; i++){
			if(0 < beast_rank_4[i]){
				charlist.add(i + 300 + 1000);
			}
		}
		for(i = 0; i < spirit_rank_1.length; i++){
			if(0 < spirit_rank_1[i]){
				charlist.add(i + 2000);
			}
		}
		for(i = 0; i < spirit_rank_2.length; i++){
			if(0 < spirit_rank_2[i]){
				charlist.add(i + 100 + 2000);
			}
		}
		for(i = 0; i < spirit_rank_3.length; i++){
			if(0 < spirit_rank_3[i]){
				charlist.add(i + 200 + 2000);
			}
		}
		for(i = 0; i < spirit_rank_4.length; i++){
			if(0 < spirit_rank_4[i]){
				charlist.add(i + 300 + 2000);
			}
		}
		for(i = 0; i < ghost_rank_1.length; i++){
			if(0 < ghost_rank_1[i]){
				charlist.add(i + 3000);
			}
		}
		for(i = 0; i < ghost_rank_2.length; i++){
			if(0 < ghost_rank_2[i]){
				charlist.add(i + 100 + 3000);
			}
		}
		for(i = 0; i < ghost_rank_3.length; i++){
			if(0 < ghost_rank_3[i]){
				charlist.add(i + 200 + 3000);
			}
		}
		for(i = 0; i < ghost_rank_4.length; i++){
			if(0 < ghost_rank_4[i]){
				charlist.add(i + 300 + 3000);
			}
		}
		
		return charlist;
	}
	
	/**
	 * Picks a random card number from unlocked cards still below MAX_LEVEL. value is a roll in
	 * 0..99, and the thresholds add ranks on top of each other rather than choosing one. Below 50
	 * all ranks are in the pool; 50–74 gives ranks 1–3; 75–94 gives ranks 1–2; 95–99 gives rank 1
	 * only. A roll of 60 pools every eligible rank-3, rank-2 and rank-1 card.
	 */
	public int GetShop(){
		int value = (int)(Math.random()* 1000) % 100;
		List<Integer> list = new ArrayList<Integer>();
		int i;
		
		if(value < 50){
			for(i = 0; i < human_rank_4.length; i++){
				if(human_rank_4[i] < MAX_LEVEL && 0 < human_rank_4[i]){
					list.add(i + 300);
				}
			}
			for(i = 0; i < beast_rank_4.length; i++){
				if(beast_rank_4[i] < MAX_LEVEL && 0 < beast_rank_4[i]){
					list.add(i + 300 + 1000);
				}
			}
			for(i = 0; i < spirit_rank_4.length; i++){
				if(spirit_rank_4[i] < MAX_LEVEL && 0 < spirit_rank_4[i]){
					list.add(i + 300 + 2000);
				}
			}
			for(i = 0; i < ghost_rank_4.length; i++){
				if(ghost_rank_4[i] < MAX_LEVEL && 0 < ghost_rank_4[i]){
					list.add(i + 300 + 3000);
				}
			}
		}
		
		if(value < 75){
			for(i = 0; i < human_rank_3.length; i++){
				if(human_rank_3[i] < MAX_LEVEL && 0 < human_rank_3[i]){
					list.add(i + 200);
				}
			}
			for(i = 0; i < beast_rank_3.length; i++){
				if(beast_rank_3[i] < MAX_LEVEL && 0 < beast_rank_3[i]){
					list.add(i + 200 + 1000);
				}
			}
			for(i = 0; i < spirit_rank_3.length; i++){
				if(spirit_rank_3[i] < MAX_LEVEL && 0 < spirit_rank_3[i]){
					list.add(i + 200 + 2000);
				}
			}
			for(i = 0; i < ghost_rank_3.length; i++){
				if(ghost_rank_3[i] < MAX_LEVEL && 0 < ghost_rank_3[i]){
					list.add(i + 200 + 3000);
				}
			}
		}
		
		if(value < 95){
			for(i = 0; i < human_rank_2.length; i++){
				if(human_rank_2[i] < MAX_LEVEL && 0 < human_rank_2[i]){
					list.add(i + 100);
				}
			}
			for(i = 0; i < beast_rank_2.length; i++){
				if(beast_rank_2[i] < MAX_LEVEL && 0 < beast_rank_2[i]){
					list.add(i + 100 + 1000);
				}
			}
			for(i = 0; i < spirit_rank_2.length; i++){
				if(spirit_rank_2[i] < MAX_LEVEL && 0 < spirit_rank_2[i]){
					list.add(i + 100 + 2000);
				}
			}
			for(i = 0; i < ghost_rank_2.length; i++){
				if(ghost_rank_2[i] < MAX_LEVEL && 0 < ghost_rank_2[i]){
					list.add(i + 100 + 3000);
				}
			}
		}

		for(i = 0; i < human_rank_1.length; i++){
			if(human_rank_1[i] < MAX_LEVEL && 0 < human_rank_1[i]){
				list.add(i);
			}
		}
		for(i = 0; i < beast_rank_1.length; i++){
			if(beast_rank_1[i] < MAX_LEVEL && 0 < beast_rank_1[i]){
				list.add(i + 1000);
			}
		}
		for(i = 0; i < spirit_rank_1.length; i++){
			if(spirit_rank_1[i] < MAX_LEVEL && 0 < spirit_rank_1[i]){
				list.add(i + 2000);
			}
		}
		for(i = 0; i < ghost_rank_1.length; i++){
			if(ghost_rank_1[i] < MAX_LEVEL && 0 < ghost_rank_1[i]){
				list.add(i + 3000);
			}
		}
		// 4000 is always added, so the pool is never empty and the modulo below never divides by
		// zero. Its thousands digit 4 matches no shop, so LevelupCard returns false for it and
		// GetCharactorLevel reports 0.
		list.add(4000);
		
		// A roll in 0..999 taken modulo the pool size, so a pool of 7 yields an index in 0..6.
		value = (int)(Math.random()* 1000) % list.size();
		
		return list.get(value);
		
	}
	
	/**
	 * Returns the cards ShopFactory lists for this shop that are still locked (level 0), in
	 * ShopFactory's order. An empty result means every listed card is already unlocked.
	 */
	public List<Integer> GetArenaCharList(int shop){
		List<Integer> charlist = new ArrayList<Integer>();
		List<Integer> shoplist = ShopFactory.ShopCharacterLists(shop);
		int i;
		for(i = 0; i < shoplist.size();i++){
			int charno = shoplist.get(i);
			if (0 == GetCharactorLevel(charno)){
				charlist.add(charno);
			}
		}
		return charlist;
	}

	/**
	 * Rolls 0..3. On 0 it tries to return a random locked card from the shop's arena list. On any
	 * other roll, or when that list is empty, it falls back to GetShop, which only draws from
	 * unlocked cards plus 4000.
	 */
	public int GetTrophy(int shop){
		int value = (int)(Math.random()* 100) % 4;
		if (0 == value){
			List<Integer> list = GetArenaCharList(shop);
			if (0 < list.size()){
				value = (int)(Math.random()* 1000) % list.size();
				return list.get(value);
			}
		}
		return GetShop();
	}

	/**
	 * Runs the same filtering and ordering as GetCharListsForSort, then drops any card already in
	 * eqd._usedchars.
	 */
	public List<Integer> GetCharListsForSortEx(GameSystemInfo gsi, List<Integer> seletedlist, ExtraQuestData eqd){
		List<Integer> charlist = GetCharListsForSort(gsi, seletedlist);
		int i;
		for (i = 0; i < eqd._usedchars.size(); i++){
			Integer value = eqd._usedchars.get(i);
			if (charlist.contains(value)){
				// value is typed Integer, so remove(Object) is chosen and the card number itself
				// is removed, not the element at that index.
				charlist.remove(value); //すでにエントリーされているカードをリストから外す
			}
		}
		return charlist;
	}

	/**
	 * Same as GetCharListsForSortEx, but takes the used cards from gad._usedchars.
	 */
	public List<Integer> GetCharListsForSortGrand(GameSystemInfo gsi, List<Integer> seletedlist, GrandArenaData gad){
		List<Integer> charlist = GetCharListsForSort(gsi, seletedlist);
		int i;
		for (i = 0; i < gad._usedchars.size(); i++){
			Integer value = gad._usedchars.get(i);
			if (charlist.contains(value)){
				charlist.remove(value); //すでにエントリーされているカードをリストから外す
			}
		}
		return charlist;
	}

	/**
	 * Returns the unlocked cards that pass every filter code in seletedlist. Each pair keeps the
	 * card's position i in GetCharList. insert counts earlier entries with a larger position, but
	 * i only grows, so that count is always 0. Every card therefore goes to the front, and the
	 * result is GetCharList's order reversed: unlocked cards 0, 5 and 1000 come out as 1000, 5, 0.
	 */
	public List<Integer> GetCharListsForSort(GameSystemInfo gsi, List<Integer> seletedlist){
		List<Pair<Integer, Long>> tempcharlist = new ArrayList<Pair<Integer, Long>>();
		List<Integer> charlist = new ArrayList<Integer>();
		List<Integer> cardlist = GetCharList();
		int i;
		for (i = 0; i < cardlist.size(); i++){
			Pair<Integer,Long> pair;
			long cardno = cardlist.get(i);
			if(GetCheckNo(cardno, seletedlist)){
				pair = new Pair<Integer, Long>((int) cardno, (long) i);
				int insert = 0;
				int j;
				for (j = 0; j < tempcharlist.size(); j++){
					Pair<Integer, Long> pair2 = tempcharlist.get(j);
					if ((long)(Long)pair.second < (long)(Long)pair2.second){
						insert++;
					}
				}
				tempcharlist.add(insert, pair);
			}
		}
		for (i = 0; i < tempcharlist.size(); i++){
			charlist.add(tempcharlist.get(i).first);
		}
		return charlist;
	}
	
	//true:OK false:No
	private boolean GetCheckNo(long cardno, List<Integer> seletedlist){
		
		// Filters combine as AND. bret starts true, each code overwrites it, and an empty list
		// passes every card. Codes 1–4 test the shop digit, 5–8 the rank digit, 9–11 level bands
		// and 12–18 skill types. Any other code leaves bret unchanged, so it passes.
		boolean bret =true;
		
		int i;
		for (i = 0 ; i < seletedlist.size(); i++){
			long checkno = 0;
			int value = (int)(Integer)seletedlist.get(i);
			switch(value){
			case 1: //Human
				checkno = cardno / 1000;
				if(checkno == 0){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 2: //Beast
				checkno = cardno / 1000;
				if(checkno == 1){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 3: //Spirit
				checkno = cardno / 1000;
				if(checkno == 2){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 4: //Ghost
				checkno = cardno / 1000;
				if(checkno == 3){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 5: //Rank1
				checkno = (cardno % 1000) / 100;
				if(checkno == 0){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 6: //Rank2
				checkno = (cardno % 1000) / 100;
				if(checkno == 1){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 7: //Rank3
				checkno = (cardno % 1000) / 100;
				if(checkno == 2){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 8: //Rank4
				checkno = (cardno % 1000) / 100;
				if(checkno == 3){
					bret = true;
				}else{
					bret = false;
				}
				break;
			// Codes 9, 10 and 11 split levels into 0–9, 10–29 and 30 or above, so each level falls
			// in exactly one band.
			case 9: //Lv ≦  9
				int cardlv = GetCharactorLevel((int) cardno);
				if(cardlv <= 9){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 10: //10 ≦  Lv ≦ 29
				cardlv = GetCharactorLevel((int) cardno);
				if(cardlv <= 29 && 9 < cardlv){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 11: //30 ≦  Lv
				cardlv = GetCharactorLevel((int) cardno);
				if(30 <= cardlv){
					bret = true;
				}else{
					bret = false;
				}
				break;
			case 12: //Skill type filters (type = value - 12)
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
				// The skill array must have at least three entries, because slots 1 and 2 are
				// overwritten here. Entries set to -1 are skipped by the loop below.
				cardlv = GetCharactorLevel((int) cardno);
				int[] skills = CharacterFactory.GetCharactorSkills((int) cardno, cardlv);
				skills[1] = (cardlv <= 9)?-1:skills[1]; //LV9以下ならSkill2はノーカウント
				skills[2] = (cardlv <= 29)?-1:skills[2]; //LV29以下ならSkill3はノーカウント
				bret = false;
				int j;
				for(j = 0; j < skills.length; j++){
					int skillno = skills[j];
					if(-1 != skillno){
						// A skill matches when its type divided by 100 equals the code minus 12.
						// Code 14 matches a type of 245, because 245 / 100 = 2. One matching slot
						// is enough.
						if ((SkillFactory.GetSkillType(skillno))/100 == value-12){
							bret = true;
						}
					}
				}
				break;
			}
			// Stops at the first failed filter, so a later code cannot turn the result back to
			// true.
			if(bret == false){
				break;
			}
		}
		return bret;
	}

	/**
	 * Returns the highest level across the shop's four rank arrays. A shop with nothing unlocked
	 * gives 0, and so does a shop outside 0..3.
	 */
	public int GetMaxLevel(int shop){
		int maxlv = 0;
		int wlv;
		switch(shop){
		case 0: //Human
			maxlv = GetMaxLevel(human_rank_1);
			if (maxlv < 0){
				maxlv = 0;
			}
			wlv = GetMaxLevel(human_rank_2);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(human_rank_3);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(human_rank_4);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			break;
		case 1: //Beast
			maxlv = GetMaxLevel(beast_rank_1);
			if (maxlv < 0){
				maxlv = 0;
			}
			wlv = GetMaxLevel(beast_rank_2);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(beast_rank_3);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(beast_rank_4);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			break;
		case 2: //Spirit
			maxlv = GetMaxLevel(spirit_rank_1);
			if (maxlv < 0){
				maxlv = 0;
			}
			wlv = GetMaxLevel(spirit_rank_2);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(spirit_rank_3);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(spirit_rank_4);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			break;
		case 3: //Ghost
			maxlv = GetMaxLevel(ghost_rank_1);
			if (maxlv < 0){
				maxlv = 0;
			}
			wlv = GetMaxLevel(ghost_rank_2);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(ghost_rank_3);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			wlv = GetMaxLevel(ghost_rank_4);
			if (maxlv < wlv){
				maxlv = wlv;
			}
			break;
		}
		return maxlv;
	}
	/**
	 * Starts from 0, so an array of all zeros returns 0.
	 */
	private int GetMaxLevel(int[] charlist){
		int maxlv = 0;
		int i;
		for(i = 0; i < charlist.length; i++){
			if(maxlv < charlist[i]){
				maxlv = charlist[i];
			}
		}
		return maxlv;
	}
	
	/**
	 * Counts unlocked slots, meaning those with a level above 0.
	 */
	private int GetUnlockCount(int[] list){
		int count = 0;
		int i;
		for(i = 0; i < list.length; i++){
			if(0 < list[i]){
				count++;
			}
		}
		return count;
	}
	private int GetUnlockCountAll(){
		int count = 0;
		count += GetUnlockCount(human_rank_1);
		count += GetUnlockCount(human_rank_2);
		count += GetUnlockCount(human_rank_3);
		count += GetUnlockCount(human_rank_4);
		count += GetUnlockCount(beast_rank_1);
		count += GetUnlockCount(beast_rank_2);
		count += GetUnlockCount(beast_rank_3);
		count += GetUnlockCount(beast_rank_4);
		count += GetUnlockCount(spirit_rank_1);
		count += GetUnlockCount(spirit_rank_2);
		count += GetUnlockCount(spirit_rank_3);
		count += GetUnlockCount(spirit_rank_4);
		count += GetUnlockCount(ghost_rank_1);
		count += GetUnlockCount(ghost_rank_2);
		count += GetUnlockCount(ghost_rank_3);
		count += GetUnlockCount(ghost_rank_4);
		return count;
	}

	/**
	 * Total card slots over all shops: (17 + 23 + 26 + 9) * 4 = 300. This equals the sum of the
	 * sixteen array lengths, since the same constants size those arrays.
	 */
	private int GetAllChars(){
		return (RANK1_CHAR_NOS + RANK2_CHAR_NOS + RANK3_CHAR_NOS + RANK4_CHAR_NOS)*4;
		
	}
	
	/**
	 * Percentage truncated toward zero: 150 of 300 gives 50 and 299 of 300 gives 99, so 100 needs
	 * every slot unlocked. The four cards unlocked on a first load give 4 / 300, which is 1.
	 */
	public int GetCompratio(){
		int alls, all;
		alls = GetUnlockCountAll();
		all = GetAllChars();
		
		if(alls == all){
			return 100;
		}else{
			return (int)(( (double) alls/ (double) all ) * 100.0 );
		}
	}
	
	/**
	 * Cap used by Addcard for capping and by GetShop to leave out capped cards. It is a mutable
	 * public static, so a change affects every instance.
	 */
	public static int MAX_LEVEL = 50;
	
	/**
	 * Slot counts per rank, shared by all four shops. They size the arrays when an instance is
	 * built and set how many keys SaveData and LoadData touch, so changing them changes which
	 * saved keys are read. Each must stay below 100 to fit the slot digits of a card number.
	 */
	static int RANK1_CHAR_NOS = 17;
	static int RANK2_CHAR_NOS = 23;
	static int RANK3_CHAR_NOS = 26;
	static int RANK4_CHAR_NOS = 9;
	
	/**
	 * Each element is one card's level: 0 means locked, 1..MAX_LEVEL means unlocked. The array
	 * together with the slot index gives the card number.
	 */
	private int[] human_rank_1 = new int[RANK1_CHAR_NOS];
	private int[] human_rank_2 = new int[RANK2_CHAR_NOS];
	private int[] human_rank_3 = new int[RANK3_CHAR_NOS];
	private int[] human_rank_4 = new int[RANK4_CHAR_NOS];

	private int[] beast_rank_1 = new int[RANK1_CHAR_NOS];
	private int[] beast_rank_2 = new int[RANK2_CHAR_NOS];
	private int[] beast_rank_3 = new int[RANK3_CHAR_NOS];
	private int[] beast_rank_4 = new int[RANK4_CHAR_NOS];

	private int[] spirit_rank_1= new int[RANK1_CHAR_NOS];
	private int[] spirit_rank_2= new int[RANK2_CHAR_NOS];
	private int[] spirit_rank_3= new int[RANK3_CHAR_NOS];
	private int[] spirit_rank_4= new int[RANK4_CHAR_NOS];

	private int[] ghost_rank_1 = new int[RANK1_CHAR_NOS];
	private int[] ghost_rank_2 = new int[RANK2_CHAR_NOS];
	private int[] ghost_rank_3 = new int[RANK3_CHAR_NOS];
	private int[] ghost_rank_4 = new int[RANK4_CHAR_NOS];
	
	//prefix
	static String RECDATA_PREFIX = "rec";
	/**
	 * Key prefixes per array. Renaming one leaves data saved under the old key unread. They must
	 * stay distinct so that no two arrays write to the same keys.
	 */
	static String HUMAN_RANK1_PREFIX = "hfx";
	static String HUMAN_RANK2_PREFIX = "hsx";
	static String HUMAN_RANK3_PREFIX = "htx";
	static String HUMAN_RANK4_PREFIX = "hux";
	
	static String BEAST_RANK1_PREFIX = "bfx";
	static String BEAST_RANK2_PREFIX = "bsx";
	static String BEAST_RANK3_PREFIX = "btx";
	static String BEAST_RANK4_PREFIX = "bux";
	
	static String SPIRIT_RANK1_PREFIX = "sfx";
	static String SPIRIT_RANK2_PREFIX = "ssx";
	static String SPIRIT_RANK3_PREFIX = "stx";
	static String SPIRIT_RANK4_PREFIX = "sux";

	static String GHOST_RANK1_PREFIX = "gfx";
	static String GHOST_RANK2_PREFIX = "gtx";
	static String GHOST_RANK3_PREFIX = "gux";
	static String GHOST_RANK4_PREFIX = "gbx";
}
