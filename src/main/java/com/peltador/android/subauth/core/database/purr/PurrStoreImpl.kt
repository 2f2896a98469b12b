package com.peltador.android.subauth.core.database.purr

import com.peltador.android.subauth.core.purr.directive.TCFInfo
import com.peltador.android.subauth.core.purr.model.UserGPPData
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreference

/**
 * The user's privacy choices as the privacy (PURR) client keeps them, one per preference name
 * and kind. A plain stand-in: the choices are kept for the life of the process.
 */
class PurrStoreImpl {
    private val preferences = mutableListOf<UserPrivacyPreference>()

    /** The stand-in keeps no TCF consent string. */
    fun tcfData(): TCFInfo = TCFInfo(null, emptyMap(), null, null)

    /** Nor a GPP consent string. */
    fun getGppData(): UserGPPData = UserGPPData("", emptyMap())

    fun getAllPreferences(): List<UserPrivacyPreference>? = preferences.toList()

    /** Replaces the stored choice of the same name and kind. */
    fun savePreference(preference: UserPrivacyPreference) {
        preferences.removeAll { it.name == preference.name && it.kind == preference.kind }
        preferences.add(preference)
    }

    fun deletePreference(preference: UserPrivacyPreference) {
        preferences.remove(preference)
    }

    /** Drops the user's account (REGI) choices; those of the device (AGENT) stay. */
    fun clearPreferences() {
        preferences.removeAll { it.kind == com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceKind.REGI }
    }

    fun commit() {
    }
}
