package com.peltador.android.compliance.purr

import com.peltador.android.subauth.core.purr.directive.PrivacyConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue

/**
 * The older privacy library's manager, as its component and Rx wrapper call it.
 */
interface PurrManager {

    suspend fun activeUserHasChanged(isLogout: Boolean): PrivacyConfiguration

    suspend fun applyPreference(
        name: PurrPrivacyPreferenceName,
        value: PurrPrivacyPreferenceValue
    ): PrivacyConfiguration

    suspend fun getDirectives(): PrivacyConfiguration
}
