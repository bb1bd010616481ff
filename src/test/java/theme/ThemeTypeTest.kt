/*
 * Checks that BLUE is the selected theme before any choice, that applying ORANGE through Logger2
 * selects it and makes it the current SkinTheme's type, and that applying BLUE switches back.
 */
package theme

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.Logger2
import skin.SkinTheme

@RunWith(RobolectricTestRunner::class)
class ThemeTypeTest {
    @Test
    fun blueUntilAThemeIsChosenThenTheSavedOneIsReadBack() {
        assertTrue(ThemeType.BLUE.isSelected())
        assertFalse(ThemeType.ORANGE.isSelected())

        Logger2.applyTheme(ThemeType.ORANGE)
        assertTrue(ThemeType.ORANGE.isSelected())
        assertFalse(ThemeType.BLUE.isSelected())
        assertEquals(ThemeType.ORANGE, SkinTheme.current().type)

        // Switching back shows that the current skin follows each apply, not only the first one.
        Logger2.applyTheme(ThemeType.BLUE)
        assertEquals(ThemeType.BLUE, SkinTheme.current().type)
    }
}
