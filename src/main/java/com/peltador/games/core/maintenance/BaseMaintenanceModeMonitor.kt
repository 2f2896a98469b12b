/*
 * Turns feature-flag update signals into a StateFlow holding the latest parsed maintenance mode.
 * On each signal it reads the flag's JSON string and skips it when empty. Otherwise it parses the
 * string with Gson and emits the result, and a parse failure is logged and dropped. Equal
 * consecutive values are suppressed. Sharing starts at once in the given scope, and the value
 * stays null until the first successful parse.
 */
package com.peltador.games.core.maintenance

import com.google.gson.Gson
import com.peltador.android.logging.NYTLogger
import com.peltador.games.core.featureflagging.FeatureFlagProvider

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.rx2.asFlow

internal class BaseMaintenanceModeMonitor(
    private val featureFlagProvider: FeatureFlagProvider,
    featureFlagsUpdated: Observable<Any>,
    scope: CoroutineScope,
) : MaintenanceModeMonitor {
    val maintenanceMode: StateFlow<MaintenanceMode?> =
        featureFlagsUpdated
            .asFlow()
            .transform { _ ->
                // Nothing is emitted while the flag has no value
                val maintenanceModeJson =
                    featureFlagProvider.getStringValueForKey(ANDROID_MAINTENANCE_MODE).ifEmpty { return@transform }
                try {
                    val maintenanceMode = Gson().fromJson(maintenanceModeJson, MaintenanceMode::class.java)
                    emit(maintenanceMode)
                } catch (t: Throwable) {
                    NYTLogger.e(t)
                }
            }.distinctUntilChanged()
            .stateIn(scope, SharingStarted.Eagerly, null)

    companion object {
        // Key whose string value the flag provider returns as the maintenance-mode JSON.
        private const val ANDROID_MAINTENANCE_MODE = "android_maintenanceMode"
    }
}
