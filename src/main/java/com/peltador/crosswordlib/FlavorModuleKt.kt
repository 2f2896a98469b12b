/*
 * Gives every Context a private delegate property backed by one Preferences DataStore file named
 * remoteConfigCache.
 */
package com.peltador.crosswordlib

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val Context.remoteConfigCacheDataStore: DataStore<Preferences> by
preferencesDataStore(name = "remoteConfigCache")
