package com.peltador.games.data.library.repositories.progress.bonus

import kotlinx.coroutines.flow.StateFlow

interface BonusProgressRepository {
    /**
     * The last fetched bonus progress; null until a fetch finds one.
     */
    val bonusProgress: StateFlow<BonusProgress?>

    /**
     * True while the bonus hub's first-view card has not been seen.
     */
    val isFirstView: StateFlow<Boolean>

    suspend fun fetchBonusProgress()

    suspend fun markFirstViewCardSeen()

    suspend fun resetFirstViewCardSeen()
}
