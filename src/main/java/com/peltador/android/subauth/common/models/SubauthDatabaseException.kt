package com.peltador.android.subauth.common.models

/**
 * Thrown on database errors.
 */
class SubauthDatabaseException
/**
 * Create a SubauthDatabaseException with the provided error message.
 */
protected constructor(errorMessage: String) : SubauthException(errorMessage)
