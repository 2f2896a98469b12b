package com.peltador.android.internal.auth.signing

/**
 * Unchecked, so callers need no throws handling; it is built with no message or cause.
 */
class RequestSignerException : RuntimeException()
