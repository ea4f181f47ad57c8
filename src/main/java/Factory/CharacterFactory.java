/*
 * Maps an integer character code to three things: a purchase price, a level-scaled [HP, damage]
 * pair, and a fixed trio of skill numbers. The three static methods keep no state and read only
 * their arguments (plus RecodeData.MAX_LEVEL in CharacterParameter), so callers may use them in
 * any order. The code's digits tie the methods together: code / 1000 becomes the first element of
 * the price, and the hundreds digit sets the price multiplier. Across the listed codes except
 * 2006, that same hundreds digit also matches the stat bonus, from 0 for digit 0 up to 300 for
 * digit 3 before scaling. A code with no case gets fixed values of 1 instead of an error, in both
 * CharacterParameter and GetCharactorSkills.
 */
package Factory;

import Data.RecodeData;

/**
 * Has no fields. Each of its three methods is static and builds a new array from a switch or from
 * arithmetic on the code, so calls never affect one another.
 */
public class CharacterFactory {

    // 캐릭터 구매 비용
    // output = [재화 타입, 재화 값]
    public static int[] GetCharacterBuyCost(int code, int playerLevel){
        // Both values start at -1, the same pair the negative-code guard returns. Every path that
        // gets past the guard overwrites both before returning.
        int output_type = -1;
        int output_cost = -1;
        // Any negative code yields [-1, -1] without reading playerLevel. Zero is accepted, so code
        // 0 gives type 0 and a cost of 1 * playerLevel. A non-negative code can never give a
        // negative type, so a caller can test element 0 for -1 to spot a rejected code.
        if(code < 0) return new int[]{-1, -1};

        // Integer division keeps only the thousands digit and above: code 2105 gives 2 and code
        // 308 gives 0. Nothing caps the quotient, so a code of 10000 or more gives a type of 10 or
        // higher even though no such code has a stat case.
        output_type = code / 1000;
        // The hundreds digit plus one multiplies playerLevel. For code 2105: 2105 % 1000 = 105,
        // 105 / 100 = 1, so the cost is 2 * playerLevel. For code 3308: 308 / 100 = 3, so the cost
        // is 4 * playerLevel. The multiplier therefore runs from 1 to 10. The cost takes
        // playerLevel's sign, a level of 0 makes any code cost 0, and a very large level can
        // overflow int.
        output_cost = (code % 1000 / 100 + 1) * playerLevel ;

        // A new two-element array is built on every call, so a caller may change it without
        // affecting later results.
        return new int[]{output_type, output_cost};
    }

