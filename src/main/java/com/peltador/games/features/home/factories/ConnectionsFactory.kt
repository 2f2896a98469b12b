/*
 * Maps possibly missing Connections progress to a ConnectionsPuzzleState, so a null receiver or
 * summary yields false for the flag and zero counts.
 */
package com.peltador.games.features.home.factories

import com.peltador.games.common.ConnectionsPuzzleState
import com.peltador.games.data.library.repositories.progress.connections.ConnectionsProgress

internal fun ConnectionsProgress?.toPuzzleState(): ConnectionsPuzzleState =
    ConnectionsPuzzleState.create(
        isGameLost = this?.summary?.isCompleted ?: false,
        solvedCategories = this?.summary?.solvedCategories ?: 0,
        failureCount = this?.summary?.mistakes ?: 0,
    )
