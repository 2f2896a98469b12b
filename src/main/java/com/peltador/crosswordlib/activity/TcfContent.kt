/*
 * Renders the TCF privacy content from the activity's purr UI and sends one blocker card event
 * through the activity's event tracker scope.
 */
package com.peltador.crosswordlib.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.peltador.android.eventtracker.pagetracker.scope.launchEt2Scope
import com.peltador.games.integrations.et2.compose.GamesEventAsset

internal class TcfContent(private val activity: MainActivity) {
    @Composable
    fun renderContent() {
        // Sends the blocker card event once, kept across recomposition and configuration changes.
        val blockerCardSent = rememberSaveable { mutableStateOf(false) }
        // The effect can run again when this composable re-enters composition, so the saved flag
        // keeps the event from being sent twice.
        LaunchedEffect(Unit) {
            if (!blockerCardSent.value) {
                blockerCardSent.value = true
                activity.launchEt2Scope {
                    sendEvent(GamesEventAsset.TCFBlockerCard)
                }
            }
        }

        activity.getPurrUI().Content(Modifier, {})
    }
}
