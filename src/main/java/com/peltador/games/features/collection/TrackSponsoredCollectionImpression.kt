package com.peltador.games.features.collection

import androidx.lifecycle.viewModelScope
import com.peltador.android.eventtracker.EventModule
import com.peltador.android.eventtracker.model.EventSubject
import com.peltador.games.integrations.et2.compose.GamesEventAsset
import kotlinx.coroutines.launch

internal fun trackSponsoredCollectionImpression(viewModel: CollectionViewModel) {
    // subtitleFlag guards against repeats, so the impression is sent once per view model.
    if (viewModel.subtitleFlag) return
    // Set before sending so a second call during sending still returns early.
    viewModel.subtitleFlag = true
    with(viewModel) {
        eventSender.pageScope.sendEvent(
            EventSubject.Impression(),
            EventModule(
                GamesEventAsset.SponsoredCollectionDock.name,
                collectionId
            )
        )
    }
    // onCollectionStarted suspends, so it runs in viewModelScope and is cancelled when the view
    // model is cleared.
    viewModel.viewModelScope.launch {
        onCollectionStarted(viewModel)
    }
}
