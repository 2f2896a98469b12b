// Stand-in for the Iterate survey SDK's persistent store (no registry serves the SDK): the user's
// traits, in the SDK's own shared preferences.
package com.seldalio.iterate.data.local

import android.content.Context
import android.content.SharedPreferences
import com.seldalio.iterate.model.StringToAnyMap
import org.json.JSONObject

class DefaultIterateSharedPrefs(context: Context) {

    val preferences: SharedPreferences =
        context.getSharedPreferences("com.seldalio.iterate", Context.MODE_PRIVATE)

    fun saveUserTraits(userTraits: StringToAnyMap) {
        preferences.edit().putString(USER_TRAITS, JSONObject(userTraits as Map<*, *>).toString()).apply()
    }

    private companion object {
        const val USER_TRAITS = "user_traits"
    }
}
