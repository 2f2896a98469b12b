package com.peltador.games.features.home.components

/** The free-trial header: Initial on its first appearance in a session, Active afterwards. */
sealed interface FreeTrialHeaderState {
    data object Initial : FreeTrialHeaderState

    data object Active : FreeTrialHeaderState
}
