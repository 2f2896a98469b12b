/*
 * Maps each overridden request-code status onto the real status: Success becomes Success, and
 * Failure becomes a server error.
 */
package com.peltador.android.subauth.user.network.response

import com.peltador.android.subauth.common.devsettings.models.OverriddenRequestVerificationCodeStatus
import com.peltador.android.subauth.user.models.RequestVerificationCodeStatus

internal fun OverriddenRequestVerificationCodeStatus.toRequestVerificationCodeStatus(): RequestVerificationCodeStatus = when (this) {
  OverriddenRequestVerificationCodeStatus.Success -> RequestVerificationCodeStatus.Success
  // Failure carries no status code of its own, so a fixed 500 is used.
  OverriddenRequestVerificationCodeStatus.Failure -> RequestVerificationCodeStatus.Error.ServerError(500)
}
