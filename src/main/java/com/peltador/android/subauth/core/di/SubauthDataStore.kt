package com.peltador.android.subauth.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The sign-in library's preferences (its dev-settings overrides among them), one file per app. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "subauth")
