package com.peltador.android.growthui.landingpage

import com.peltador.android.growthui.common.models.GrowthUIAuthType

import kotlinx.coroutines.flow.FlowCollector

class AuthTypeCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<GrowthUIAuthType> {
    /**
     * Because the value is always false, later auth changes never restart config loading.
     */
    override suspend fun emit(value: GrowthUIAuthType) {
        // the auth type itself is not inspected; every update maps to false
        downstream.emit(false)
    }
}
