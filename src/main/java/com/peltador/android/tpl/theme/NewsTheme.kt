/*
 * Sets a theme builder's story-list typography to bold Cheltenham, with one pair of sizes per text
 * scale step.
 */
package com.peltador.android.tpl.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.android.nytfonts.NYTFontFamily
import com.peltador.android.tpl.TPLThemeBuilder
import com.peltador.android.tpl.typography.TPLTypography

/**
 * Pairs two bold Cheltenham sizes in sp, compact first and regular second.
 */
private fun cheltenham(compact: Int, regular: Int) = TPLTypography.UISize(
    TPLTypography.Total(compact.sp, NYTFontFamily.cheltenham, FontWeight.Bold, false),
    TPLTypography.Total(regular.sp, NYTFontFamily.cheltenham, FontWeight.Bold, false)
)

/** The news theme: story-list headlines in Cheltenham, stepping up with the text scale. */
val NewsTheme: @Composable TPLThemeBuilder.() -> Unit = {
    composeStoryListTheme {
        // The compact sizes rise 16, 18, 20, 26, 30 sp and the regular ones 16, 16, 18, 22, 28 sp.
        typography = TPLTypography.Scale(
            cheltenham(16, 16), cheltenham(18, 16), cheltenham(20, 18), cheltenham(26, 22), cheltenham(30, 28)
        )
    }
}
