/*
 * Login-workflow exception that also carries an error URI, always wrapped in a present Optional.
 */
package com.peltador.android.subauth.data.exception

import com.google.common.base.Optional

class NYTSecureLoginWorkflowException(
        code: Int,
        message: String,
        errorUri: String
) : NYTECommException(code, message) {
    val errorUri: Optional<String> = Optional.of(errorUri)
}
