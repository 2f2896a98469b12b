/*
 * Exposes an auth-type flow as a Boolean flow. Collecting it collects the upstream flow and sends
 * each update through AuthTypeCollector, which always emits false.
 */
package com.peltador.android.growthui.landingpage

import com.peltador.android.growthui.common.models.GrowthUIAuthType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthTypeFlow(
    private val upstream: Flow<GrowthUIAuthType>
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        upstream.collect(AuthTypeCollector(collector))
    }
}
