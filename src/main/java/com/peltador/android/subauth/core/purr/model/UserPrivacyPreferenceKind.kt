/*
 * Lists the two preference kinds and maps each one onto the same-named constant of the Apollo enum
 * and of the public enum. Both when expressions are exhaustive, so a new constant needs a branch
 * in each.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceKind
import com.peltador.android.subauth.core.type.UserPrivacyPrefsKind

enum class UserPrivacyPreferenceKind {
    REGI, AGENT;

    internal fun toApollo() = when (this) {
        REGI -> UserPrivacyPrefsKind.REGI
        AGENT -> UserPrivacyPrefsKind.AGENT
    }

    internal fun toPublic() = when (this) {
        REGI -> PurrPrivacyPreferenceKind.REGI
        AGENT -> PurrPrivacyPreferenceKind.AGENT
    }
}
