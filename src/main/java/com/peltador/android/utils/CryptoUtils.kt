package com.peltador.android.utils

import java.security.MessageDigest

/** Hashing for identifiers that must not leave the device in clear. */
object CryptoUtils {
    /** The SHA-256 of [value] in lower-case hex; a null value hashes as the empty string. */
    fun hash(value: String?): String =
        MessageDigest.getInstance("SHA-256")
            .digest((value ?: "").toByteArray())
            .joinToString("") { "%02x".format(it) }
}
