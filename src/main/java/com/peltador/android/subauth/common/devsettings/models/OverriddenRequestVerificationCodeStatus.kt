package com.peltador.android.subauth.common.devsettings.models

/**
 * A dev-settings override of the request-verification-code answer.
 */
enum class OverriddenRequestVerificationCodeStatus {
    Success,
    Failure
}
