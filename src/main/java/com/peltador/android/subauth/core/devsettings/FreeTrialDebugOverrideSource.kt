/*
 * Turns a developer override of the free trial state, stored as an enum name in a Preferences
 * DataStore, into a flow of FreeTrialState values. Each collection of freeTrialFlow subscribes to
 * the DataStore data and emits one mapped value per preferences snapshot. A null emission means no
 * override applies.
 */
package com.peltador.android.subauth.core.devsettings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.core.api.providers.freeTrial.FreeTrialState
import com.peltador.android.subauth.core.devsettings.models.OverrideFreeTrialState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeTrialDebugOverrideSource(private val dataStore: DataStore<Preferences>) {
    companion object {
        private val overrideStateKey = stringPreferencesKey("com.peltador.android.free.trial.override.state_key")
        /**
         * OverrideFreeTrialState.None means "no override" and becomes null, while Inactive is the
         * override that forces FreeTrialState.None.
         */
        fun OverrideFreeTrialState.toFreeTrialState(): FreeTrialState? {
            return when (this) {
                OverrideFreeTrialState.None -> null
                OverrideFreeTrialState.Inactive -> FreeTrialState.None
                OverrideFreeTrialState.Active -> FreeTrialState.Active
                OverrideFreeTrialState.Expired -> FreeTrialState.Expired
            }
        }
    }

    /**
     * A getter, so each access builds a new cold flow over dataStore.data.
     */
    val freeTrialFlow get() = FreeTrialStateFlow(dataStore.data, this)


    class FreeTrialStateFlow(
        private val upstream: Flow<Preferences>,
        private val source: FreeTrialDebugOverrideSource,
    ) : Flow<FreeTrialState?> {
        // For example, a stored "Active" emits FreeTrialState.Active. A missing key, or a name
        // that valueOf rejects with an exception caught by runCatching, emits null.
        override suspend fun collect(collector: FlowCollector<FreeTrialState?>) =
            upstream.collect { preferences ->
                collector.emit(
                    preferences[overrideStateKey]
                        ?.let { runCatching { OverrideFreeTrialState.valueOf(it) }.getOrNull() }
                        ?.toFreeTrialState()

                )
            }
    }
}
