package com.peltador.android.subauth.common.models

/**
 * Base exception thrown by the Subauth library.
 */
open class SubauthException(errorMessage: String) : RuntimeException(errorMessage)
