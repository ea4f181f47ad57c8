/*
 * Tests single skills by building a battle field with the skill's holder in front, running the
 * skill's effects through SkillEffectFactory, then reading life, armor, state, combo and direction
 * fields. holder finds a character who learns the skill, field sets up both sides, use runs every
 * effect from start to finish, and damage measures the enemy side's life loss. Each comparison
 * builds its fields fresh, so one use never feeds another.
 */
package Effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import CyleNor.CharParts;
import CyleNor.EffectParts;
import CyleNor.StatusParts;

import Data.BattleFieldData;
import Data.SingleBattleData;
import Data.SingleCharacterData;

import Factory.CharacterFactory;
import Factory.SkillEffectFactory;

import GameObjects.BitmapNumber;

import RenmeRix.DisplayTextFactory;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.YardAndDice.R;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each skill against its own text, through the battle's classes. */
@RunWith(RobolectricTestRunner.class)
public class SkillRulesTest {

    /**
     * Number of character ids per tier. Ids are race*1000 + tier*100 + index, as holder builds
     * them.
     */
    private static final int[] TIER_SIZE = {17, 23, 26, 9};
    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final Generaldata gd = new Generaldata();

    /** A character that learns this skill. */
    static int holder(int skill) {
        // Searches races, then tiers, then indices, and returns the first id whose level-50 skill
        // list has the skill. That is the lowest such id.
        for (int race = 0; race < 4; race++)
            for (int tier = 0; tier < 4; tier++)
                for (int i = 0; i < TIER_SIZE[tier]; i++) {
                    int id = race * 1000 + tier * 100 + i;
                    for (int learned : CharacterFactory.GetCharactorSkills(id, 50))
                        if (learned == skill) return id;
                }
        // An unlearned skill fails the test here instead of running with the wrong user.
        throw new AssertionError("nobody learns skill " + skill);
    }

    /** The skill's holder in player slot 0 beside two allies; nine citizens on the enemy side. */
    static BattleFieldData field(int skill) {
        SingleCharacterData[] player = new SingleCharacterData[9];
        SingleCharacterData[] enemy = new SingleCharacterData[9];
        for (int i = 0; i < 9; i++) {
            player[i] = i == 0 ? SingleCharacterData.CreateCharacterData(holder(skill), 30)
                    : i < 3 ? SingleCharacterData.CreateCharacterData(i, 30) : new SingleCharacterData();
            enemy[i] = SingleCharacterData.CreateCharacterData(1000 + i, 30);
        }
        BattleFieldData field = new BattleFieldData(new SingleBattleData(player), new SingleBattleData(enemy));
        // The tests read life totals only after this call, so every field is readied before it is
        // returned.
        field.ReadyForBattle(0);
        return field;
    }

    /** Builds the skill's effects as the battle does, runs each from start to finish. */
    void use(BattleFieldData field, int skill) {
        // The effects run back to back, StartEffect then FinishEffect, in the order the factory
        // returns them, with no frames in between.
        for (SkillEffectBase effect : SkillEffectFactory.CreateSkillEffect(skill, 0, field, new EffectParts(res),
                new CharParts(res), new BitmapNumber(GameSystemInfo.DecordResource(res, R.drawable.systemnumbers)),
                DisplayTextFactory.CreateDisplayText())) {
            effect.StartEffect(gd);
            effect.FinishEffect(gd);
        }
    }

    /** Damage the enemy side takes from one use of the skill. */
    int damage(BattleFieldData field, int skill) {
        int before = field._enemyData._nowLife;
        use(field, skill);
        // Measured as the drop in the enemy's _nowLife, so any healing of the enemy by the same
        // skill lowers the result.
        return before - field._enemyData._nowLife;
    }

    @Test
    public void clashAndFeatherRushGrowWithTheMoveAndNotWithTheCombo() {
        for (int skill : new int[] {117, 129}) {
            BattleFieldData still = field(skill), moved = field(skill);
            // Only the move count differs between the two fields. Skills 117 and 129 must deal
            // strictly more, and 124 and 126 exactly the same.
            moved._maxMove = 6;
            assertTrue("skill " + skill, damage(moved, skill) > damage(still, skill));
        }
        for (int skill : new int[] {124, 126}) {
            BattleFieldData still = field(skill), moved = field(skill);
            moved._maxMove = 6;
            assertEquals("skill " + skill, damage(still, skill), damage(moved, skill));
        }
    }

    @Test
    public void unluckyAddsABadStatusTurnToEveryEnemy() {
        BattleFieldData field = field(146);
        // Each enemy gets state 4 for 2 turns. After skill 146 the count must be 3, one turn more.
        for (int i = 0; i < 9; i++) field._enemyData._charcterData.get(i).AddState(4, 2);
        use(field, 146);
        for (int i = 0; i < 9; i++) assertEquals(3, field._enemyData._charcterData.get(i)._paramstat._statecount);
    }

