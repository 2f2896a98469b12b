package com.peltador.crosswords.features.home.screens.home

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope
import com.peltador.games.integrations.et2.compose.GamesEventAsset

// Waits for the home page event on the scope, if there is one, before running the action.
suspend fun ET2SimpleScope?.safePageEventProcessor(action: () -> Unit){
    // On a null scope this is skipped and the action runs at once without waiting.
    this?.awaitET2Page(GamesEventAsset.Home)
    action.invoke()
}
