/*
 * Supplies a restore-purchase button label: the localized restore_purchase string in the theme's
 * primary color, 16 sp, semibold, in fourWeightFamily.
 */
package com.peltador.crossword.features.packs.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.peltador.crossword.designsystem.font.fourWeightFamily
import com.peltador.crossword.features.packs.R

internal object RestorePurchaseButtonLabel {

    @Composable
    fun RowScope.renderButtonLabel() {
        Text(
            text = stringResource(R.string.restore_purchase),
            color = MaterialTheme.colors.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fourWeightFamily
        )
    }
}
