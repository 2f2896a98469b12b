/*
 * Exposes targeting data both as an observable StateFlow and as a current value, plus a suspending
 * refresh that takes a force flag.
 */
package com.peltador.android.subauth.core.api.providers

import com.peltador.android.subauth.core.auth.network.response.TargetingData

import kotlinx.coroutines.flow.StateFlow

interface TargetingServiceProvider {
    val targetingDataFlow: StateFlow<TargetingData>

    val targetingData: TargetingData

    suspend fun refresh(force: Boolean)
}
