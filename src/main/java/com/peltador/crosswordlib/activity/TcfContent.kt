package com.peltador.crosswordlib.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.peltador.android.eventtracker.pagetracker.scope.launchEt2Scope
import com.peltador.games.integrations.et2.compose.GamesEventAsset

internal class TcfContent(private val activity: MainActivity) {
    @Composable
    fun renderContent() {
        // Sends the blocker card event from composition, so it may repeat on recomposition.
        activity.launchEt2Scope {
            sendEvent(GamesEventAsset.TCFBlockerCard)
        }

        // The empty lambda means this caller takes no action on the UI's callback.
        activity.getPurrUI().Content(Modifier, {})
    }
}
