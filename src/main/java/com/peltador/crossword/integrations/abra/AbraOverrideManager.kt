/*
 * Keeps a string-to-string map of ABRA overrides that is loaded once from AppPreferences JSON at
 * construction. After every change the whole map is written back as JSON. URIs feed it through
 * applyOverridesFromUri, which routes each query parameter to set, remove or clear. Every mutation
 * ends in save, so the in-memory map and the stored JSON stay in step.
 */
package com.peltador.crossword.integrations.abra

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.peltador.android.utils.AppPreferences
import javax.inject.Singleton

private const val PERSISTENT_STORE_KEY = "ABRA_OVERRIDE"

@Singleton
class AbraOverrideManager(
    private val appPrefs: AppPreferences,
    private val gson: Gson
) {

    /**
     * Empty or unparsable stored JSON starts an empty map instead of failing construction.
     */
    private var overrides: MutableMap<String, String> = appPrefs.getString(PERSISTENT_STORE_KEY, "").let { json ->
        if (json.isNullOrEmpty()) {
            mutableMapOf()
        } else {
            runCatching {
                gson.fromJson<Map<String, String>>(
                    json,
                    object : TypeToken<Map<String, String>>() {}.type
                ).toMutableMap()
            }.getOrElse { mutableMapOf() }
        }
    }

    /**
     * Returns a copy, so callers can't change the live map without it being saved.
     */
    fun getOverrides(): Map<String, String> = overrides.toMap()

    fun setOverride(key: String, value: String) {
        overrides[key] = value
        save()
    }

    fun removeOverride(key: String) {
        overrides.remove(key)

        save()
    }

    private fun clearOverrides() {
        overrides.clear()
        save()
    }

    // A parameter named "clear" drops all overrides; a value of "clear" drops only that key.
    fun applyOverridesFromUri(uri: Uri) {
        for (key in uri.queryParameterNames) {
            if (key.equals("clear", ignoreCase = true)) {
                clearOverrides()
                // Parameters iterated after "clear" are never applied. For ?a=1&clear, a is saved
                // and then wiped, while for ?clear&a=1, a is never read.
                return
            }

            val value = uri.getQueryParameter(key) ?: continue
            if (value.equals("clear", ignoreCase = true)) {
                removeOverride(key)
            } else {
                setOverride(key, value)
            }
        }
    }

    private fun save() {
        appPrefs.putString(PERSISTENT_STORE_KEY, gson.toJson(overrides))
    }
}
