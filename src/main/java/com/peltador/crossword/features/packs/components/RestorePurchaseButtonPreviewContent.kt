/*
 * Shows RestorePurchaseButton with an empty click handler, so it draws normally but taps do
 * nothing.
 */
package com.peltador.crossword.features.packs.components

import androidx.compose.runtime.Composable
import com.peltador.games.features.packs.components.RestorePurchaseButton

internal object RestorePurchaseButtonPreviewContent {

    @Composable
    fun renderPreview() {
        RestorePurchaseButton(onClick = { })
    }
}
