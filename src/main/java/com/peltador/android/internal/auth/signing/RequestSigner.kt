package com.peltador.android.internal.auth.signing

/**
 * Signs the text that describes a request; throws [RequestSignerException] when it cannot.
 */
interface RequestSigner {
    fun sign(text: String): String
}