    @Test
    public void cancelDamagesAndEmptiesTheEnemysCombo() {
        BattleFieldData field = field(90);
        field._enemyData._comboCount = 4;
        assertTrue(damage(field, 90) > 0);
        assertEquals(0, field._enemyData._comboCount);
    }

    @Test
    public void darkArmorAddsArmor() {
        BattleFieldData field = field(141);
        use(field, 141);
        assertTrue(field._playerData._armor > 0);
    }

    @Test
    public void seizureTakesTheEnemysArmor() {
        BattleFieldData field = field(82);
        // The armor moves over in full: 3 + 4 = 7 for the player and 0 left on the enemy.
        field._playerData._armor = 3;
        field._enemyData._armor = 4;
        use(field, 82);
        assertEquals(7, field._playerData._armor);
        assertEquals(0, field._enemyData._armor);
    }

    @Test
    public void drainAndKissHealHalfTheDamage() {
        for (int skill : new int[] {41, 111}) {
            BattleFieldData field = field(skill);
            // Starting at 1 life leaves room for the heal. With integer halving, 15 damage would
            // give 1 + 7 = 8.
            field._playerData._nowLife = 1;
            int dealt = damage(field, skill);
            assertTrue(dealt > 1);
            assertEquals("skill " + skill, 1 + dealt / 2, field._playerData._nowLife);
        }
    }

    @Test
    public void drainByACharacterWhoLearnedOverhealHealsPastTheMaximum() {
        BattleFieldData field = field(41);
        field._playerData._charcterData.get(0)._charId._number = 3104;   // learns drain (41) and overheal (35)
        // At full life, the heal shows only as life above GetMaxLife.
        field._playerData._nowLife = field._playerData.GetMaxLife();
        assertTrue(damage(field, 41) > 1);
        assertTrue(field._playerData._nowLife > field._playerData.GetMaxLife());
    }

    @Test
    public void acidDoublesDrainAsItDoublesAttacksOnlyOnTheAcidCharactersSide() {
        for (int skill : new int[] {41, 2}) {
            BattleFieldData plain = field(skill), acidHere = field(skill), acidThere = field(skill);
            acidHere._nowPosition = 10;                               // the piece is on the damaged side
            acidHere.GetNowCharacter()._paramstat._statecode = 2;
            acidThere._nowPosition = 1;                               // the piece is on the user's side
            acidThere.GetNowCharacter()._paramstat._statecode = 2;
            int normal = damage(plain, skill);
            // Acid on the damaged side doubles both drain (41) and a plain attack (2). Acid on the
            // user's side leaves both unchanged.
            assertEquals("skill " + skill, normal * 2, damage(acidHere, skill));
            assertEquals("skill " + skill, normal, damage(acidThere, skill));
        }
    }

    @Test
    public void counterGivesHalfTheDamageTakenThisTurn() {
        BattleFieldData field = field(142);
        field._playerData._damagethisturn = 40;
        // Half of the 40 taken this turn.
        assertEquals(20, damage(field, 142));
    }

    @Test
    public void sanctuaryCuresTheWholeParty() {
        BattleFieldData field = field(109);
        for (int i = 0; i < 3; i++) field._playerData._charcterData.get(i).AddState(4, 2);
        use(field, 109);
        // All three filled player slots, not just the user, must end with state code 0.
        for (int i = 0; i < 3; i++) assertEquals(0, field._playerData._charcterData.get(i)._paramstat._statecode);
    }

    @Test
    public void reverseTurnsBackAndVerticalStaysVertical() {
        // Each case is skill, starting direction and expected direction. Skill 21 swaps 0 with 1
        // and 2 with 3. Skill 40 sends 0 to 2 and 1 to 3 and keeps 2 and 3.
        int[][] cases = {{21, 0, 1}, {21, 1, 0}, {21, 2, 3}, {21, 3, 2}, {40, 0, 2}, {40, 1, 3}, {40, 2, 2}, {40, 3, 3}};
        for (int[] c : cases) {
            BattleFieldData field = field(c[0]);
            field._direction = c[1];
            use(field, c[0]);
            assertEquals("skill " + c[0] + " from " + c[1], c[2], field._direction);
        }
    }

    @Test
    public void partyMemoIconsTellHeatFromPoison() {
        StatusParts parts = new StatusParts(res);
        assertEquals(parts.STATE_ICON_HEAT, parts.GetMemoIcon(15));
        assertEquals(parts.STATE_ICON_POISON, parts.GetMemoIcon(17));
        // This check fails if both memo codes share one icon rectangle.
        assertNotEquals(parts.GetMemoIcon(15), parts.GetMemoIcon(17));
    }
}
