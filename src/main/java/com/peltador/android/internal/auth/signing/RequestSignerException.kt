package com.peltador.android.internal.auth.signing

/**
 * Unchecked, so callers need no throws handling; it carries the failure that stopped the signing.
 */
class RequestSignerException(cause: Throwable? = null) : RuntimeException(cause)
