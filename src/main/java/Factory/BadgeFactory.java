/*
 * Translates a badge index in the range 0 to 127 into its badge id through one switch with a case
 * per index. The ids are neither sorted nor contiguous, so the index cannot be computed from the
 * id arithmetically, and this class offers no reverse lookup. Nothing here keeps state; each call
 * is a pure table read.
 */
package Factory;

public class BadgeFactory
{
    // Maps a badge index to its badge id; unknown indices map to 0
    public static int GetBadgeId(int index)
    {
        // Each case returns directly, so there is no fall-through between indices; adding a badge
        // means adding a new case and keeping the index-to-id pairing of existing ones unchanged,
        // since callers store the index.
        switch(index)
        {
            // Index 0 returns 0, which is also what any out-of-range index returns, so a result of
            // 0 alone cannot tell a valid index 0 from a bad one.
            case 0:
            return 0;

            case 1:
            return 1;

            case 2:
            return 1100;

            case 3:
            return 1208;

            case 4:
            return 3300;

            case 5:
            return 1000;

            case 6:
            return 1004;

            case 7:
            return 2100;

            case 8:
            return 2205;

            case 9:
            return 300;

            case 10:
            return 301;

            case 11:
            return 2300;

            case 12:
            return 1301;

            case 13:
            return 3;

            case 14:
            return 1102;

            case 15:
            return 206;

            case 16:
            return 2009;

            case 17:
            return 8;

            case 18:
            return 101;

            case 19:
            return 2203;

            case 20:
            return 3201;

            case 21:
            return 1300;

            case 22:
            return 2109;

            case 23:
            return 1009;

            case 24:
            return 3207;

            // Indices 25 to 28 map to ids 302, 1302, 2302 and 3302: the same last three digits
            // with the thousands digit stepping 0 to 3.
            case 25:
            return 302;

            case 26:
            return 1302;

            case 27:
            return 2302;

            case 28:
            return 3302;

            case 29:
            return 2301;

            case 30:
            return 2;

            case 31:
            return 103;

            case 32:
            return 203;

            case 33:
            return 1002;

            case 34:
            return 1107;

            case 35:
            return 1201;

            case 36:
            return 2001;

            case 37:
            return 2101;

            case 38:
            return 2102;

            case 39:
            return 3000;

            case 40:
            return 3100;

            case 41:
            return 3200;

            case 42:
            return 6;

            case 43:
            return 3008;

            case 44:
            return 2011;

            case 45:
            return 4;

            case 46:
            return 104;

            case 47:
            return 204;

            case 48:
            return 1006;

            case 49:
            return 1106;

            case 50:
            return 1204;

            case 51:
            return 2006;

            case 52:
            return 2106;

            case 53:
            return 2108;

            case 54:
            return 3003;

            case 55:
            return 3103;

            case 56:
            return 3203;

            case 57:
            return 9;

            case 58:
            return 113;

            case 59:
            return 3215;

            case 60:
            return 1008;

            case 61:
            return 1111;

            case 62:
            return 1205;

            case 63:
            return 2012;

            case 64:
            return 2110;

            case 65:
            return 2214;

            case 66:
            return 3007;

            case 67:
            return 2111;

            case 68:
            return 2213;

            case 69:
            return 2014;

            case 70:
            return 1110;

            case 71:
            return 215;

            case 72:
            return 12;

            case 73:
            return 110;

            case 74:
            return 1212;

            case 75:
            return 3011;

            case 76:
            return 3110;

            case 77:
            return 210;

            // From here the table is mostly laid out in runs of four consecutive indices whose ids
            // share the last three digits and step the thousands digit from 0 to 3, such as 303,
            // 1303, 2303, 3303 for indices 78 to 81, repeated for 304 and 305.
            case 78:
            return 303;

            case 79:
            return 1303;

            case 80:
            return 2303;

            case 81:
            return 3303;

            case 82:
            return 304;

            case 83:
            return 1304;

            case 84:
            return 2304;

            case 85:
            return 3304;

            // Indices 86 to 88 break the four-way pattern with three consecutive ids 4000 to 4002
            // in the 4000 range.
            case 86:
            return 4000;

            case 87:
            return 4001;

            case 88:
            return 4002;

            case 89:
            return 305;

            case 90:
            return 1305;

            case 91:
            return 2305;

            case 92:
            return 3305;

            case 93:
            return 306;

            case 94:
            return 1306;

            case 95:
            return 2306;

            case 96:
            return 3306;

            // Indices 97 to 99 continue that 4000-range run with ids 4003 to 4005.
            case 97:
            return 4003;

            case 98:
            return 4004;

            case 99:
            return 4005;

            // Indices 100 to 103 follow the four-way pattern again with 217, 1217, 2217 and 3217,
            // and 104 to 107 do the same for 307.
            case 100:
            return 217;

            case 101:
            return 1217;

            case 102:
            return 2217;

            case 103:
            return 3217;

            case 104:
            return 307;

            case 105:
            return 1307;

            case 106:
            return 2307;

            case 107:
            return 3307;

            case 108:
            return 14;

            case 109:
            return 2119;

            case 110:
            return 1221;

            case 111:
            return 3222;

            case 112:
            return 2015;

            case 113:
            return 115;

            case 114:
            return 1218;

            case 115:
            return 3221;

            case 116:
            return 3015;

            case 117:
            return 2118;

            case 118:
            return 220;

            case 119:
            return 1222;

            // Indices 120 to 127 close the table with two more four-way runs, 225 through 3225 and
            // then 308 through 3308.
            case 120:
            return 225;

            case 121:
            return 1225;

            case 122:
            return 2225;

            case 123:
            return 3225;

            case 124:
            return 308;

            case 125:
            return 1308;

            case 126:
            return 2308;

            case 127:
            return 3308;
        }

        // Reached for any index not listed above, including negatives and values of 128 or more.
        return 0;
    }
}
