/*
 * Exposes the activity's NavBar composable as a composable function object that can be handed to
 * code expecting a lambda.
 */
package com.peltador.crossword.features.hybrid.components.base

import com.peltador.games.features.hybrid.components.base.HybridComponentActivity
import androidx.compose.runtime.Composable

// Content composable for rendering NavBar
class NavBarContent(private val activity: HybridComponentActivity) : @Composable() () -> Unit {
    @Composable
    override operator fun invoke() {
        activity.NavBar()
    }
}
