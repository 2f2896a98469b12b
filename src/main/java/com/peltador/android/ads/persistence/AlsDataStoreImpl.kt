package com.peltador.android.ads.persistence

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.JsonAdapter

/**
 * Keeps the targeting of the last successful ALS lookup, as JSON, in the ALS preferences.
 */
class AlsDataStoreImpl(
    private val sharedPreferences: SharedPreferences,
    private val mapAdapter: JsonAdapter<Map<String, String>>,
) {
    /** Null when no lookup has been stored yet. */
    fun getAlsTargeting(): Map<String, String>? =
        sharedPreferences.getString(KEY_ALS_TARGETING, null)?.let { mapAdapter.fromJson(it) }

    fun saveAlsTargeting(targeting: Map<String, String>) {
        sharedPreferences.edit { putString(KEY_ALS_TARGETING, mapAdapter.toJson(targeting)) }
    }

    private companion object {
        const val KEY_ALS_TARGETING = "als_targeting"
    }
}
