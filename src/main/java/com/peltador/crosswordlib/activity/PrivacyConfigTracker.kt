/*
 * Starts the TCF privacy UI on the activity whenever a privacy configuration is emitted to this
 * collector, without reading the configuration's contents.
 */
package com.peltador.crosswordlib.activity

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import kotlinx.coroutines.flow.FlowCollector

internal class PrivacyConfigTracker(private val activity: MainActivity) :
    FlowCollector<PrivacyConfiguration> {
    override suspend fun emit(value: PrivacyConfiguration) {
        onPrivacyConfigChanged(value)
    }

    private suspend fun onPrivacyConfigChanged(config: PrivacyConfiguration) {
        MainActivity.startTcfPrivacyUi(activity)
    }
}
