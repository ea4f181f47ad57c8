/*
 * Holds the tables and lookups that turn arena points, arena levels and league scores into tiers,
 * opponent windows, per-tier values and prize counts. GetArenaRate, GetArenaLose and ScoreToGrade
 * all walk an ascending threshold array from its second entry and return on the first threshold
 * the input falls below, so each depends on those arrays staying sorted. The range methods build a
 * fresh two-element {min, max} array on each call. All fields are public, static and not final, so
 * a change made by any caller affects every method that reads them.
 */
package Factory;

public class ArenaFactory
{
    /**
     * Equals both the last index of AREAN_RANKUP_POINT and the highest value GetArenaRate can
     * return.
     */
    public static int ARENA_LEVEL_MAX = 27;

    public static int ARENA_POINT_MAX = 1500;

    /**
     * Entry i is the lowest point total that GetArenaRate maps to tier i; 28 entries cover tiers 0
     * to 27, and the last one matches ARENA_POINT_MAX. Index 0 is never compared, so points below
     * 15, including negatives, all land in tier 0.
     */
    public static int[] AREAN_RANKUP_POINT = new int[]
    {
        0, 15, 30, 60, 100, 160, 250, 300, 500, 550, 600, 650, 700, 750, 850, 900, 950, 1000, 1050, 1100, 1150, 1200, 1250, 1300, 1350, 1400, 1450, 1500
    };

    /**
     * Entry i is the lowest score that ScoreToGrade maps to grade i; the lookup compares entries 1
     * through 7.
     */
    public static int[] LEAGUE_RANK_POINT = new int[]
    {
        0, 3000, 5000, 7000, 7500, 8000, 8500, 9000, 9500
    };

    // Opponent range is a 30-wide window starting at level * 10 + 1, capped near the top
    public static int[] GetGrandArenaRange(int level)
    {
        // Level 5 gives min 51 and max 81, so consecutive levels start 10 apart while each window
        // spans 30.
        int min = (level * 10) + 1;

        // From level 180 upward, min would be 1801 or more, so it is pinned to 1770 and every such
        // level gets the same 1770..1800 window.
        if(1800 < min)
        {
            min = 1770;
        }

        int max = min + 30;

        return new int[]
        {
            min, max
        };
    }

    /**
     * Maps an arena level to a fixed {min, max} window. Neighbouring windows overlap, such as
     * level 1 at 20..60 and level 2 at 50..90, and levels 8 to 27 share a few wide bands. Any
     * level outside 0..27, negatives included, falls through to the same window as level 0.
     */
    public static int[] GetArenaRange(int level)
    {
        switch(level)
        {
            case 0:
            return new int[]{1, 30};

            case 1:
            return new int[]{20, 60};

            case 2:
            return new int[]{50, 90};

            case 3:
            return new int[]{80, 150};

            case 4:
            return new int[]{120, 300};

            case 5:
            return new int[]{280, 450};

            case 6:
            return new int[]{440, 650};

            case 7:
            return new int[]{650, 850};

            case 8:
            case 9:
            case 10:
            {
                return new int[]{800, 1000};
            }

            case 11:
            case 12:
            case 13:
            {
                return new int[]{1000, 1200};
            }

            case 14:
            case 15: {
            return new int[]{1000, 1500};
            }

            case 16:
            case 17:
            return new int[]{1000, 1800};

            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            return new int[]{1200, 1800};
        }

        return new int[]{1, 30};
    }

    /**
     * Returns the tier for a point total by finding the first threshold it is below. For 120, the
     * checks against 15, 30, 60 and 100 fail and 120 < 160 returns 4; 1500 or more returns 27.
     */
    public static int GetArenaRate(int point)
    {
        if(point < ArenaFactory.AREAN_RANKUP_POINT[1])
        {
            return 0;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[2])
        {
            return 1;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[3])
        {
            return 2;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[4])
        {
            return 3;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[5])
        {
            return 4;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[6])
        {
            return 5;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[7])
        {
            return 6;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[8])
        {
            return 7;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[9])
        {
            return 8;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[10])
        {
            return 9;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[11])
        {
            return 10;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[12])
        {
            return 11;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[13])
        {
            return 12;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[14])
        {
            return 13;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[15])
        {
            return 14;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[16])
        {
            return 15;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[17])
        {
            return 16;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[18])
        {
            return 17;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[19])
        {
            return 18;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[20])
        {
            return 19;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[21])
        {
            return 20;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[22])
        {
            return 21;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[23])
        {
            return 22;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[24])
        {
            return 23;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[25])
        {
            return 24;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[26])
        {
            return 25;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[27])
        {
            return 26;
        }

        return 27;
    }

