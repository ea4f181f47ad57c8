/*
 * Holds per-level balance tables for the life wall and eight bullet kinds, and looks values up by
 * kind and level. Every table has eleven entries indexed by level 0 through 10. The Get methods
 * clamp any level at or above MAX_LEVEL down to 10, then switch on the kind number 0 to 7 to pick
 * the table. The static knockback helper uses per-kind formulas instead of tables.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface;

public class PlateInfomation {
	
	/**
	 * Highest valid index into every table below; raising it without lengthening each array would
	 * make the clamped lookups run past the array end.
	 */
	public int MAX_LEVEL = 10;
	
	//Life
	public int LifeCosts[] = {0,100,300,600,1000,1500,2100,2800,3600,4500,6000};
	public int LifePoint[] = {0,4,6,8,10,12,14,16,22,26,30};		//壁
	
	//普通のタマ
	public int NormalBulletNumbers[] = {0,6,7,8,9,10,11,12,13,14,16};	//発射数
	public int NormalAttack[]		 = {0,10,12,14,16,18,20,22,24,26,28};	//攻撃力
	public int NormalSpeed[]		= {0,50,50,45,45,45,40,40,40,35,35};	//リロードタイム
	public int NormalCosts[]		 = {0,200,400,800,1400,2200,3400,4800,6400,8200,10200};		
	
	//繭とびタマ
	public int PetitBulletNumbers[] = {0,14,16,18,20,22,24,26,28,32,36};	//発射数
	public int PetitAttack[]		 = {0,8,8,9,9,10,10,11,12,13,15};		//攻撃力
	public int PetitSpeed[]			= {0,80,75,75,70,70,65,65,60,55,50};	//リロードタイム
	public int PetitCosts[]			= {200,300,600,1200,2100,3300,4800,6600,8700,11100,13800};
	
	//重いタマ
	public int HeavyBulletNumbers[] = {0,4,5,5,6,6,7,7,8,9,10};				//発射数
	public int HeavyAttack[]		 = {0,15,17,20,22,24,27,30,33,36,40};	//攻撃力
	public int HeavySpeed[]			= {0,55,55,55,50,50,50,45,45,40,35};	//リロードタイム
	public int HeavyCosts[]			= {600,350,700,1400,2450,3850,5600,7700,10150,12950,19600};
	
	//スロータマ
	public int SlowBulletNumbers[] = {0,8,9,10,11,12,13,14,16,18,20};	//発射数
	public int SlowAttack[]		 = {0,10,10,11,11,12,13,14,15,16,18};		//攻撃力
	public int SlowSpeed[]			= {0,65,60,60,55,55,50,50,45,45,40};	//リロードタイム
	public int SlowCosts[]			= {400,500,1000,1750,2750,4000,5500,7250,9250,11500,14000};
	
	//3WayBullet
	public int ThreeWayBulletNumbers[]	= {0,5,5,6,6,7,7,8,8,8,8};
	public int ThreeWayBulletAttack[]	= {8,9,10,11,12,13,14,15,16,17,18};
	public int ThreeWayBulletSpeed[]	= {0,80,80,75,75,70,70,70,65,65,65};
	public int ThreeWayBulletCosts[]	= {1000,1000,2000,3500,5500,8000,11000,14500,18500,23000,28000};
	
	//BombBullet
	public int BombBulletNumbers[]	= {0,6,6,7,7,8,8,9,10,11,12};
	public int BombBulletAttack[]	= {10,11,12,13,14,15,16,17,18,19,20};
	public int BombBulletSpeed[]	= {0,60,60,55,55,50,50,45,45,40,40};
	public int BombBulletCosts[]	= {900,900,1800,3150,4950,7200,9900,13050,16650,20700,25200};
	
	//DrillBullet
	public int DrillBulletNumbers[]	= {0,6,6,7,7,8,8,9,9,10,10};
	public int DrillBulletAttack[]	= {4,4,5,5,6,6,7,7,8,8,9};
	public int DrillBulletSpeed[]	= {0,60,60,60,60,60,55,55,55,55,50};
	public int DrillBulletCosts[]	= {1200,1200,2400,4200,6600,9600,13200,17400,22200,27600,33600};
	
	//WideBullet
	public int WideBulletNumbers[]	= {0,6,7,8,9,10,11,12,13,14,16};
	public int WideAttack[]			= {0,10,12,13,15,16,18,19,21,23,25};
	public int WideSpeed[]			= {0,60,60,55,55,50,50,45,45,40,35};
	public int WideCosts[]			= {1050,1050,1950,3300,5100,7350,10050,13200,16800,20850,25350};
	

	public PlateInfomation()
	{
		
	}
	
	/**
	 * Kind numbers follow the switch order: 0 normal, 1 petit, 2 heavy, 3 slow, 4 three-way, 5
	 * bomb, 6 drill, 7 wide.
	 */
	public int GetBulletNumber(int n,int lv)
	{
		// Only the upper end is clamped: a level of 12 reads index 10, while a negative level
		// throws ArrayIndexOutOfBoundsException.
		if(MAX_LEVEL <= lv) lv = MAX_LEVEL;
		switch(n){
		case 0:	return NormalBulletNumbers[lv];
		case 1:	return PetitBulletNumbers[lv];
		case 2:	return HeavyBulletNumbers[lv];
		case 3:	return SlowBulletNumbers[lv];
		case 4:	return ThreeWayBulletNumbers[lv];			
		case 5:	return BombBulletNumbers[lv];			
		case 6:	return DrillBulletNumbers[lv];			
		case 7:	return WideBulletNumbers[lv];			
		}
		// Any kind outside 0 to 7 falls through the switch and yields 0 rather than an error.
		return 0;
	}

	public int GetPower(int n,int lv)
	{
		// Example: GetPower(2, 12) clamps the level to 10 and returns HeavyAttack[10] = 40.
		if(MAX_LEVEL <= lv) lv = MAX_LEVEL;
		switch(n){
		case 0:	return NormalAttack[lv];
		case 1:	return PetitAttack[lv];
		case 2:	return HeavyAttack[lv];
		case 3:	return SlowAttack[lv];
		case 4:	return ThreeWayBulletAttack[lv];		
		case 5:	return BombBulletAttack[lv];		
		case 6:	return DrillBulletAttack[lv];		
		case 7:	return WideAttack[lv];	
		}
		return 0;
	}

	public int GetReload(int n,int lv)
	{
		if(MAX_LEVEL <= lv) lv = MAX_LEVEL;
		switch(n){
		case 0:	return NormalSpeed[lv];
		case 1:	return PetitSpeed[lv];
		case 2:	return HeavySpeed[lv];
		case 3:	return SlowSpeed[lv];
		case 4:	return ThreeWayBulletSpeed[lv];			
		case 5:	return BombBulletSpeed[lv];			
		case 6:	return DrillBulletSpeed[lv];			
		case 7:	return WideSpeed[lv];	
		}
		return 0;		
	}

	/**
	 * Same clamp and kind mapping as the other lookups; GetCost(0, 3) returns NormalCosts[3] =
	 * 800.
	 */
	public int GetCost(int n,int lv)
	{
		if(MAX_LEVEL <= lv) lv = MAX_LEVEL;
		switch(n){
		case 0:	return this.NormalCosts[lv];
		case 1:	return this.PetitCosts[lv];
		case 2:	return this.HeavyCosts[lv];			
		case 3:	return this.SlowCosts[lv];
		case 4:	return ThreeWayBulletCosts[lv];			
		case 5:	return BombBulletCosts[lv];			
		case 6:	return DrillBulletCosts[lv];			
		case 7:	return WideCosts[lv];	
		}
		return 0;		
	}
	
	public int GetLifeCost(int lv)	{
		if(MAX_LEVEL <= lv) lv = MAX_LEVEL;
		return this.LifeCosts[lv];	
	}
	
	/**
	 * Life lookups take no kind; GetLife(15) clamps to level 10 and returns 30.
	 */
	public int GetLife(int lv)
	{
		if(MAX_LEVEL <= lv) lv = MAX_LEVEL;
		return this.LifePoint[lv];
	}	
	
	/**
	 * Applies no level clamp, so the result grows with any level passed. For kind 1 at level 5,
	 * integer division gives 8 + 5 / 2 = 10, and an unknown kind keeps the starting value 10.
	 */
	public static int GetKnockBackCount(int num, int lv) {
		int rtnspeed = 10;
		switch(num){
		case 0:	rtnspeed = 9 + lv;	break;			//普通のタマ
		case 1:	rtnspeed = 8 + (lv/2);	break;		//繭とびタマ
		case 2:	rtnspeed = 15 +(lv * 2);	break;	//重いタマ		
		case 3:	rtnspeed = 8 + (lv/2);	break;		//スロータマ						
		case 4:	rtnspeed = 5+lv;	break;			//三方タマ
		case 5:	rtnspeed = 9+lv;	break;			//爆弾タマ
		// Drill knockback ignores the level and is always 2.
		case 6:	rtnspeed = 2;		break;			//ドリルタマ
		case 7:	rtnspeed = 8+lv;	break;			//しゃもじタマ						
		}
		return (rtnspeed);
	}
	
	// 現状は固定値を返す
	public static int GetSpeedCount(int[] gettingSpeed) {
		int selectNum = 4;
		return selectNum;
	}
	
}
