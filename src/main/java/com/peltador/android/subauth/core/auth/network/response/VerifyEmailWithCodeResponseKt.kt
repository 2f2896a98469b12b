/*
 * Maps each developer-settings override option to a fixed verify-email status value.
 */
package com.peltador.android.subauth.core.auth.network.response

import com.peltador.android.subauth.core.auth.models.VerifyEmailWithCodeStatus
import com.peltador.android.subauth.core.devsettings.models.OverriddenVerifyEmailWithCodeStatus

internal fun OverriddenVerifyEmailWithCodeStatus.toVerifyEmailWithCodeStatus() = when (this) {
    // Success carries a response whose token is the literal string "token".
    OverriddenVerifyEmailWithCodeStatus.Success -> VerifyEmailWithCodeStatus.Success(
        VerifyEmailWithCodeResponse(data = VerifyEmailWithCodeResponseData(token = "token"))
    )
    // Expired and invalid both give BadRequest with errorCode 400 and differ only in
    // regieErrorCode, 910 versus 911.
    OverriddenVerifyEmailWithCodeStatus.FailureExpired -> VerifyEmailWithCodeStatus.Error.BadRequest(
        errorCode = 400,
        regieErrorCode = 910
    )
    OverriddenVerifyEmailWithCodeStatus.FailureInvalid -> VerifyEmailWithCodeStatus.Error.BadRequest(
        errorCode = 400,
        regieErrorCode = 911
    )
    OverriddenVerifyEmailWithCodeStatus.FailureGeneral -> VerifyEmailWithCodeStatus.Error.ServerError()
}
