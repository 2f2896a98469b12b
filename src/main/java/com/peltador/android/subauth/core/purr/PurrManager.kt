/*
 * Declares the contract for privacy settings: fetching a PrivacyConfiguration that may be null, a
 * generic lookup by key, and setting a named preference whose value may be null.
 */
package com.peltador.android.subauth.core.purr

import com.peltador.android.subauth.core.database.purr.PurrStoreImpl
import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue

interface PurrManager {

    /** Where the user's privacy choices are kept. */
    val store: PurrStoreImpl

    suspend fun fetchPrivacyConfiguration(): PrivacyConfiguration?

    suspend fun <V> invokeWithDefaults(key: String, forceReload: Boolean = false, read: Boolean = false): V?

    suspend fun setPreference(
        preferenceName: PurrPrivacyPreferenceName,
        preferenceValue: PurrPrivacyPreferenceValue?,
        origin: String? = null,
    )
}
