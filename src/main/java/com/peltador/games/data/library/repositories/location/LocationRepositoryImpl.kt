/*
 * Fetches the current country from the location API, saves it uppercased in shared preferences,
 * and reads that saved value back without a network call.
 */
package com.peltador.games.data.library.repositories.location

import javax.inject.Inject

import android.content.SharedPreferences
import com.peltador.games.data.library.networking.api.CurrentLocationApi
import java.util.Locale

class LocationRepositoryImpl @Inject constructor(
    private val locationApi: CurrentLocationApi,
    private val sharedPreferences: SharedPreferences
) : LocationRepository {
    companion object {
        private const val COUNTRY_CODE_PREFERENCE_KEY = "country_code_pref_key"
    }

    override suspend fun fetchCountryCode() {
        // Saves an empty string when the API gives no country. Locale.ROOT keeps the uppercasing
        // independent of the device language, so "gb" becomes "GB".
        sharedPreferences.edit()
            .putString(COUNTRY_CODE_PREFERENCE_KEY, locationApi.getCurrentLocation().country?.uppercase(Locale.ROOT) ?: "")
            .apply()
    }

    /**
     * Gives an empty string before any fetch has stored a value.
     */
    override fun getCachedCountryCode(): String = sharedPreferences.getString(COUNTRY_CODE_PREFERENCE_KEY, "") ?: ""
}
