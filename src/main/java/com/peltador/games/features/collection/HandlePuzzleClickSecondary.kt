package com.peltador.games.features.collection

import androidx.lifecycle.viewModelScope
import com.peltador.games.common.collections.GamesCollectionGame
import kotlinx.coroutines.launch

internal fun handlePuzzleClickSecondary(
    viewModel: CollectionViewModel,
    game: GamesCollectionGame
) {
    // Same behaviour as handlePuzzleClick: launches onPuzzleClick in viewModelScope.
    viewModel.viewModelScope.launch {
        onPuzzleClick(game = game, viewModel = viewModel)
    }
}