    // 캐릭터 파라미터값
    // output = [체력, 공격력]
    public static int[] CharacterParameter(int code, int level) {
        // Only the upper bound is clamped: a level above RecodeData.MAX_LEVEL is lowered to it,
        // while zero and negative levels pass through unchanged. For the listed codes, those give
        // stats of zero or below; the default case does not read level. The clamp must come before
        // levelPercentage is computed, or a high level would scale stats past the MAX_LEVEL ratio.
        if(RecodeData.MAX_LEVEL < level )
            level = RecodeData.MAX_LEVEL;

        // The listed cases build on these two bases of 100. Each case adds or subtracts its
        // offsets from them before scaling, so a code's unscaled pair is just 100 plus or minus
        // its offsets. Changing either base shifts every listed code at once.
        int defaultHP = 100;
        int defaultDMG = 100;

        // Both slots start at 0, but each case, the default included, assigns both slots before
        // the break. So an untouched 0 is never returned.
        int[] output = new int[2];
        // Turns the level into a ratio over 100: level 50 gives 0.5, and level 100 gives 1.0 (the
        // base stats). A level above 100, if MAX_LEVEL allows it, scales stats past their base
        // values. The double cast forces floating-point division, so level 1 gives 0.01 and not
        // the 0 that int division would give. Each stat below is its unscaled value times this
        // ratio, cut toward zero by the int cast.
        double levelPercentage = (double)level / 100.0f;

        // Codes come in blocks keyed by the thousands and hundreds digits: 0-16, 100-122, 200-225
        // and 300-308, then the same pattern at 1000, 2000 and 3000. Apart from code 2006, the
        // unscaled HP plus damage is 200 + 100 * hundreds digit: 200, 300, 400 or 500.
        // GetCharacterBuyCost uses that same hundreds digit to price the code at (digit + 1) *
        // playerLevel.
        switch (code) {
            // Trades 20 damage for 20 HP: unscaled 120 and 80, which give 60 and 40 at level 50
            // and 30 and 20 at level 25. The offsets cancel, so the total stays at the block's
            // 200.
            case 0: {
                int maxHPAdd = 20;
                int minDMGDown = 20;

                output[0] = (int)((defaultHP + maxHPAdd) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGDown) * levelPercentage);
                break;
            }
            // The signs decide the direction, not the local names: HP gains 60 and damage loses
            // 60, for 160 and 40 unscaled, or 80 and 20 at level 50. When editing offsets here and
            // in similar cases, follow the + and - in the formulas.
            case 1 : {
                int maxHPDown = 60;
                int minDMGUp = 60;

                output[0] = (int)((defaultHP + maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGUp) * levelPercentage);
                break;
            }
            // Here HP is lowered and damage raised: 90 and 110 unscaled, 45 and 55 at level 50.
            case 2: {
                int maxHPDown = 10;
                int minDMGUp = 10;

                output[0] = (int)((defaultHP - maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // Same offsets as case 2, so codes 2 and 3 give identical stats at every level. Their
            // skill lists still differ: 3, 17, 26 for code 2 and 1, 14, 10 for code 3.
            case 3: {
                int maxHPDown = 10;
                int minDMGUp = 10;

                output[0] = (int)((defaultHP - maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // (defaultHP + defaultDMG) / 2 is int arithmetic, 200 / 2 = 100, done before the
            // double multiply. The chained assignment writes that single scaled value into both
            // slots, for example 75 each at level 75.
            case 4: {
                output[0] = output[1] = (int)((defaultHP + defaultDMG)/2 * levelPercentage);
                break;
            }
            // With offsets of 25 the unscaled pair is 125 and 75. At level 50 the products 62.5
            // and 37.5 are cut to 62 and 37, so the scaled total is 99 and not half of 200.
            // Truncation happens per stat, not on the sum.
            case 5: {
                int maxHPUp = 25;
                int minDMGDown = 25;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGDown) * levelPercentage);
                break;
            }
            // A milder HP-leaning split of 110 and 90, giving 55 and 45 at level 50 with nothing
            // lost to truncation.
            case 6: {
                int maxHPUp = 10;
                int minDMGDown = 10;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGDown) * levelPercentage);
                break;
            }
            // Same averaging formula as case 4, so both slots hold 100 before scaling.
            case 7: {
                output[0] = output[1] = (int)((defaultHP + defaultDMG)/2 * levelPercentage);
                break;
            }
            // The same 90/110 pair as cases 2 and 3.
            case 8: {
                int maxHPDown = 10;
                int minDMGUp = 10;

                output[0] = (int)((defaultHP - maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // Offsets of 25 toward damage: 75 HP and 125 damage unscaled, cut to 37 and 62 at
            // level 50.
            case 9: {
                int maxHPDown = 25;
                int minDMGUp = 25;

                output[0] = (int)((defaultHP - maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // Uses defaultHP for both slots. This matches the averaging form of cases 4 and 7 only
            // while both bases are 100. If defaultDMG changed, case 4 would move but this case
            // would not.
            case 10: {
                output[0] = output[1] = (int)(defaultHP * levelPercentage);
                break;
            }
            // 120 HP and 80 damage, the same pair as codes 0 and 14.
            case 11: {
                int maxHPUp = 20;
                int minDMGDown = 20;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGDown) * levelPercentage);
                break;
            }
            // The same 75/125 pair as case 9.
            case 12: {
                int maxHPDown = 25;
                int minDMGUp = 25;

                output[0] = (int)((defaultHP - maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // Offsets of 15: 115 and 85 unscaled. At level 50, 57.5 and 42.5 are cut to 57 and 42.
            case 13: {
                int maxHPUp = 15;
                int minDMGDown = 15;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGDown) * levelPercentage);
                break;
            }
            case 14: {
                int maxHPUp = 20;
                int minDMGDown = 20;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGDown) * levelPercentage);
                break;
            }
            // The widest shift among codes 0-16: 140 HP against 60 damage, or 70 and 30 at level
            // 50.
            case 15: {
                int maxHPUp = 40;
                int minDMGDown = 40;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGDown) * levelPercentage);
                break;
            }
            // Like case 10, both slots take scaled defaultHP and never read defaultDMG.
            case 16: {
                output[0] = output[1] = (int)(defaultHP * levelPercentage);
                break;
            }

            // First code with hundreds digit 1, where the offsets add 100 in total. Here all of it
            // goes to HP: 200 HP and 100 damage unscaled, 100 and 50 at level 50.
            // GetCharacterBuyCost prices this block at 2 * playerLevel.
            case 100: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }

            // Adds 50 to defaultHP and copies the result into both slots, so damage is also 150
            // even though defaultDMG is not read. The total stays at 300.
            case 101: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }

            // Both offsets are added here, unlike codes 0-16 where one is subtracted: 170 HP and
            // 130 damage, 85 and 65 at level 50.
            case 102: {
                int maxHPUp = 70;
                int minDMGUp = 30;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }

            // An HP offset of zero leaves HP at its base of 100, while damage doubles to 200.
            case 103: {
                int maxHPDown = 0;
                int minDMGUp = 100;

                output[0] = (int)((defaultHP + maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // 110 and 190 unscaled. At level 25 the products 27.5 and 47.5 are cut to 27 and 47.
            case 104: {
                int maxHPUp = 10;
                int minDMGUp = 90;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // 120 HP and 180 damage. Codes 109, 110 and 119 use the same offsets.
            case 105: {
                int maxHPUp = 20;
                int minDMGUp = 80;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 106: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // Same 100/200 pair as codes 103, 114 and 122, written here with maxHPUp = 0.
            case 107: {
                int maxHPUp = 0;
                int minDMGUp = 100;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // 160 and 140 unscaled. Level 75 gives exactly 120 and 105.
            case 108: {
                int maxHPUp = 60;
                int minDMGUp = 40;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 109: {
                int maxHPUp = 20;
                int minDMGUp = 80;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 110: {
                int maxHPUp = 20;
                int minDMGUp = 80;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // 140 HP and 160 damage, the reverse of code 108.
            case 111: {
                int maxHPUp = 40;
                int minDMGUp = 60;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // Another equal split of 150 each, as in 101, 106, 115, 117 and 121.
            case 112: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // The same offsets as 102, so the same 170/130 stats.
            case 113: {
                int maxHPUp = 70;
                int minDMGUp = 30;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 114: {
                int maxHPDown = 0;
                int minDMGUp = 100;

                output[0] = (int)((defaultHP + maxHPDown) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 115: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // Same as code 100: the extra 100 goes entirely to HP, and damage stays at defaultDMG.
            case 116: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 117: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // minDMGUp is negative here, so adding it lowers damage: 100 + (-50) = 50, while HP
            // rises to 250. At level 50 this gives 125 and 25, and the total stays at 300.
            case 118: {
                int maxHPUp = 150;
                int minDMGUp = -50;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 119: {
                int maxHPUp = 20;
                int minDMGUp = 80;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // The reverse of case 118: a negative maxHPUp cuts HP to 50, and damage rises to 250.
            // Level 50 gives 25 and 125.
            case 120: {
                int maxHPUp = -50;
                int minDMGUp = 150;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 121: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // Last code of the 100-122 block, with the same 100/200 pair as 103.
            case 122: {
                int maxHPUp = 0;
                int minDMGUp = 100;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }

            // Hundreds digit 2 raises the offset total to 200, for an unscaled sum of 400. Here
            // that is 250 HP and 150 damage, or 125 and 75 at level 50. GetCharacterBuyCost
            // charges 3 * playerLevel for this block.
            case 200: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            // Both slots take defaultHP + 100 = 200. Damage is not computed from defaultDMG.
            case 201: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            // 220 HP and 180 damage, the pair also used by 209, 213, 216, 218 and 223.
            case 202: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            // Damage-leaning: 150 HP and 250 damage, or 75 and 125 at level 50.
            case 203: {
                output[0] = (int)((defaultHP + 50) * levelPercentage);
                output[1] = (int)((defaultDMG + 150) * levelPercentage);
                break;
            }
            // 180 and 220. Codes 210 and 222 match it.
            case 204: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            // 160 HP and 240 damage. Level 25 gives 40 and 60.
            case 205: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 140) * levelPercentage);
                break;
            }
            // The most HP-heavy split in 200-225: 280 HP and 120 damage.
            case 206: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            // 240 and 160, shared with codes 212, 215 and 225.
            case 207: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 208: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 209: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 210: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            // 230 and 170 unscaled, 115 and 85 at level 50.
            case 211: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 212: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 213: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            // 260 HP and 140 damage.
            case 214: {
                output[0] = (int)((defaultHP + 160) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 215: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 216: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            // The most damage-heavy split in 200-225: 120 HP and 280 damage, the reverse of code
            // 206.
            case 217: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG + 180) * levelPercentage);
                break;
            }
            case 218: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 219: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            // Same as code 200: 250 and 150.
            case 220: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 221: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 222: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            case 223: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 224: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 225: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }

            // Hundreds digit 3 adds 300 in offsets, for an unscaled total of 500 and a price of 4
            // * playerLevel. Here both slots take defaultHP + 150 = 250, so level 50 gives 125
            // each.
            case 300: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            // 350 HP and 150 damage. Code 308 uses the same offsets.
            case 301: {
                output[0] = (int)((defaultHP + 250) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            // 300 and 200, matched by code 305.
            case 302: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 303: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            case 304: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            case 305: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            // 200 HP and 300 damage, the reverse of code 302.
            case 306: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG + 200) * levelPercentage);
                break;
            }
            // All 300 goes to damage: HP stays at the base of 100 and damage reaches 400, or 50
            // and 200 at level 50.
            case 307: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 300) * levelPercentage);
                break;
            }
            case 308: {
                output[0] = (int)((defaultHP + 250) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }

            // Start of the codes with thousands digit 1, which GetCharacterBuyCost reports as type
            // 1. The stat scheme repeats that of codes below 1000: hundreds digit 0 keeps the
            // total at 200, so +60 HP is paid for with -60 damage, for 160 and 40.
            case 1000: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG - 60) * levelPercentage);
                break;
            }
            // 140 and 60, shared by codes 1011 and 1014.
            case 1001: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG - 40) * levelPercentage);
                break;
            }
            // Both slots are the plain base of 100, scaled, as in code 1004.
            case 1002: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            // As in case 1, the variable named minDMGUp is subtracted, so damage falls to 50 while
            // HP rises to 150. Codes 1006, 1008 and 1015 repeat this.
            case 1003: {
                int maxHPUp = 50;
                int minDMGUp = 50;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGUp) * levelPercentage);
                break;
            }
            case 1004: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            // The smallest non-zero shift: 110 and 90.
            case 1005: {
                output[0] = (int)((defaultHP + 10) * levelPercentage);
                output[1] = (int)((defaultDMG - 10) * levelPercentage);
                break;
            }
            case 1006: {
                int maxHPUp = 50;
                int minDMGUp = 50;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGUp) * levelPercentage);
                break;
            }
            // 120 and 80, also used by codes 1009, 1012 and 1016.
            case 1007: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            case 1008: {
                int maxHPUp = 50;
                int minDMGUp = 50;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGUp) * levelPercentage);
                break;
            }
            case 1009: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            // 130 and 70, as in code 1013. Level 50 gives 65 and 35.
            case 1010: {
                output[0] = (int)((defaultHP + 30) * levelPercentage);
                output[1] = (int)((defaultDMG - 30) * levelPercentage);
                break;
            }

            case 1011: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG - 40) * levelPercentage);
                break;
            }
            case 1012: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            case 1013: {
                output[0] = (int)((defaultHP + 30) * levelPercentage);
                output[1] = (int)((defaultDMG - 30) * levelPercentage);
                break;
            }
            case 1014: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG - 40) * levelPercentage);
                break;
            }
            case 1015: {
                int maxHPUp = 50;
                int minDMGUp = 50;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG - minDMGUp) * levelPercentage);
                break;
            }
            case 1016: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }

            // Hundreds digit 1 under thousands digit 1, so the total is 300: 230 HP and 70 damage.
            // Level 50 gives 115 and 35.
            case 1100: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG - 30) * levelPercentage);
                break;
            }
            // 190 HP and 110 damage, or 95 and 55 at level 50.
            case 1101: {
                output[0] = (int)((defaultHP + 90) * levelPercentage);
                output[1] = (int)((defaultDMG + 10) * levelPercentage);
                break;
            }
            // 175 and 125. At level 50, 87.5 and 62.5 are cut to 87 and 62, so the scaled total is
            // 149 and not 150. Code 1113 behaves the same way.
            case 1102: {
                output[0] = (int)((defaultHP + 75) * levelPercentage);
                output[1] = (int)((defaultDMG + 25) * levelPercentage);
                break;
            }
            // An equal split of 150, repeated by codes 1111 and 1112.
            case 1103: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // 220 and 80.
            case 1104: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            // 140 HP and 160 damage.
            case 1105: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 1106: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 1107: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            // Adding 0 to HP keeps the same formula shape as the nearby cases; the result is 100
            // HP and 200 damage.
            case 1108: {
                output[0] = (int)((defaultHP + 0) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            // 160 and 140 through named offsets. Code 1118 gives the same pair with literals.
            case 1109: {
                int maxHPUp = 60;
                int minDMGUp = 40;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            // 180 and 120, as also produced by codes 1107, 1114, 1117 and 1120.
            case 1110: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 1111: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            case 1112: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }

            case 1113: {
                output[0] = (int)((defaultHP + 75) * levelPercentage);
                output[1] = (int)((defaultDMG + 25) * levelPercentage);
                break;
            }
            case 1114: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            // 170 and 130, or 85 and 65 at level 50.
            case 1115: {
                output[0] = (int)((defaultHP + 70) * levelPercentage);
                output[1] = (int)((defaultDMG + 30) * levelPercentage);
                break;
            }
            // 130 and 170, the reverse of code 1115.
            case 1116: {
                output[0] = (int)((defaultHP + 30) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 1117: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 1118: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            // Offsets of 25 and 75 give 125 HP and 175 damage. At level 50 these are cut to 62 and
            // 87.
            case 1119: {
                int maxHPUp = 25;
                int minDMGUp = 75;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }
            case 1120: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            // 120 HP and 180 damage.
            case 1121: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            // 130 and 170 through named offsets, the same pair as code 1116.
            case 1122: {
                int maxHPUp = 30;
                int minDMGUp = 70;

                output[0] = (int)((defaultHP + maxHPUp) * levelPercentage);
                output[1] = (int)((defaultDMG + minDMGUp) * levelPercentage);
                break;
            }

            // Hundreds digit 2 under thousands digit 1, so the total is 400: here 280 HP and 120
            // damage. GetCharacterBuyCost returns type 1 and a cost of 3 * playerLevel.
            case 1200: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            // 200 in both slots before scaling. Codes 1217 and 1224 match.
            case 1201: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            // 240 and 160, also produced by codes 1218 and 1223.
            case 1202: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            // 250 and 150, the most common split in 1200-1225, also used by 1204, 1208, 1210,
            // 1213, 1214, 1216 and 1222.
            case 1203: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 1204: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            // 210 and 190, repeated by code 1211.
            case 1205: {
                output[0] = (int)((defaultHP + 110) * levelPercentage);
                output[1] = (int)((defaultDMG + 90) * levelPercentage);
                break;
            }
            // 190 HP and 210 damage, the only pair in 1200-1225 where damage exceeds HP.
            case 1206: {
                output[0] = (int)((defaultHP + 90) * levelPercentage);
                output[1] = (int)((defaultDMG + 110) * levelPercentage);
                break;
            }
            // 220 and 180.
            case 1207: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 1208: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            // 230 and 170. Code 1215 matches.
            case 1209: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 1210: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 1211: {
                output[0] = (int)((defaultHP + 110) * levelPercentage);
                output[1] = (int)((defaultDMG + 90) * levelPercentage);
                break;
            }
            case 1212: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 1213: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 1214: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 1215: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 1216: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 1217: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }

            case 1218: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            // 260 and 140. Code 1221 matches.
            case 1219: {
                output[0] = (int)((defaultHP + 160) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            // 280 and 120, as in codes 1200, 1212 and 1225.
            case 1220: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 1221: {
                output[0] = (int)((defaultHP + 160) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 1222: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 1223: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 1224: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 1225: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }

            // Hundreds digit 3 under thousands digit 1, so the total is 500 and the price is 4 *
            // playerLevel. Here that is 300 HP and 200 damage, also used by code 1305.
            case 1300: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            // 250 in both slots. Codes 1304, 1306 and 1307 do the same.
            case 1301: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            // 260 HP and 240 damage, the closest unequal split in 1300-1308. Level 50 gives 130
            // and 120.
            case 1302: {
                output[0] = (int)((defaultHP + 160) * levelPercentage);
                output[1] = (int)((defaultDMG + 140) * levelPercentage);
                break;
            }
            // 280 and 220.
            case 1303: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            case 1304: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            case 1305: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 1306: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            case 1307: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            // 320 and 180.
            case 1308: {
                output[0] = (int)((defaultHP + 220) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }

            // Thousands digit 2, hundreds digit 0. Code 2000 is 100 and 100 before scaling.
            case 2000: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            case 2001: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            // 90 and 110.
            case 2002: {
                output[0] = (int)((defaultHP - 10) * levelPercentage);
                output[1] = (int)((defaultDMG + 10) * levelPercentage);
                break;
            }
            // 110 and 90, as in code 2009.
            case 2003: {
                output[0] = (int)((defaultHP + 10) * levelPercentage);
                output[1] = (int)((defaultDMG - 10) * levelPercentage);
                break;
            }

            // 130 and 70, also used by codes 2010 and 2013.
            case 2004: {
                output[0] = (int)((defaultHP + 30) * levelPercentage);
                output[1] = (int)((defaultDMG - 30) * levelPercentage);
                break;
            }
            case 2005: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            // The offsets here are +10 HP and -20 damage, so the unscaled pair is 110 and 80.
            // Level 50 gives 55 and 40.
            case 2006: {
                output[0] = (int)((defaultHP + 10) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }

            case 2007: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            // 60 HP and 140 damage, the most damage-heavy pair in 2000-2016.
            case 2008: {
                output[0] = (int)((defaultHP - 40) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }

            case 2009: {
                output[0] = (int)((defaultHP + 10) * levelPercentage);
                output[1] = (int)((defaultDMG - 10) * levelPercentage);
                break;
            }
            case 2010: {
                output[0] = (int)((defaultHP + 30) * levelPercentage);
                output[1] = (int)((defaultDMG - 30) * levelPercentage);
                break;
            }
            case 2011: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            // 120 and 80. Code 2016 matches.
            case 2012: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            case 2013: {
                output[0] = (int)((defaultHP + 30) * levelPercentage);
                output[1] = (int)((defaultDMG - 30) * levelPercentage);
                break;
            }
            // The widest shift in 2000-2016: 180 HP and 20 damage, or 90 and 10 at level 50.
            case 2014: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG - 80) * levelPercentage);
                break;
            }

            case 2015: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            case 2016: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }

            // Total 300 under thousands digit 2: 200 HP, with damage left at its base of 100.
            case 2100: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            // An equal split of 150, also used by codes 2103, 2107, 2110 and 2121.
            case 2101: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }

            // 100 HP and 200 damage. Code 2120 matches.
            case 2102: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 2103: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            case 2104: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            // 160 and 140, repeated by codes 2109, 2118 and 2119.
            case 2105: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            // 180 and 120, as in codes 2113 and 2115.
            case 2106: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 2107: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // 140 and 160.
            case 2108: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 2109: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 2110: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }

            // A negative HP offset: 80 HP against 220 damage, still adding up to 300. Level 50
            // gives 40 and 110.
            case 2111: {
                output[0] = (int)((defaultHP - 20) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            // 170 and 130.
            case 2112: {
                output[0] = (int)((defaultHP + 70) * levelPercentage);
                output[1] = (int)((defaultDMG + 30) * levelPercentage);
                break;
            }
            case 2113: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            // 200 HP and 100 damage again, shared with codes 2100, 2104, 2116, 2117 and 2122.
            case 2114: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 2115: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 2116: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 2117: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 2118: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 2119: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 2120: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 2121: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            case 2122: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }

            // Total 400 under thousands digit 2: 220 HP and 180 damage, also used by codes 2215
            // and 2221.
            case 2200: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            // 200 in both slots, as in codes 2202, 2214, 2219 and 2225.
            case 2201: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 2202: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            // All 200 of the offset goes to damage: 100 HP and 300 damage, as in code 2220.
            case 2203: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 200) * levelPercentage);
                break;
            }
            // 210 and 190.
            case 2204: {
                output[0] = (int)((defaultHP + 110) * levelPercentage);
                output[1] = (int)((defaultDMG + 90) * levelPercentage);
                break;
            }
            case 2205: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 2206: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            // HP drops below its base to 40 while damage reaches 360. That gives 20 and 180 at
            // level 50, and 10 and 90 at level 25.
            case 2207: {
                output[0] = (int)((defaultHP - 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 260) * levelPercentage);
                break;
            }
            // 270 HP and 130 damage.
            case 2208: {
                output[0] = (int)((defaultHP + 170) * levelPercentage);
                output[1] = (int)((defaultDMG + 30) * levelPercentage);
                break;
            }
            case 2209: {
                output[0] = (int)((defaultHP + 160) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            // 140 and 260.
            case 2210: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG + 160) * levelPercentage);
                break;
            }
            case 2211: {
                output[0] = (int)((defaultHP + 90) * levelPercentage);
                output[1] = (int)((defaultDMG + 110) * levelPercentage);
                break;
            }

            // 150 and 250.
            case 2212: {
                output[0] = (int)((defaultHP + 50) * levelPercentage);
                output[1] = (int)((defaultDMG + 150) * levelPercentage);
                break;
            }
            // 280 and 120.
            case 2213: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }

            case 2214: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }

            case 2215: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 2216: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }

            case 2217: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 2218: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }

            case 2219: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 2220: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 200) * levelPercentage);
                break;
            }
            case 2221: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 2222: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 2223: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            // 300 HP, with damage at its base of 100.
            case 2224: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }

            case 2225: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }

            // Total 500 under thousands digit 2: HP stays at 100 while damage reaches 400.
            case 2300: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 300) * levelPercentage);
                break;
            }
            // 300 and 200.
            case 2301: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            // 250 each, also used by codes 2304 and 2306.
            case 2302: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            // 340 HP and 160 damage, or 170 and 80 at level 50.
            case 2303: {
                output[0] = (int)((defaultHP + 240) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 2304: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            // 150 HP and 350 damage.
            case 2305: {
                output[0] = (int)((defaultHP + 50) * levelPercentage);
                output[1] = (int)((defaultDMG + 250) * levelPercentage);
                break;
            }
            case 2306: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            // 280 and 220.
            case 2307: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            // 320 and 180.
            case 2308: {
                output[0] = (int)((defaultHP + 220) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }

            // Thousands digit 3, which GetCharacterBuyCost reports as type 3, and hundreds digit
            // 0, so the offsets cancel: here 140 and 60.
            case 3000: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG - 40) * levelPercentage);
                break;
            }
            // 160 and 40.
            case 3001: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG - 60) * levelPercentage);
                break;
            }
            case 3002: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            // 60 and 140, the reverse of code 3000.
            case 3003: {
                output[0] = (int)((defaultHP - 40) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            // 150 HP and 50 damage.
            case 3004: {
                output[0] = (int)((defaultHP + 50) * levelPercentage);
                output[1] = (int)((defaultDMG - 50) * levelPercentage);
                break;
            }
            case 3005: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG - 40) * levelPercentage);
                break;
            }
            case 3006: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            case 3007: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            case 3008: {
                output[0] = (int)((defaultHP + 30) * levelPercentage);
                output[1] = (int)((defaultDMG - 30) * levelPercentage);
                break;
            }
            case 3009: {
                output[0] = (int)((defaultHP + 10) * levelPercentage);
                output[1] = (int)((defaultDMG - 10) * levelPercentage);
                break;
            }
            case 3010: {
                output[0] = output[1] = (int)((defaultHP) * levelPercentage);
                break;
            }
            case 3011: {
                output[0] = (int)((defaultHP + 20) * levelPercentage);
                output[1] = (int)((defaultDMG - 20) * levelPercentage);
                break;
            }
            // 80 and 120.
            case 3012: {
                output[0] = (int)((defaultHP - 20) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 3013: {
                output[0] = (int)((defaultHP - 10) * levelPercentage);
                output[1] = (int)((defaultDMG + 10) * levelPercentage);
                break;
            }
            case 3014: {
                output[0] = (int)((defaultHP + 10) * levelPercentage);
                output[1] = (int)((defaultDMG - 10) * levelPercentage);
                break;
            }
            case 3015: {
                output[0] = (int)((defaultHP - 30) * levelPercentage);
                output[1] = (int)((defaultDMG + 30) * levelPercentage);
                break;
            }
            // 50 HP and 150 damage, the most damage-heavy pair in 3000-3016.
            case 3016: {
                output[0] = (int)((defaultHP - 50) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            // Total 300 under thousands digit 3: 200 HP and 100 damage.
            case 3100: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            // 225 HP and 75 damage. At level 50 the products 112.5 and 37.5 are cut to 112 and 37.
            case 3101: {
                output[0] = (int)((defaultHP + 125) * levelPercentage);
                output[1] = (int)((defaultDMG - 25) * levelPercentage);
                break;
            }
            // 210 and 90.
            case 3102: {
                output[0] = (int)((defaultHP + 110) * levelPercentage);
                output[1] = (int)((defaultDMG - 10) * levelPercentage);
                break;
            }
            case 3103: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 3104: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 3105: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3106: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3107: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            case 3108: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3109: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 3110: {
                output[0] = (int)((defaultHP + 70) * levelPercentage);
                output[1] = (int)((defaultDMG + 30) * levelPercentage);
                break;
            }
            case 3111: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3112: {
                output[0] = (int)((defaultHP + 80) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 3113: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 3114: {
                output[0] = (int)((defaultHP + 40) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 3115: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 3116: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3117: {
                output[0] = (int)((defaultHP - 20) * levelPercentage);
                output[1] = (int)((defaultDMG + 120) * levelPercentage);
                break;
            }
            case 3118: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 3119: {
                output[0] = output[1] = (int)((defaultHP + 50) * levelPercentage);
                break;
            }
            // HP below its base at 50 and damage at 250, the same pair as code 120.
            case 3120: {
                output[0] = (int)((defaultHP - 50) * levelPercentage);
                output[1] = (int)((defaultDMG + 150) * levelPercentage);
                break;
            }
            case 3121: {
                output[0] = (int)((defaultHP + 60) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3122: {
                output[0] = (int)((defaultHP) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            // Total 400 under thousands digit 3: 250 and 150.
            case 3200: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 3201: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 3202: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 3203: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 3204: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 3205: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 3206: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 3207: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 3208: {
                output[0] = output[1] = (int)((defaultHP + 100) * levelPercentage);
                break;
            }
            case 3209: {
                output[0] = (int)((defaultHP + 110) * levelPercentage);
                output[1] = (int)((defaultDMG + 90) * levelPercentage);
                break;
            }
            case 3210: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 3211: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 3212: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 3213: {
                output[0] = (int)((defaultHP + 150) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 3214: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            // 300 HP, with damage at its base of 100. Code 3219 matches.
            case 3215: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 3216: {
                output[0] = (int)((defaultHP + 160) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3217: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 3218: {
                output[0] = (int)((defaultHP + 130) * levelPercentage);
                output[1] = (int)((defaultDMG + 70) * levelPercentage);
                break;
            }
            case 3219: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG) * levelPercentage);
                break;
            }
            case 3220: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            case 3221: {
                output[0] = (int)((defaultHP + 120) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 3222: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 3223: {
                output[0] = (int)((defaultHP + 160) * levelPercentage);
                output[1] = (int)((defaultDMG + 40) * levelPercentage);
                break;
            }
            case 3224: {
                output[0] = (int)((defaultHP + 180) * levelPercentage);
                output[1] = (int)((defaultDMG + 20) * levelPercentage);
                break;
            }
            case 3225: {
                output[0] = (int)((defaultHP + 140) * levelPercentage);
                output[1] = (int)((defaultDMG + 60) * levelPercentage);
                break;
            }
            // Total 500 under thousands digit 3: 350 HP and 150 damage, or 175 and 75 at level 50.
            case 3300: {
                output[0] = (int)((defaultHP + 250) * levelPercentage);
                output[1] = (int)((defaultDMG + 50) * levelPercentage);
                break;
            }
            case 3301: {
                output[0] = (int)((defaultHP + 220) * levelPercentage);
                output[1] = (int)((defaultDMG + 80) * levelPercentage);
                break;
            }
            case 3302: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 3303: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 3304: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            case 3305: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            case 3306: {
                output[0] = output[1] = (int)((defaultHP + 150) * levelPercentage);
                break;
            }
            case 3307: {
                output[0] = (int)((defaultHP + 200) * levelPercentage);
                output[1] = (int)((defaultDMG + 100) * levelPercentage);
                break;
            }
            // 200 HP and 300 damage.
            case 3308: {
                output[0] = (int)((defaultHP + 100) * levelPercentage);
                output[1] = (int)((defaultDMG + 200) * levelPercentage);
                break;
            }
            // Any code without a case, negative codes and gaps such as 17 or 123 included, gets 1
            // in both slots. This value ignores level and is never scaled, so even level 0 returns
            // 1 and 1.
            default: {
                output[0] = output[1] = 1;
            }
        }

        // A new array on each call, owned by the caller.
        return output;
    }

    /**
     * Returns three skill numbers for a character code from a fixed table, copying them exactly as
     * listed in slot order. The numbers are not checked against anything, and one entry may repeat
     * a number, as code 1201 does with 91.
     */
    public static int[] GetCharactorSkills(int code, int level) {
        // Exactly one branch of the switch fills this, and every case, the default included,
        // writes all three slots.
        int[] skills = new int[3];
        // The case labels follow the same blocks as CharacterParameter, so a code known to one
        // method is known to the other. A new code needs a case in both; one missing from either
        // falls through to that method's 1-valued default with no error.
        switch (code){
            // Slot order is kept in the returned array, so swapping two literals changes what a
            // caller finds at each index. 0 is a valid listed value here.
            case 0:{
                skills[0] = 0;
                skills[1] = 17;
                skills[2] = 21;
                break;
            }
            case 1:{
                skills[0] = 2;
                skills[1] = 12;
                skills[2] = 23;
                break;
            }
            case 2:{
                skills[0] = 3;
                skills[1] = 17;
                skills[2] = 26;
                break;
            }
            // The values in an entry need not be ascending: code 3 lists 1, 14, 10.
            case 3:{
                skills[0] = 1;
                skills[1] = 14;
                skills[2] = 10;
                break;
            }
            case 4:{
                skills[0] = 2;
                skills[1] = 23;
                skills[2] = 13;
                break;
            }
            case 5:{
                skills[0] = 15;
                skills[1] = 23;
                skills[2] = 34;
                break;
            }
            // Skill numbers are not limited to one range per block: code 6, with hundreds digit 0,
            // lists 118.
            case 6:{
                skills[0] = 0;
                skills[1] = 26;
                skills[2] = 118;
                break;
            }
            case 7:{
                skills[0] = 19;
                skills[1] = 17;
                skills[2] = 23;
                break;
            }
            case 8:{
                skills[0] = 70;
                skills[1] = 26;
                skills[2] = 23;
                break;
            }
            case 9:{
                skills[0] = 88;
                skills[1] = 3;
                skills[2] = 25;
                break;
            }
            case 10:{
                skills[0] = 37;
                skills[1] = 70;
                skills[2] = 122;
                break;
            }
            case 11:{
                skills[0] = 15;
                skills[1] = 26;
                skills[2] = 73;
                break;
            }
            case 12:{
                skills[0] = 23;
                skills[1] = 64;
                skills[2] = 62;
                break;
            }
            case 13:{
                skills[0] = 23;
                skills[1] = 12;
                skills[2] = 106;
                break;
            }
            case 14:{
                skills[0] = 172;
                skills[1] = 182;
                skills[2] = 148;
                break;
            }
            case 15:{
                skills[0] = 0;
                skills[1] = 28;
                skills[2] = 15;
                break;
            }
            case 16:{
                skills[0] = 1;
                skills[1] = 211;
                skills[2] = 32;
                break;
            }
            // Codes with identical stats can still differ in skills. Codes 100 and 116 both give
            // 200 HP and 100 damage, but 100 lists 18, 12, 8 and 116 lists 18, 82, 77.
            case 100:{
                skills[0] = 18;
                skills[1] = 12;
                skills[2] = 8;
                break;
            }
            case 101:{
                skills[0] = 53;
                skills[1] = 9;
                skills[2] = 12;
                break;
            }
            case 102:{
                skills[0] = 22;
                skills[1] = 23;
                skills[2] = 13;
                break;
            }
            case 103:{
                skills[0] = 26;
                skills[1] = 30;
                skills[2] = 51;
                break;
            }
            case 104:{
                skills[0] = 82;
                skills[1] = 23;
                skills[2] = 73;
                break;
            }
            case 105:{
                skills[0] = 1;
                skills[1] = 30;
                skills[2] = 92;
                break;
            }
            case 106:{
                skills[0] = 93;
                skills[1] = 80;
                skills[2] = 17;
                break;
            }
            case 107:{
                skills[0] = 32;
                skills[1] = 95;
                skills[2] = 94;
                break;
            }
            case 108:{
                skills[0] = 2;
                skills[1] = 96;
                skills[2] = 78;
                break;
            }
            case 109:{
                skills[0] = 88;
                skills[1] = 50;
                skills[2] = 17;
                break;
            }
            case 110:{
                skills[0] = 106;
                skills[1] = 37;
                skills[2] = 120;
                break;
            }
            case 111:{
                skills[0] = 54;
                skills[1] = 19;
                skills[2] = 23;
                break;
            }
            case 112:{
                skills[0] = 70;
                skills[1] = 88;
                skills[2] = 45;
                break;
            }
            case 113:{
                skills[0] = 149;
                skills[1] = 150;
                skills[2] = 73;
                break;
            }
            case 114:{
                skills[0] = 21;
                skills[1] = 40;
                skills[2] = 32;
                break;
            }
            case 115:{
                skills[0] = 180;
                skills[1] = 14;
                skills[2] = 62;
                break;
            }
            case 116:{
                skills[0] = 18;
                skills[1] = 82;
                skills[2] = 77;
                break;
            }
            case 117:{
                skills[0] = 169;
                skills[1] = 200;
                skills[2] = 133;
                break;
            }
            case 118:{
                skills[0] = 153;
                skills[1] = 16;
                skills[2] = 49;
                break;
            }
            case 119:{
                skills[0] = 184;
                skills[1] = 95;
                skills[2] = 92;
                break;
            }
            case 120:{
                skills[0] = 200;
                skills[1] = 35;
                skills[2] = 144;
                break;
            }
            case 121:{
                skills[0] = 50;
                skills[1] = 107;
                skills[2] = 151;
                break;
            }
            case 122:{
                skills[0] = 80;
                skills[1] = 62;
                skills[2] = 148;
                break;
            }
            // Codes 200 and 220 share the 250/150 stat pair, but their skills differ: 18, 12, 72
            // here and 22, 189, 100 for code 220.
            case 200:{
                skills[0] = 18;
                skills[1] = 12;
                skills[2] = 72;
                break;
            }
            case 201:{
                skills[0] = 53;
                skills[1] = 54;
                skills[2] = 97;
                break;
            }
            case 202:{
                skills[0] = 22;
                skills[1] = 23;
                skills[2] = 91;
                break;
            }
            case 203:{
                skills[0] = 98;
                skills[1] = 90;
                skills[2] = 35;
                break;
            }
            case 204:{
                skills[0] = 124;
                skills[1] = 77;
                skills[2] = 73;
                break;
            }
            case 205:{
                skills[0] = 105;
                skills[1] = 121;
                skills[2] = 125;
                break;
            }
            case 206:{
                skills[0] = 126;
                skills[1] = 12;
                skills[2] = 74;
                break;
            }
            case 207:{
                skills[0] = 97;
                skills[1] = 6;
                skills[2] = 91;
                break;
            }
            case 208:{
                skills[0] = 64;
                skills[1] = 127;
                skills[2] = 23;
                break;
            }
            case 209:{
                skills[0] = 49;
                skills[1] = 15;
                skills[2] = 159;
                break;
            }
            case 210:{
                skills[0] = 30;
                skills[1] = 143;
                skills[2] = 51;
                break;
            }
            case 211:{
                skills[0] = 42;
                skills[1] = 93;
                skills[2] = 23;
                break;
            }
            case 212:{
                skills[0] = 105;
                skills[1] = 92;
                skills[2] = 55;
                break;
            }
            case 213:{
                skills[0] = 73;
                skills[1] = 62;
                skills[2] = 72;
                break;
            }
            case 214:{
                skills[0] = 142;
                skills[1] = 174;
                skills[2] = 133;
                break;
            }
            case 215:{
                skills[0] = 72;
                skills[1] = 151;
                skills[2] = 9;
                break;
            }
            case 216:{
                skills[0] = 26;
                skills[1] = 172;
                skills[2] = 160;
                break;
            }
            case 217:{
                skills[0] = 151;
                skills[1] = 186;
                skills[2] = 133;
                break;
            }
            case 218:{
                skills[0] = 93;
                skills[1] = 21;
                skills[2] = 172;
                break;
            }
            case 219:{
                skills[0] = 208;
                skills[1] = 26;
                skills[2] = 58;
                break;
            }
            case 220:{
                skills[0] = 22;
                skills[1] = 189;
                skills[2] = 100;
                break;
            }
            case 221:{
                skills[0] = 173;
                skills[1] = 216;
                skills[2] = 209;
                break;
            }
            case 222:{
                skills[0] = 186;
                skills[1] = 23;
                skills[2] = 216;
                break;
            }
            case 223:{
                skills[0] = 173;
                skills[1] = 18;
                skills[2] = 39;
                break;
            }
            case 224:{
                skills[0] = 95;
                skills[1] = 104;
                skills[2] = 62;
                break;
            }
            case 225:{
                skills[0] = 54;
                skills[1] = 23;
                skills[2] = 62;
                break;
            }
            case 300:{
                skills[0] = 98;
                skills[1] = 160;
                skills[2] = 35;
                break;
            }
            case 301:{
                skills[0] = 97;
                skills[1] = 91;
                skills[2] = 60;
                break;
            }
            case 302:{
                skills[0] = 170;
                skills[1] = 62;
                skills[2] = 148;
                break;
            }
            case 303:{
                skills[0] = 117;
                skills[1] = 43;
                skills[2] = 74;
                break;
            }
            case 304:{
                skills[0] = 15;
                skills[1] = 66;
                skills[2] = 62;
                break;
            }
            case 305:{
                skills[0] = 18;
                skills[1] = 200;
                skills[2] = 72;
                break;
            }
            case 306:{
                skills[0] = 104;
                skills[1] = 160;
                skills[2] = 202;
                break;
            }
            case 307:{
                skills[0] = 188;
                skills[1] = 201;
                skills[2] = 151;
                break;
            }
            case 308:{
                skills[0] = 116;
                skills[1] = 180;
                skills[2] = 139;
                break;
            }

            case 1000: {
                skills[0] = 4;
                skills[1] = 7;
                skills[2] = 13;
                break;
            }
            case 1001: {
                skills[0] = 5;
                skills[1] = 11;
                skills[2] = 27;
                break;
            }
            case 1002: {
                skills[0] = 6;
                skills[1] = 13;
                skills[2] = 28;
                break;
            }
            case 1003: {
                skills[0] = 7;
                skills[1] = 12;
                skills[2] = 23;
                break;
            }
            // 13 fills both slot 1 and slot 2; duplicates are returned as written.
            case 1004: {
                skills[0] = 17;
                skills[1] = 13;
                skills[2] = 13;
                break;
            }
            case 1005: {
                skills[0] = 8;
                skills[1] = 4;
                skills[2] = 7;
                break;
            }
            case 1006: {
                skills[0] = 4;
                skills[1] = 37;
                skills[2] = 12;
                break;
            }
            case 1007: {
                skills[0] = 80;
                skills[1] = 4;
                skills[2] = 57;
                break;
            }
            case 1008: {
                skills[0] = 81;
                skills[1] = 6;
                skills[2] = 28;
                break;
            }
            case 1009: {
                skills[0] = 28;
                skills[1] = 6;
                skills[2] = 80;
                break;
            }
            case 1010: {
                skills[0] = 4;
                skills[1] = 80;
                skills[2] = 91;
                break;
            }
            case 1011: {
                skills[0] = 40;
                skills[1] = 7;
                skills[2] = 48;
                break;
            }
            case 1012: {
                skills[0] = 13;
                skills[1] = 102;
                skills[2] = 17;
                break;
            }
            case 1013: {
                skills[0] = 179;
                skills[1] = 4;
                skills[2] = 81;
                break;
            }
            case 1014: {
                skills[0] = 102;
                skills[1] = 191;
                skills[2] = 28;
                break;
            }
            case 1015: {
                skills[0] = 212;
                skills[1] = 32;
                skills[2] = 192;
                break;
            }
            case 1016: {
                skills[0] = 60;
                skills[1] = 37;
                skills[2] = 23;
                break;
            }
            case 1100: {
                skills[0] = 2;
                skills[1] = 8;
                skills[2] = 13;
                break;
            }
            case 1101: {
                skills[0] = 54;
                skills[1] = 17;
                skills[2] = 8;
                break;
            }
            case 1102: {
                skills[0] = 75;
                skills[1] = 11;
                skills[2] = 6;
                break;
            }
            case 1103: {
                skills[0] = 1;
                skills[1] = 16;
                skills[2] = 14;
                break;
            }
            // 0 can sit in any slot, here the last one.
            case 1104: {
                skills[0] = 83;
                skills[1] = 39;
                skills[2] = 0;
                break;
            }
            case 1105: {
                skills[0] = 6;
                skills[1] = 5;
                skills[2] = 91;
                break;
            }
            case 1106: {
                skills[0] = 7;
                skills[1] = 37;
                skills[2] = 13;
                break;
            }
            case 1107: {
                skills[0] = 59;
                skills[1] = 6;
                skills[2] = 62;
                break;
            }
            case 1108: {
                skills[0] = 8;
                skills[1] = 39;
                skills[2] = 149;
                break;
            }
            case 1109: {
                skills[0] = 117;
                skills[1] = 154;
                skills[2] = 100;
                break;
            }
            case 1110: {
                skills[0] = 102;
                skills[1] = 6;
                skills[2] = 117;
                break;
            }
            case 1111: {
                skills[0] = 7;
                skills[1] = 121;
                skills[2] = 152;
                break;
            }
            case 1112: {
                skills[0] = 153;
                skills[1] = 154;
                skills[2] = 117;
                break;
            }
            case 1113: {
                skills[0] = 6;
                skills[1] = 100;
                skills[2] = 102;
                break;
            }
            case 1114: {
                skills[0] = 49;
                skills[1] = 2;
                skills[2] = 59;
                break;
            }
            case 1115: {
                skills[0] = 7;
                skills[1] = 178;
                skills[2] = 154;
                break;
            }
            case 1116: {
                skills[0] = 102;
                skills[1] = 7;
                skills[2] = 185;
                break;
            }
            case 1117: {
                skills[0] = 112;
                skills[1] = 152;
                skills[2] = 37;
                break;
            }
            case 1118: {
                skills[0] = 7;
                skills[1] = 152;
                skills[2] = 104;
                break;
            }
            case 1119: {
                skills[0] = 80;
                skills[1] = 212;
                skills[2] = 100;
                break;
            }
            case 1120: {
                skills[0] = 176;
                skills[1] = 37;
                skills[2] = 189;
                break;
            }
            case 1121: {
                skills[0] = 100;
                skills[1] = 41;
                skills[2] = 80;
                break;
            }
            case 1122: {
                skills[0] = 37;
                skills[1] = 211;
                skills[2] = 212;
                break;
            }
            case 1200: {
                skills[0] = 100;
                skills[1] = 16;
                skills[2] = 71;
                break;
            }
            // Slots 0 and 1 both hold 91.
            case 1201: {
                skills[0] = 91;
                skills[1] = 91;
                skills[2] = 17;
                break;
            }
            case 1202: {
                skills[0] = 102;
                skills[1] = 47;
                skills[2] = 101;
                break;
            }
            case 1203: {
                skills[0] = 54;
                skills[1] = 75;
                skills[2] = 13;
                break;
            }
            case 1204: {
                skills[0] = 120;
                skills[1] = 11;
                skills[2] = 91;
                break;
            }
            case 1205: {
                skills[0] = 128;
                skills[1] = 98;
                skills[2] = 35;
                break;
            }
            case 1206: {
                skills[0] = 100;
                skills[1] = 91;
                skills[2] = 129;
                break;
            }
            case 1207: {
                skills[0] = 130;
                skills[1] = 13;
                skills[2] = 118;
                break;
            }
            case 1208: {
                skills[0] = 70;
                skills[1] = 80;
                skills[2] = 65;
                break;
            }
            case 1209: {
                skills[0] = 48;
                skills[1] = 133;
                skills[2] = 13;
                break;
            }
            case 1210: {
                skills[0] = 102;
                skills[1] = 154;
                skills[2] = 153;
                break;
            }
            case 1211: {
                skills[0] = 52;
                skills[1] = 152;
                skills[2] = 62;
                break;
            }
            case 1212: {
                skills[0] = 153;
                skills[1] = 151;
                skills[2] = 101;
                break;
            }
            case 1213: {
                skills[0] = 100;
                skills[1] = 133;
                skills[2] = 154;
                break;
            }
            case 1214: {
                skills[0] = 153;
                skills[1] = 154;
                skills[2] = 49;
                break;
            }
            case 1215: {
                skills[0] = 100;
                skills[1] = 184;
                skills[2] = 0;
                break;
            }
            case 1216: {
                skills[0] = 7;
                skills[1] = 152;
                skills[2] = 178;
                break;
            }
            case 1217: {
                skills[0] = 129;
                skills[1] = 187;
                skills[2] = 178;
                break;
            }
            case 1218: {
                skills[0] = 59;
                skills[1] = 35;
                skills[2] = 200;
                break;
            }
            case 1219: {
                skills[0] = 192;
                skills[1] = 178;
                skills[2] = 204;
                break;
            }
            case 1220: {
                skills[0] = 83;
                skills[1] = 173;
                skills[2] = 189;
                break;
            }
            case 1221: {
                skills[0] = 212;
                skills[1] = 8;
                skills[2] = 184;
                break;
            }
            case 1222: {
                skills[0] = 152;
                skills[1] = 178;
                skills[2] = 151;
                break;
            }
            case 1223: {
                skills[0] = 100;
                skills[1] = 104;
                skills[2] = 95;
                break;
            }
            case 1224: {
                skills[0] = 75;
                skills[1] = 91;
                skills[2] = 97;
                break;
            }
            case 1225: {
                skills[0] = 52;
                skills[1] = 12;
                skills[2] = 7;
                break;
            }
            case 1300: {
                skills[0] = 163;
                skills[1] = 154;
                skills[2] = 151;
                break;
            }
            case 1301: {
                skills[0] = 164;
                skills[1] = 165;
                skills[2] = 166;
                break;
            }
            case 1302: {
                skills[0] = 101;
                skills[1] = 129;
                skills[2] = 91;
                break;
            }
            case 1303: {
                skills[0] = 104;
                skills[1] = 178;
                skills[2] = 152;
                break;
            }
            case 1304: {
                skills[0] = 102;
                skills[1] = 67;
                skills[2] = 154;
                break;
            }
            case 1305: {
                skills[0] = 170;
                skills[1] = 204;
                skills[2] = 7;
                break;
            }
            case 1306: {
                skills[0] = 27;
                skills[1] = 165;
                skills[2] = 203;
                break;
            }
            case 1307: {
                skills[0] = 176;
                skills[1] = 212;
                skills[2] = 204;
                break;
            }
            case 1308: {
                skills[0] = 204;
                skills[1] = 219;
                skills[2] = 178;
                break;
            }

            case 2000: {
                skills[0] = 1;
                skills[1] = 31;
                skills[2] = 20;
                break;
            }
            case 2001: {
                skills[0] = 3;
                skills[1] = 26;
                skills[2] = 30;
                break;
            }
            case 2002: {
                skills[0] = 8;
                skills[1] = 9;
                skills[2] = 3;
                break;
            }
            case 2003: {
                skills[0] = 9;
                skills[1] = 29;
                skills[2] = 24;
                break;
            }
            case 2004: {
                skills[0] = 31;
                skills[1] = 14;
                skills[2] = 38;
                break;
            }
            case 2005: {
                skills[0] = 29;
                skills[1] = 37;
                skills[2] = 24;
                break;
            }
            case 2006: {
                skills[0] = 9;
                skills[1] = 39;
                skills[2] = 0;
                break;
            }
            case 2007: {
                skills[0] = 29;
                skills[1] = 17;
                skills[2] = 56;
                break;
            }
            case 2008: {
                skills[0] = 64;
                skills[1] = 40;
                skills[2] = 84;
                break;
            }
            case 2009: {
                skills[0] = 71;
                skills[1] = 14;
                skills[2] = 51;
                break;
            }
            case 2010: {
                skills[0] = 87;
                skills[1] = 25;
                skills[2] = 96;
                break;
            }
            case 2011: {
                skills[0] = 78;
                skills[1] = 21;
                skills[2] = 63;
                break;
            }
            case 2012: {
                skills[0] = 29;
                skills[1] = 85;
                skills[2] = 123;
                break;
            }
            case 2013: {
                skills[0] = 121;
                skills[1] = 50;
                skills[2] = 63;
                break;
            }
            case 2014: {
                skills[0] = 116;
                skills[1] = 8;
                skills[2] = 41;
                break;
            }
            case 2015: {
                skills[0] = 17;
                skills[1] = 32;
                skills[2] = 88;
                break;
            }
            case 2016: {
                skills[0] = 1;
                skills[1] = 121;
                skills[2] = 55;
                break;
            }
            case 2100: {
                skills[0] = 31;
                skills[1] = 46;
                skills[2] = 55;
                break;
            }
            case 2101: {
                skills[0] = 56;
                skills[1] = 17;
                skills[2] = 26;
                break;
            }
            case 2102: {
                skills[0] = 44;
                skills[1] = 9;
                skills[2] = 87;
                break;
            }
            case 2103: {
                skills[0] = 41;
                skills[1] = 64;
                skills[2] = 87;
                break;
            }
            case 2104: {
                skills[0] = 38;
                skills[1] = 21;
                skills[2] = 17;
                break;
            }
            case 2105: {
                skills[0] = 24;
                skills[1] = 37;
                skills[2] = 85;
                break;
            }
            case 2106: {
                skills[0] = 18;
                skills[1] = 39;
                skills[2] = 84;
                break;
            }
            case 2107: {
                skills[0] = 17;
                skills[1] = 35;
                skills[2] = 43;
                break;
            }
            case 2108: {
                skills[0] = 64;
                skills[1] = 71;
                skills[2] = 85;
                break;
            }
            case 2109: {
                skills[0] = 123;
                skills[1] = 56;
                skills[2] = 107;
                break;
            }
            case 2110: {
                skills[0] = 107;
                skills[1] = 85;
                skills[2] = 103;
                break;
            }
            case 2111: {
                skills[0] = 106;
                skills[1] = 64;
                skills[2] = 155;
                break;
            }
            case 2112: {
                skills[0] = 32;
                skills[1] = 123;
                skills[2] = 50;
                break;
            }
            case 2113: {
                skills[0] = 157;
                skills[1] = 38;
                skills[2] = 17;
                break;
            }
            case 2114: {
                skills[0] = 14;
                skills[1] = 38;
                skills[2] = 85;
                break;
            }
            case 2115: {
                skills[0] = 2;
                skills[1] = 3;
                skills[2] = 62;
                break;
            }
            case 2116: {
                skills[0] = 42;
                skills[1] = 41;
                skills[2] = 121;
                break;
            }
            case 2117: {
                skills[0] = 122;
                skills[1] = 164;
                skills[2] = 209;
                break;
            }
            case 2118: {
                skills[0] = 84;
                skills[1] = 169;
                skills[2] = 107;
                break;
            }
            case 2119: {
                skills[0] = 3;
                skills[1] = 35;
                skills[2] = 214;
                break;
            }
            case 2120: {
                skills[0] = 148;
                skills[1] = 190;
                skills[2] = 200;
                break;
            }
            case 2121: {
                skills[0] = 122;
                skills[1] = 103;
                skills[2] = 85;
                break;
            }
            case 2122: {
                skills[0] = 55;
                skills[1] = 64;
                skills[2] = 42;
                break;
            }

            case 2200: {
                skills[0] = 29;
                skills[1] = 85;
                skills[2] = 40;
                break;
            }
            case 2201: {
                skills[0] = 31;
                skills[1] = 55;
                skills[2] = 105;
                break;
            }
            case 2202: {
                skills[0] = 98;
                skills[1] = 107;
                skills[2] = 108;
                break;
            }
            case 2203: {
                skills[0] = 43;
                skills[1] = 109;
                skills[2] = 21;
                break;
            }
            case 2204: {
                skills[0] = 51;
                skills[1] = 78;
                skills[2] = 41;
                break;
            }
            case 2205: {
                skills[0] = 14;
                skills[1] = 108;
                skills[2] = 131;
                break;
            }
            case 2206: {
                skills[0] = 85;
                skills[1] = 122;
                skills[2] = 104;
                break;
            }
            case 2207: {
                skills[0] = 87;
                skills[1] = 132;
                skills[2] = 106;
                break;
            }
            case 2208: {
                skills[0] = 133;
                skills[1] = 39;
                skills[2] = 84;
                break;
            }
            case 2209: {
                skills[0] = 134;
                skills[1] = 133;
                skills[2] = 109;
                break;
            }
            case 2210: {
                skills[0] = 131;
                skills[1] = 116;
                skills[2] = 160;
                break;
            }
            case 2211: {
                skills[0] = 147;
                skills[1] = 108;
                skills[2] = 85;
                break;
            }
            case 2212: {
                skills[0] = 101;
                skills[1] = 96;
                skills[2] = 145;
                break;
            }
            case 2213: {
                skills[0] = 131;
                skills[1] = 147;
                skills[2] = 111;
                break;
            }
            case 2214: {
                skills[0] = 175;
                skills[1] = 85;
                skills[2] = 37;
                break;
            }
            case 2215: {
                skills[0] = 27;
                skills[1] = 176;
                skills[2] = 80;
                break;
            }
            case 2216: {
                skills[0] = 176;
                skills[1] = 180;
                skills[2] = 171;
                break;
            }
            case 2217: {
                skills[0] = 176;
                skills[1] = 188;
                skills[2] = 85;
                break;
            }
            case 2218: {
                skills[0] = 105;
                skills[1] = 39;
                skills[2] = 42;
                break;
            }
            case 2219: {
                skills[0] = 169;
                skills[1] = 200;
                skills[2] = 190;
                break;
            }
            case 2220: {
                skills[0] = 177;
                skills[1] = 166;
                skills[2] = 207;
                break;
            }
            case 2221: {
                skills[0] = 213;
                skills[1] = 211;
                skills[2] = 200;
                break;
            }
            case 2222: {
                skills[0] = 176;
                skills[1] = 37;
                skills[2] = 213;
                break;
            }
            case 2223: {
                skills[0] = 188;
                skills[1] = 176;
                skills[2] = 139;
                break;
            }
            case 2224: {
                skills[0] = 134;
                skills[1] = 200;
                skills[2] = 132;
                break;
            }
            case 2225: {
                skills[0] = 215;
                skills[1] = 43;
                skills[2] = 39;
                break;
            }
            case 2300: {
                skills[0] = 120;
                skills[1] = 103;
                skills[2] = 116;
                break;
            }
            case 2301: {
                skills[0] = 42;
                skills[1] = 121;
                skills[2] = 167;
                break;
            }
            case 2302: {
                skills[0] = 171;
                skills[1] = 64;
                skills[2] = 12;
                break;
            }
            case 2303: {
                skills[0] = 176;
                skills[1] = 51;
                skills[2] = 98;
                break;
            }
            case 2304: {
                skills[0] = 133;
                skills[1] = 68;
                skills[2] = 134;
                break;
            }
            case 2305: {
                skills[0] = 199;
                skills[1] = 172;
                skills[2] = 177;
                break;
            }
            case 2306: {
                skills[0] = 199;
                skills[1] = 186;
                skills[2] = 205;
                break;
            }
            case 2307: {
                skills[0] = 211;
                skills[1] = 214;
                skills[2] = 215;
                break;
            }
            case 2308: {
                skills[0] = 147;
                skills[1] = 129;
                skills[2] = 187;
                break;
            }
            case 3000: {
                skills[0] = 10;
                skills[1] = 33;
                skills[2] = 21;
                break;
            }
            case 3001: {
                skills[0] = 0;
                skills[1] = 34;
                skills[2] = 20;
                break;
            }
            case 3002: {
                skills[0] = 1;
                skills[1] = 25;
                skills[2] = 10;
                break;
            }
            case 3003: {
                skills[0] = 9;
                skills[1] = 24;
                skills[2] = 0;
                break;
            }
            case 3004: {
                skills[0] = 33;
                skills[1] = 25;
                skills[2] = 5;
                break;
            }
            case 3005: {
                skills[0] = 7;
                skills[1] = 16;
                skills[2] = 4;
                break;
            }
            case 3006: {
                skills[0] = 10;
                skills[1] = 50;
                skills[2] = 40;
                break;
            }
            case 3007: {
                skills[0] = 86;
                skills[1] = 87;
                skills[2] = 34;
                break;
            }
            case 3008: {
                skills[0] = 21;
                skills[1] = 10;
                skills[2] = 63;
                break;
            }
            case 3009: {
                skills[0] = 44;
                skills[1] = 10;
                skills[2] = 86;
                break;
            }
            case 3010: {
                skills[0] = 112;
                skills[1] = 25;
                skills[2] = 10;
                break;
            }
            case 3011: {
                skills[0] = 116;
                skills[1] = 24;
                skills[2] = 145;
                break;
            }
            case 3012: {
                skills[0] = 32;
                skills[1] = 94;
                skills[2] = 104;
                break;
            }
            case 3013: {
                skills[0] = 172;
                skills[1] = 27;
                skills[2] = 50;
                break;
            }
            case 3014: {
                skills[0] = 197;
                skills[1] = 57;
                skills[2] = 132;
                break;
            }
            case 3015: {
                skills[0] = 196;
                skills[1] = 194;
                skills[2] = 198;
                break;
            }
            case 3016: {
                skills[0] = 193;
                skills[1] = 127;
                skills[2] = 195;
                break;
            }
            case 3100: {
                skills[0] = 57;
                skills[1] = 47;
                skills[2] = 41;
                break;
            }
            case 3101: {
                skills[0] = 18;
                skills[1] = 9;
                skills[2] = 20;
                break;
            }
            case 3102: {
                skills[0] = 25;
                skills[1] = 76;
                skills[2] = 10;
                break;
            }
            case 3103: {
                skills[0] = 89;
                skills[1] = 23;
                skills[2] = 60;
                break;
            }
            case 3104: {
                skills[0] = 41;
                skills[1] = 25;
                skills[2] = 35;
                break;
            }
            case 3105: {
                skills[0] = 44;
                skills[1] = 63;
                skills[2] = 90;
                break;
            }
            case 3106: {
                skills[0] = 110;
                skills[1] = 31;
                skills[2] = 49;
                break;
            }
            case 3107: {
                skills[0] = 89;
                skills[1] = 40;
                skills[2] = 57;
                break;
            }
            case 3108: {
                skills[0] = 111;
                skills[1] = 11;
                skills[2] = 112;
                break;
            }
            case 3109: {
                skills[0] = 137;
                skills[1] = 145;
                skills[2] = 146;
                break;
            }
            case 3110: {
                skills[0] = 29;
                skills[1] = 1;
                skills[2] = 10;
                break;
            }
            case 3111: {
                skills[0] = 86;
                skills[1] = 41;
                skills[2] = 110;
                break;
            }
            case 3112: {
                skills[0] = 10;
                skills[1] = 61;
                skills[2] = 137;
                break;
            }
            case 3113: {
                skills[0] = 40;
                skills[1] = 34;
                skills[2] = 57;
                break;
            }
            case 3114: {
                skills[0] = 112;
                skills[1] = 136;
                skills[2] = 140;
                break;
            }
            case 3115: {
                skills[0] = 173;
                skills[1] = 137;
                skills[2] = 139;
                break;
            }
            case 3116: {
                skills[0] = 182;
                skills[1] = 90;
                skills[2] = 25;
                break;
            }
            // 195 fills both slot 0 and slot 2.
            case 3117: {
                skills[0] = 195;
                skills[1] = 135;
                skills[2] = 195;
                break;
            }
            case 3118: {
                skills[0] = 90;
                skills[1] = 194;
                skills[2] = 25;
                break;
            }
            // 193 fills both slot 1 and slot 2.
            case 3119: {
                skills[0] = 10;
                skills[1] = 193;
                skills[2] = 193;
                break;
            }
            case 3120: {
                skills[0] = 197;
                skills[1] = 139;
                skills[2] = 146;
                break;
            }
            case 3121: {
                skills[0] = 135;
                skills[1] = 112;
                skills[2] = 98;
                break;
            }
            case 3122: {
                skills[0] = 220;
                skills[1] = 139;
                skills[2] = 135;
                break;
            }
            case 3200: {
                skills[0] = 10;
                skills[1] = 44;
                skills[2] = 113;
                break;
            }
            case 3201: {
                skills[0] = 89;
                skills[1] = 20;
                skills[2] = 46;
                break;
            }
            case 3202: {
                skills[0] = 110;
                skills[1] = 114;
                skills[2] = 115;
                break;
            }
            case 3203: {
                skills[0] = 86;
                skills[1] = 112;
                skills[2] = 47;
                break;
            }
            case 3204: {
                skills[0] = 41;
                skills[1] = 135;
                skills[2] = 20;
                break;
            }
            case 3205: {
                skills[0] = 136;
                skills[1] = 137;
                skills[2] = 48;
                break;
            }
            case 3206: {
                skills[0] = 40;
                skills[1] = 138;
                skills[2] = 25;
                break;
            }
            case 3207: {
                skills[0] = 57;
                skills[1] = 139;
                skills[2] = 136;
                break;
            }
            case 3208: {
                skills[0] = 140;
                skills[1] = 136;
                skills[2] = 57;
                break;
            }
            case 3209: {
                skills[0] = 141;
                skills[1] = 142;
                skills[2] = 8;
                break;
            }
            case 3210: {
                skills[0] = 146;
                skills[1] = 113;
                skills[2] = 137;
                break;
            }
            case 3211: {
                skills[0] = 161;
                skills[1] = 136;
                skills[2] = 135;
                break;
            }
            case 3212: {
                skills[0] = 142;
                skills[1] = 162;
                skills[2] = 141;
                break;
            }
            case 3213: {
                skills[0] = 118;
                skills[1] = 104;
                skills[2] = 115;
                break;
            }
            case 3214: {
                skills[0] = 113;
                skills[1] = 61;
                skills[2] = 135;
                break;
            }
            case 3215: {
                skills[0] = 183;
                skills[1] = 89;
                skills[2] = 184;
                break;
            }
            case 3216: {
                skills[0] = 175;
                skills[1] = 145;
                skills[2] = 115;
                break;
            }
            case 3217: {
                skills[0] = 145;
                skills[1] = 61;
                skills[2] = 182;
                break;
            }
            case 3218: {
                skills[0] = 177;
                skills[1] = 168;
                skills[2] = 201;
                break;
            }
            case 3219: {
                skills[0] = 183;
                skills[1] = 192;
                skills[2] = 139;
                break;
            }
            case 3220: {
                skills[0] = 82;
                skills[1] = 190;
                skills[2] = 133;
                break;
            }
            case 3221: {
                skills[0] = 90;
                skills[1] = 136;
                skills[2] = 178;
                break;
            }
            case 3222: {
                skills[0] = 173;
                skills[1] = 196;
                skills[2] = 115;
                break;
            }
            case 3223: {
                skills[0] = 185;
                skills[1] = 20;
                skills[2] = 21;
                break;
            }
            case 3224: {
                skills[0] = 14;
                skills[1] = 61;
                skills[2] = 190;
                break;
            }
            case 3225: {
                skills[0] = 115;
                skills[1] = 196;
                skills[2] = 50;
                break;
            }
            case 3300: {
                skills[0] = 114;
                skills[1] = 48;
                skills[2] = 136;
                break;
            }
            case 3301: {
                skills[0] = 168;
                skills[1] = 146;
                skills[2] = 49;
                break;
            }
            case 3302: {
                skills[0] = 89;
                skills[1] = 139;
                skills[2] = 18;
                break;
            }
            case 3303: {
                skills[0] = 115;
                skills[1] = 182;
                skills[2] = 90;
                break;
            }
            case 3304: {
                skills[0] = 145;
                skills[1] = 69;
                skills[2] = 90;
                break;
            }
            case 3305: {
                skills[0] = 183;
                skills[1] = 137;
                skills[2] = 145;
                break;
            }
            case 3306: {
                skills[0] = 142;
                skills[1] = 201;
                skills[2] = 206;
                break;
            }
            case 3307: {
                skills[0] = 168;
                skills[1] = 139;
                skills[2] = 110;
                break;
            }
            case 3308: {
                skills[0] = 213;
                skills[1] = 176;
                skills[2] = 220;
                break;
            }
            // Unknown codes, negative ones included, get skill 1 in all three slots, in line with
            // CharacterParameter's 1-valued default. 1 on its own also appears in listed entries
            // such as code 3, but no listed code has 1 in all three slots, so only the full triple
            // marks a fallback.
            default: {
                skills[0] = 1;
                skills[1] = 1;
                skills[2] = 1;
            }
        }

        // The result is a second array filled from skills one element at a time, so the caller
        // gets an array no other code holds. The loop bound of 3 must match both array sizes: a
        // larger skills array would leave entries behind, and a smaller one would throw
        // ArrayIndexOutOfBoundsException.
        int[] output = new int[3];
        for(int i=0; i<3; i++){
            output[i] = skills[i];
        }
        // Always three elements long, whatever the code.
        return output;
    }
}
