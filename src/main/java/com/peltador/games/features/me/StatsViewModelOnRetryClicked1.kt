package com.peltador.games.features.me

/**
 * Handles retry button clicks in the Stats screen.
 * Triggers a refresh of the stats data by emitting to refreshFlow.
 */
internal class StatsViewModelOnRetryClicked {
    suspend operator fun invoke(viewModel: StatsViewModel) {
        // Retry does not reload directly; whatever collects refreshFlow performs the refresh.
        viewModel.refreshFlow.emit(Unit)
    }
}
