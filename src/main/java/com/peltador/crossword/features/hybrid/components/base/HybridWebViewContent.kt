/*
 * Wraps the activity's web view composable in a composable function object, so it can be passed
 * wherever a composable lambda is expected.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import androidx.compose.runtime.Composable

// Renders the activity's web view composable
class HybridWebViewContent(private val activity: HybridComponentActivity) : @Composable() () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.HybridComponentWebView()
    }
}
