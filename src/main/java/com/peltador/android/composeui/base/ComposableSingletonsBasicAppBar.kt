/*
 * Stores one BoxScope lambda rendering an untitled BasicAppBar with navigation enabled and an
 * empty back action.
 */
package com.peltador.android.composeui.base

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsBasicAppBarKt {
    val `lambda-1`: @Composable BoxScope.() -> Unit = {
        BasicAppBar(
            navigationEnabled = true,
            onNavigate = { }
        )
    }
}
