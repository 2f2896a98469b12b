/*
 * Two privacy regimes a stored preference can belong to, each mapped one-to-one onto the GraphQL
 * schema's enum and the public directive enum.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceName
import com.peltador.android.subauth.core.type.UserPrivacyPrefsName

enum class UserPrivacyPreferenceName {
    CCPA, GDPR;

    /**
     * Never returns UNKNOWN__, because every entry here has a known counterpart.
     */
    internal fun toApollo() = when (this) {
        CCPA -> UserPrivacyPrefsName.CCPA_PREF
        GDPR -> UserPrivacyPrefsName.GDPR_PREF
    }

    internal fun toPublic() = when (this) {
        CCPA -> PurrPrivacyPreferenceName.CCPA
        GDPR -> PurrPrivacyPreferenceName.GDPR
    }
}
