/*
 * Renders GamesThemeProvider inside a real ComponentActivity under Robolectric and captures what
 * its content sees through GamesTheme and MaterialTheme. Each test then compares the capture with
 * the dark or light colour set and with sizes that depend on screen width. compose drives the
 * whole flow; the tests only vary darkTheme and, through @Config qualifiers, the screen size.
 */
package com.peltador.games.designsystem.theme

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GamesThemeProviderTest {

    /**
     * Snapshot of the values read inside the composition, kept so the assertions can run after
     * composing ends.
     */
    private class Seen(
        val core: CoreThemeColors,
        val materialBackground: Color,
        val titleSize: Float,
        val sizes: ExtendedSizes,
    )

    private fun compose(darkTheme: Boolean): Seen {
        var seen: Seen? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            GamesThemeProvider(darkTheme = darkTheme) {
                seen = Seen(
                    GamesTheme.coreThemeColors,
                    MaterialTheme.colors.background,
                    GamesTheme.extendedTypography.largeCardTitle.textStyle.fontSize.value,
                    GamesTheme.extendedSizes,
                )
            }
        }
        /**
         * Runs the main looper's pending work so the content lambda has executed before seen is
         * read; if it never ran, the !! below throws.
         */
        ShadowLooper.idleMainLooper()
        return seen!!
    }

    @Test
    fun darkThemeFeedsTheDarkSetToCoreAndMaterialColours() {
        val seen = compose(darkTheme = true)

        assertEquals(DarkCoreThemeColors, seen.core)
        assertEquals(DarkCoreThemeColors.background, seen.materialBackground)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun narrowScreenGetsTheSmallerCardTitleAndCompactSizes() {
        val seen = compose(darkTheme = false)

        assertEquals(LightCoreThemeColors, seen.core)
        // The 360dp-wide screen expects a 26sp title, a 36dp icon width and a 158dp small card,
        // against 28sp and 42dp on the 700dp screen below.
        assertEquals(26.sp.value, seen.titleSize)
        assertEquals(36f, seen.sizes.smallCardIconWidth.value)
        assertEquals(158f, seen.sizes.smallCardSize.value)
    }

    @Test
    @Config(qualifiers = "w700dp-h1000dp")
    fun wideScreenKeepsTheFullCardTitle() {
        val seen = compose(darkTheme = false)

        assertEquals(28.sp.value, seen.titleSize)
        assertEquals(42f, seen.sizes.smallCardIconWidth.value)
    }
}
