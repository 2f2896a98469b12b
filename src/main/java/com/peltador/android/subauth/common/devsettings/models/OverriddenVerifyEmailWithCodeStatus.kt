package com.peltador.android.subauth.common.devsettings.models

/**
 * A dev-settings override of the verify-email-with-code answer.
 */
enum class OverriddenVerifyEmailWithCodeStatus {
    Success,
    Failure
}
