/*
 * Hands out the preferences DataStore for the "user_preferences" file; the delegate keeps one
 * instance per process, so every caller shares it.
 */
package com.peltador.games.data.library.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val DATA_STORE_PATH = "user_preferences"

private val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_PATH)

fun dataStoreFor(context: Context): DataStore<Preferences> = context.userDataStore
