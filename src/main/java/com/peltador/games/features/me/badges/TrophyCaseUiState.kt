/*
 * Models the trophy case screen as loading, earned and unearned badge lists, or a captured
 * failure.
 */
package com.peltador.games.features.me.badges

import com.peltador.games.features.me.components.Badge

sealed interface TrophyCaseUiState {
    data object Loading : TrophyCaseUiState
    data class Success(val earnedBadges: ArrayList<Badge>, val unEarnedBadges: ArrayList<Badge>) :
        TrophyCaseUiState

    data class Error(val throwable: Throwable) : TrophyCaseUiState

}
