/*
 * Checks how TPL themes are built. A Total typography's text style takes its size from the
 * argument and its line height from the font family. The builders start from a given theme and
 * change only what they are set to, and an explicit Actual(null) counts as a value to apply.
 */
package com.peltador.android.tpl

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.typography.TPLTypography
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TPLThemeTest {
    @Test
    fun totalTypographyTakesItsFamilysLineHeight() {
        // textStyle is nullable; this size, family and weight are expected to yield one.
        val style = TPLTypography.Total(16.sp, NYTFontFamily.ImperialFontFamily, FontWeight.Normal, false).textStyle!!
        assertEquals(16.sp, style.fontSize)
        // 1.3em is the family's line height, not something derived from the 16sp size passed in.
        assertEquals(1.3.em, style.lineHeight)
        assertEquals(0.sp, style.letterSpacing)
    }

    @Test
    fun storyListBuilderKeepsUnspecifiedAndAppliesActualNull() {
        val base = TPLTheme.DEFAULT.storyListTheme
        // With only theme set, build returns an equal theme: unset properties keep the base's
        // values.
        val kept = StoryListThemeBuilder().apply { theme = base }.build()
        assertEquals(base, kept)
        val noDivider = StoryListThemeBuilder().apply {
            theme = base
            // Actual(null) clears the item divider; leaving ruleProperty unset would keep the
            // base's divider, as the first build shows.
            ruleProperty = ThemeProperty.Actual(null)
            cornerRadius = 12.dp
        }.build()
        assertNull(noDivider.itemDivider)
        // The builder's cornerRadius comes out as the built theme's itemSpacing.
        assertEquals(12.dp, noDivider.itemSpacing)
        assertEquals(base.sectionDivider, noDivider.sectionDivider)
    }

    @Test
    fun tplBuilderOverridesOnlyTheSectionsItWasGiven() {
        val dialog = TPLTheme.DEFAULT.dialogTheme.copy(padding = 8.dp)
        val built = TPLThemeBuilder().apply {
            theme = TPLTheme.DEFAULT
            dialogTheme = dialog
        }.build()
        assertEquals(dialog, built.dialogTheme)
        // A section the builder was not given comes from theme unchanged.
        assertEquals(TPLTheme.DEFAULT.buttonTheme, built.buttonTheme)
    }
}
