/*
 * Serves as the transformLatest body that turns each Boolean into the landing-page configs from
 * the repository. transformLatest cancels the previous request when a new value arrives.
 */
package com.peltador.android.growthui.landingpage

import com.peltador.android.growthui.landingpage.data.BaseLandingPageConfigRepository
import com.peltador.android.growthui.landingpage.data.LandingPageRepository
import com.peltador.android.growthui.landingpage.models.LandingPageConfig

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class LatestConfigCollector(
    private val repository: LandingPageRepository,
    private val model : LandingPageViewModel,
) : suspend (FlowCollector<LandingPageConfig>, Boolean) -> Unit {
    /**
     * The repository must be a BaseLandingPageConfigRepository, or the cast throws
     * ClassCastException. A null variantName is passed through as is.
     */
    override suspend fun invoke(collector: FlowCollector<LandingPageConfig>, isOnline: Boolean) {
        collector.emitAll(
            (repository as BaseLandingPageConfigRepository<*>).getConfig(model.variantName, isOnline)
        )
    }
}
