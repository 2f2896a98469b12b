/*
 * Supplies country and region header values from a location stored in the default shared
 * preferences, but only when the instance was built with allowOverrides true; otherwise both
 * getters return null. Instances come only from the companion create function, which returns them
 * typed as PurrHeaderProvider.
 */
package com.peltador.crossword.integrations.purr.provider

import android.content.Context
import androidx.preference.PreferenceManager
import com.peltador.android.compliance.purr.model.PurrLocation
import com.peltador.android.compliance.purr.network.headers.PurrHeaderProvider

class GamesPurrHeaderProvider private constructor(
    private val context: Context,
    private val allowOverrides: Boolean
) : PurrHeaderProvider {

    /**
     * Preferences are read again on every call, so a newly stored value takes effect on the next
     * getter call.
     */
    private fun readLocation(): PurrLocation {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val key = "nyt.purr.location_key"
        val location = preferences.getString(key, "NO_OVERRIDE")
        // valueOf throws IllegalArgumentException if the stored string names no PurrLocation
        // constant; a missing key yields the default string.
        return PurrLocation.valueOf(location!!)
    }

    override fun getCountry2(): String? {
        return if (allowOverrides) readLocation().country else null
    }

    override fun getRegion2(): String? {
        return if (allowOverrides) readLocation().region else null
    }

    companion object {
        fun create(
            context: Context,
            allowOverrides: Boolean
        ): PurrHeaderProvider = GamesPurrHeaderProvider(context, allowOverrides)
    }
}
