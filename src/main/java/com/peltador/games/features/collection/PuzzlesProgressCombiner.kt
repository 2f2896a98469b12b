package com.peltador.games.features.collection

/**
 * Replaces the one state whose game id matches the incoming progress; every other state is
 * returned unchanged.
 */
class PuzzlesProgressCombiner {
    /**
     * With no matching id, the list comes back as it was; each matching entry is rebuilt with the
     * new progress.
     */
    operator fun invoke(
        states: List<CollectionPuzzleProgressUiState>,
        progress: CollectionGamesWithProgress,
    ) = states.map { state ->
        progress
            .takeIf { state.collectionGame.id == progress.collectionGame.id }
            ?.let { (game, progress) ->
                CollectionPuzzleProgressUiState(
                    collectionGame = game,
                    progress = progress,
                    isCompleted = progress.isWin || progress.isLoss
                )
            } ?: state
    }
}
