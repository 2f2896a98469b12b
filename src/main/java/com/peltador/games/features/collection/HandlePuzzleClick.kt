package com.peltador.games.features.collection

import androidx.lifecycle.viewModelScope
import com.peltador.games.common.collections.GamesCollectionGame
import kotlinx.coroutines.launch

internal fun handlePuzzleClick(viewModel: CollectionViewModel, game: GamesCollectionGame) {
    // onPuzzleClick suspends; launching in viewModelScope ties it to the view model's lifetime.
    viewModel.viewModelScope.launch {
        onPuzzleClick(game = game, viewModel = viewModel)
    }
}
