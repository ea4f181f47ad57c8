/*
 * Checks that DisplayTextFactory picks the Japanese or the English text table from the default
 * locale. It also checks that the Japanese table is filled by DisplayTextBase, and that the
 * English table replaces names, help lines and tips.
 */
package RenmeRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

public class TextTablesTest {

    /**
     * Captured when the test object is made, before any test changes the default.
     */
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        // textFor changes the JVM-wide default locale, so it is put back after every test.
        Locale.setDefault(saved);
    }

    private static DisplayTextBase textFor(Locale locale) {
        Locale.setDefault(locale);
        return DisplayTextFactory.CreateDisplayText();
    }

    @Test
    public void japaneseTablesAreFilledByTheBase() {
        DisplayTextBase jap = textFor(Locale.JAPAN);
        assertTrue(jap instanceof DisplayTextJap);
        assertEquals("剣士", jap.GetCharactorName(1));
        assertEquals("サタン", jap.GetCharactorName(3300));
        assertFalse(jap.GetSkillName(221).isEmpty());
        assertTrue(jap.GetSkillSummary(0, 3).contains("3"));
        assertEquals("魔道の間", jap.GetGateName(1000));
        assertFalse(jap.GetBadgesummery(127).isEmpty());
        assertFalse(jap.GetTipText().isEmpty());
        assertFalse(jap.HELP_SILVERSHOP.isEmpty());
        assertEquals(2, jap.CONNECT_ERROR_MESSAGE.length);
    }

    @Test
    public void englishTablesReplaceTheJapaneseOnes() {
        DisplayTextBase eng = textFor(Locale.US);
        // Each table is built while its own locale is the default.
        DisplayTextBase jap = textFor(Locale.JAPAN);
        assertTrue(eng instanceof DisplayTextEng);
        for (int id : new int[] {1, 3300}) {
            assertFalse(eng.GetCharactorName(id).isEmpty());
            assertNotEquals(jap.GetCharactorName(id), eng.GetCharactorName(id));
        }
        assertNotEquals(jap.GetSkillName(221), eng.GetSkillName(221));
        assertNotEquals(jap.GetGateName(1000), eng.GetGateName(1000));
        assertNotEquals(jap.HELP_SILVERSHOP, eng.HELP_SILVERSHOP);
        assertEquals("Tap Up & Down to change name.", eng.HELP_NAMECHANGE_TEXT);
        // Both lines must be non-empty and contain only ASCII characters.
        for (String line : new String[] {eng.HELP_PREMIUM_TEXT, eng.GRAND_ARENAMATCH})
            assertTrue(line, line.matches("\\p{ASCII}+"));
        assertTrue(Arrays.asList(eng._tipsText).contains(eng.GetTipText()));
        // The tip must come from the English list and appear nowhere in the Japanese list.
        assertFalse(Arrays.asList(jap._tipsText).contains(eng.GetTipText()));
    }
}
