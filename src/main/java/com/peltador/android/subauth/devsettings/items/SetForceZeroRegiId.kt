/*
 * Persists the ForceZeroRegiId toggle and, once DataStore's edit has committed it, returns the
 * same value to the caller.
 */
package com.peltador.android.subauth.devsettings.items

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun setForceZeroRegiId(datastore: DataStore<Preferences>, forceZeroRegiIdKey: String, isChecked: Boolean) : Boolean {
    datastore.edit { saveForceZeroRegiId(forceZeroRegiIdKey, isChecked) }
    return isChecked
}