    /**
     * Uses the same thresholds as GetArenaRate but returns its own value per tier. Below 500 the
     * values repeat or trail the tier, such as 1 for every point from 15 to 59; from 500 upward
     * the result is always the tier plus one, so 520 gives 9 and 1500 or more gives 28.
     */
    public static int GetArenaLose(int point)
    {
        if(point < ArenaFactory.AREAN_RANKUP_POINT[1])
        {
            return 0;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[2])
        {
            return 1;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[3])
        {
            return 1;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[4])
        {
            return 2;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[5])
        {
            return 2;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[6])
        {
            return 3;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[7])
        {
            return 4;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[8])
        {
            return 5;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[9])
        {
            return 9;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[10])
        {
            return 10;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[11])
        {
            return 11;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[12])
        {
            return 12;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[13])
        {
            return 13;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[14])
        {
            return 14;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[15])
        {
            return 15;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[16])
        {
            return 16;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[17])
        {
            return 17;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[18])
        {
            return 18;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[19])
        {
            return 19;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[20])
        {
            return 20;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[21])
        {
            return 21;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[22])
        {
            return 22;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[23])
        {
            return 23;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[24])
        {
            return 24;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[25])
        {
            return 25;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[26])
        {
            return 26;
        }

        if(point < ArenaFactory.AREAN_RANKUP_POINT[27])
        {
            return 27;
        }

        return 28;
    }

    /**
     * Matchmaking window of 60 either side of the point, with no clamping: a point of 30 yields
     * {-30, 90}.
     */
    public static int[] GetLeagueRange(int point)
    {
        return new int[]
        {
            point - 60, point + 60
        };
    }

    /**
     * Example: 7200 is not below 3000, 5000 or 7000 but is below 7500, so the grade is 3. Scores
     * of 9000 or more return 7, and negatives return 0.
     */
    public static int ScoreToGrade(int score)
    {
        if(score < ArenaFactory.LEAGUE_RANK_POINT[1])
        {
            return 0;
        }

        if(score < ArenaFactory.LEAGUE_RANK_POINT[2])
        {
            return 1;
        }

        if(score < ArenaFactory.LEAGUE_RANK_POINT[3])
        {
            return 2;
        }

        if(score < ArenaFactory.LEAGUE_RANK_POINT[4])
        {
            return 3;
        }

        if(score < ArenaFactory.LEAGUE_RANK_POINT[5])
        {
            return 4;
        }

        if(score < ArenaFactory.LEAGUE_RANK_POINT[6])
        {
            return 5;
        }

        if(score < ArenaFactory.LEAGUE_RANK_POINT[7])
        {
            return 6;
        }

        return 7;
    }

    /**
     * The 400 bound is inclusive, so exactly 400 points already qualify.
     */
    public static boolean CanBattleLeague(int point)
    {
        return 400 <= point;
    }

    /**
     * Grades 1 to 5 map to themselves, 6 to 7 and 7 to 10. Grade 0, the lowest ScoreToGrade
     * result, and any value outside 1..7 both yield 0.
     */
    public static int LeagueGradeToPrize(int grade)
    {
        switch(grade)
        {
            case 1:
            {
                return 1;
            }

            case 2:
            {
                return 2;
            }

            case 3:
            {
                return 3;
            }

            case 4:
            {
                return 4;
            }

            case 5:
            {
                return 5;
            }

            case 6:
            {
                return 7;
            }

            case 7:
            {
                return 10;
            }
        }
        
        return 0;
    }
}
