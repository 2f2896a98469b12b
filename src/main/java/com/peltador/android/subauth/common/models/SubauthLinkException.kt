package com.peltador.android.subauth.common.models

/**
 * An exception thrown when the server responds with an error code.
 */
class SubauthLinkException
/**
 * Create a SubauthLinkException with the provided error message.
 */
protected constructor(errorMessage: String) : SubauthException(errorMessage) {
    /**
     * HTTP code returned by network.
     */
    private var responseCode: Int = 0

}
