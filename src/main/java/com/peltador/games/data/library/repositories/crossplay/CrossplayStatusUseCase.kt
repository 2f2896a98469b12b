/*
 * Exposes whether the crossplay card should be presented, as a flow that callers can collect.
 */
package com.peltador.games.data.library.repositories.crossplay

import kotlinx.coroutines.flow.Flow

interface CrossplayStatusUseCase {
    val isCrossplayPresented: Flow<Boolean>
}
