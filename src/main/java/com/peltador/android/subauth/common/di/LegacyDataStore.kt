package com.peltador.android.subauth.common.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The previous sign-in library's store, which the legacy importer reads: that library kept its user,
 * cookie and entitlement entries in the app's default shared preferences (ECommDAO), so they are
 * carried into this DataStore when it is first read.
 */
fun createDataStore(context: Context): DataStore<Preferences> =
    PreferenceDataStoreFactory.create(
        migrations = listOf(SharedPreferencesMigration(context, context.packageName + "_preferences"))
    ) {
        context.preferencesDataStoreFile("subauth_legacy")
    }
