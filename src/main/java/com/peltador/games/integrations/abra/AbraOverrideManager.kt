/*
 * Loads Abra overrides once, at construction, from the ABRA_OVERRIDE preference, which holds a
 * JSON object of strings. A missing or empty value, or JSON that fails to parse, gives an empty
 * map, and later preference writes do not reach this instance.
 */
package com.peltador.games.integrations.abra

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltador.android.utils.AppPreferences
import javax.inject.Inject

class AbraOverrideManager @Inject constructor(
    val preferences: AppPreferences,
    val gson: Gson
) {

    val overrides: LinkedHashMap<String, String> = run {
        fun from(): LinkedHashMap<String, String> {
            val overridesString = preferences.getString("ABRA_OVERRIDE", "")
            val json = overridesString ?: return LinkedHashMap()

            return if (json.isNotEmpty()) {
                try {
                    // The TypeToken carries the generic Map<String, String> type, which a plain
                    // class literal would lose to erasure.
                    gson.fromJson<Map<String, String>>(
                        json,
                        object : TypeToken<Map<String, String>>() {}.type
                    ).let {
                        kotlin.collections.LinkedHashMap<String, String>(it)
                    }
                } catch (t: Throwable) {
                    return LinkedHashMap<String, String>()
                }

            } else {
                return LinkedHashMap()
            }
        }

        from()
    }
}
