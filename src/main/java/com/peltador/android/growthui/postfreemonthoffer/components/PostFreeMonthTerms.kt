/*
 * Wraps the shared Terms component for this screen. It fills the width with 40 dp side padding, or
 * 32 dp when highlightLayout is true, plus 12 dp above and 32 dp below, all added after the
 * caller's modifier.
 */
package com.peltador.android.growthui.postfreemonthoffer.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltador.android.growthui.common.components.Terms

@Composable
internal fun PostFreeMonthTerms(
    modifier: Modifier,
    termsText: String,
    highlightLayout: Boolean,
) {
    Terms(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = if (highlightLayout) 32.dp else 40.dp)
            .padding(top = 12.dp, bottom = 32.dp),
        terms = termsText,
    )
}
