/*
 * Closed set of two singleton error cases, keeping when-checks exhaustive.
 */
package com.peltador.games.features.home.bonushub

sealed interface BonusHubLoadError {
    data object Offline: BonusHubLoadError
    data object Generic: BonusHubLoadError
}
