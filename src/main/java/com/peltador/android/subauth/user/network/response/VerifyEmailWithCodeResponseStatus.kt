/*
 * Turns an overridden verify-email-with-code status into a VerifyEmailWithCodeStatus. Success
 * builds a response whose data holds a literal "token" string, and Failure builds a server error.
 * JvmName makes Java callers see the class as VerifyEmailWithCodeResponseKt.
 */
@file:JvmName("VerifyEmailWithCodeResponseKt")

package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.devsettings.models.OverriddenVerifyEmailWithCodeStatus
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponse
import com.peltador.android.subauth.core.auth.network.response.VerifyEmailWithCodeResponseData
import com.peltador.android.subauth.user.models.VerifyEmailWithCodeStatus

internal fun OverriddenVerifyEmailWithCodeStatus.toVerifyEmailWithCodeStatus(): VerifyEmailWithCodeStatus = when (this) {
    OverriddenVerifyEmailWithCodeStatus.Success -> {
        VerifyEmailWithCodeStatus.Success(
            VerifyEmailWithCodeResponse(
                VerifyEmailWithCodeResponseData(
                    token = "token"
                )
            )
        )
    }
    OverriddenVerifyEmailWithCodeStatus.Failure -> {
        // The override carries no status code, so a fixed 500 is reported.
        VerifyEmailWithCodeStatus.Error.ServerError(
            httpStatusCode = 500
        )
    }
}
