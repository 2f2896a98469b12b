/*
 * Turns a stream of raw JSON strings into FullScreenSaleTakeoverConfig values by parsing each one
 * with Moshi. ConfigFlow wraps an upstream Flow<String?>, and each collect installs a fresh
 * Collector, which emits exactly one config for every upstream value. When a value cannot be
 * parsed, the repository's own json is parsed instead, and if that also fails, a default
 * FullScreenSaleTakeoverData is used. So a config always reaches downstream, and parse errors are
 * only logged.
 */
package com.peltador.android.growthui.fullscreensaletakeover

import com.peltador.android.growthui.common.models.DataConfigId
import com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig.FullScreenSaleTakeoverConfig
import com.peltador.android.growthui.fullscreensaletakeover.models.remoteconfig.FullScreenSaleTakeoverData
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class FullScreenSaleTakeoverConfigRepository(
    val remoteConfigAdapter: GrowthUIRemoteConfigAdapter,
    val moshi: Moshi,
    val json: String
) {
    private val configId = DataConfigId.AllAccess

    /**
     * Cold flow: nothing is parsed until it is collected, and every collection re-collects
     * upstream.
     */
    class ConfigFlow(
        private val upstream: Flow<String?>,
        private val repository: FullScreenSaleTakeoverConfigRepository
    ) : Flow<FullScreenSaleTakeoverConfig> {

        override suspend fun collect(collector: FlowCollector<FullScreenSaleTakeoverConfig>) = upstream.collect(
            Collector(
                downstream = collector,
                repository = repository
            )
        )

        private class Collector(
            private val downstream: FlowCollector<FullScreenSaleTakeoverConfig>,
            private val repository: FullScreenSaleTakeoverConfigRepository
        ) : FlowCollector<String?> {

            // Suspends until downstream has accepted the config, so upstream is paced by the
            // consumer.
            override suspend fun emit(value: String?) {
                // A null result or a thrown exception both route to parseData, so data is never
                // null here.
                val data = try {
                    repository.moshi.adapter(FullScreenSaleTakeoverData::class.java)
                        .fromJson(value) ?: parseData(repository)
                } catch (e: Exception) {
                    Timber.tag("GROWTHUI").e(e)
                    parseData(repository)
                }
                // A null urgencyMessages becomes an empty ArrayList, so the view model can search
                // it without null checks.
                val config = FullScreenSaleTakeoverConfig(
                    headline = data.headline,
                    subheadline = data.subheadline,
                    learnMoreCTA = data.learnMoreCTA,
                    freeMonthSubheadline = data.freeMonthSubheadline,
                    freeMonthLearnMoreCTA = data.freeMonthLearnMoreCTA,
                    freeMonthHeadline = data.freeMonthHeadline,
                    freeMonthFinalDaysMessage = data.freeMonthFinalDaysMessage,
                    freeMonthEarlyDaysMessage = data.freeMonthEarlyDaysMessage,
                    freeMonthUrgencyMessage = data.freeMonthUrgencyMessage,
                    urgencyText = data.urgencyText,
                    urgencyMessages = ArrayList(data.urgencyMessages ?: emptyList()),
                    timeBetweenDisplayAttempts = data.timeBetweenDisplayAttempts,
                    maximumDisplayAttempts = data.maximumDisplayAttempts,
                    timeBetweenDisplayAttemptAfterMaximumAttempt = data.timeBetweenDisplayAttemptAfterMaximumAttempt
                )
                downstream.emit(config)
            }

        }
    }

    companion object {
        // Parses the repository's own JSON, falling back to default data when it is missing or invalid.
        fun parseData(repository: FullScreenSaleTakeoverConfigRepository): FullScreenSaleTakeoverData {
            return try {
                // Defaults come from the no-argument constructor of FullScreenSaleTakeoverData.
                repository.moshi.adapter(FullScreenSaleTakeoverData::class.java)
                    .fromJson(repository.json) ?: FullScreenSaleTakeoverData()
            } catch (e: Exception) {
                Timber.tag("GROWTHUI").e(e)
                FullScreenSaleTakeoverData()
            }

        }
    }
}
