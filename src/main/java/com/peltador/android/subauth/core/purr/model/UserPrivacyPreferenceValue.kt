/*
 * Lists the two consent values, opt in and opt out, and maps each one onto the same-named Apollo
 * and public constants. Both when expressions are exhaustive, so a new constant needs a branch in
 * each.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrPrivacyPreferenceValue
import com.peltador.android.subauth.core.type.UserPrivacyPrefsValue

enum class UserPrivacyPreferenceValue {
    OPT_IN, OPT_OUT;

    internal fun toApollo() = when (this) {
        OPT_IN -> UserPrivacyPrefsValue.OPT_IN
        OPT_OUT -> UserPrivacyPrefsValue.OPT_OUT
    }

    internal fun toPublic() = when (this) {
        OPT_IN -> PurrPrivacyPreferenceValue.OPT_IN
        OPT_OUT -> PurrPrivacyPreferenceValue.OPT_OUT
    }
}
