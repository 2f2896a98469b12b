/*
 * Turns a DataStore preferences stream into a stream of one Boolean entry, reading the key again
 * for each preferences snapshot.
 */
package com.peltador.android.subauth.core.di

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferenceBooleanFlow(
    private val source: Flow<Preferences>,
    private val dataKey: String
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Emits null while the key is absent, and emits once per snapshot even when this value is
        // unchanged.
        source.collect { preference ->
            collector.emit(preference[booleanPreferencesKey(dataKey)])
        }
    }
}
