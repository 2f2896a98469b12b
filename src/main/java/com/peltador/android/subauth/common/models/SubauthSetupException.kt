package com.peltador.android.subauth.common.models

/**
 * Thrown when Subauth setup goes wrong
 */
class SubauthSetupException(errorMessage: String) : SubauthException(errorMessage)
