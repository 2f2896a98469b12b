/*
 * A contract that exposes a Unit flow, where each emission carries no data beyond its arrival.
 */
package com.peltador.games.data.library.featureflags

import kotlinx.coroutines.flow.Flow

interface FeatureFlagsUpdateObserver {
    val observeUpdates: Flow<Unit>
}
