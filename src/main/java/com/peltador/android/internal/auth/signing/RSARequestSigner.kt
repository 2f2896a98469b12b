package com.peltador.android.internal.auth.signing

import android.util.Base64
import java.io.InputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature

/**
 * Signs with SHA256withRSA, using the private key under the "default" alias of a BKS keystore.
 * The keystore is read on first use; a key that cannot be read fails that and every later
 * signing with [RequestSignerException].
 */
class RSARequestSigner(
    private val passphrase: CharArray,
    private val keystore: () -> InputStream,
) : RequestSigner {

    private val privateKey: Result<PrivateKey> by lazy {
        runCatching {
            val store = KeyStore.getInstance("BKS")
            keystore().use { store.load(it, passphrase) }
            store.getKey("default", passphrase) as PrivateKey
        }
    }

    override fun sign(text: String): String {
        val key = privateKey.getOrElse { throw RequestSignerException(it) }
        return try {
            val signature = Signature.getInstance("SHA256withRSA")
            signature.initSign(key)
            signature.update(text.toByteArray())
            Base64.encodeToString(signature.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            throw RequestSignerException(e)
        }
    }
}
