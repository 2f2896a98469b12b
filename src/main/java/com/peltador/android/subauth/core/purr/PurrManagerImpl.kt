package com.peltador.android.subauth.core.purr

import android.content.SharedPreferences
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreference
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceKind
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.model.UserPrivacyPreferenceValue

/**
 * The privacy (PURR) client. A plain stand-in for the privacy service: it gives no directive, so
 * the app falls back to its most restrictive one, and the user's choices stay in [purrStore].
 */
class PurrManagerImpl(
    val purrStore: PurrStoreImpl,
    val preferences: SharedPreferences,
    val loggingEnabled: Boolean = false,
) : PurrManager {

    /** The service's directives (none) with the user's stored choices. */
    override val store: PurrStoreImpl get() = purrStore

    override suspend fun fetchPrivacyConfiguration(): PrivacyConfiguration? = getPrivacyConfiguration()

    fun getPrivacyConfiguration(): PrivacyConfiguration =
        PrivacyConfiguration(emptyList(), purrStore.getAllPreferences().orEmpty().map { it.toPublic() })

    /** The privacy service gives no anonymous id, so none is kept on the device. */
    fun doesLocalAnonIdExist(): Boolean = false

    override suspend fun <V> invokeWithDefaults(key: String, forceReload: Boolean, read: Boolean): V? = null

    /** A choice made on the device is stored as the device's (AGENT) choice. */
    override suspend fun setPreference(
        preferenceName: PurrPrivacyPreferenceName,
        preferenceValue: PurrPrivacyPreferenceValue?,
        origin: String?,
    ) {
        val name = when (preferenceName) {
            PurrPrivacyPreferenceName.CCPA -> UserPrivacyPreferenceName.CCPA
            PurrPrivacyPreferenceName.GDPR -> UserPrivacyPreferenceName.GDPR
        }
        val value = when (preferenceValue ?: return) {
            PurrPrivacyPreferenceValue.OPT_IN -> UserPrivacyPreferenceValue.OPT_IN
            PurrPrivacyPreferenceValue.OPT_OUT -> UserPrivacyPreferenceValue.OPT_OUT
        }
        purrStore.savePreference(UserPrivacyPreference(name, value, UserPrivacyPreferenceKind.AGENT))
    }
}
