/*
 * Gathers the context, keystore resource, app identity and three passphrase parts, and in build
 * turns them into a SigningInterceptor with an RSARequestSigner. Every value is required; a
 * missing one makes build throw IllegalArgumentException naming it.
 */
package com.peltador.android.internal.auth

import android.content.Context
import com.peltador.android.internal.auth.signing.RSARequestSigner
import com.peltador.android.internal.auth.timeskew.TimeSkewAdjuster

/**
 * Builds the [SigningInterceptor]: the signing key is the "default" entry of the keystore in the
 * raw resource, which the passphrase made of the three parts unlocks.
 */
object SamizdatSigning {
    class Builder {
        private var context: Context? = null
        private var appType: String? = null
        private var appVersion: String? = null
        private var keystoreResId: Int? = null
        private var alphaPart: String? = null
        private var betaPart: String? = null
        private var gammaPart: String? = null

        fun context(context: Context) = apply { this.context = context }
        fun appType(appType: String) = apply { this.appType = appType }
        fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun keystoreResId(keystoreResId: Int) = apply { this.keystoreResId = keystoreResId }
        fun alphaPart(alphaPart: String) = apply { this.alphaPart = alphaPart }
        fun betaPart(betaPart: String) = apply { this.betaPart = betaPart }
        fun gammaPart(gammaPart: String) = apply { this.gammaPart = gammaPart }

        fun build(): SigningInterceptor {
            // Only the Resources are kept for the signer, not the Context itself.
            val resources = requireNotNull(context) { "context" }.resources
            val resId = requireNotNull(keystoreResId) { "keystoreResId" }
            // The parts are joined in alpha, beta, gamma order with no separator; swapping two
            // parts gives a different passphrase.
            val passphrase = requireNotNull(alphaPart) { "alphaPart" } +
                requireNotNull(betaPart) { "betaPart" } + requireNotNull(gammaPart) { "gammaPart" }
            // The raw resource is opened through a lambda, so the signer decides when the stream
            // is opened.
            val signer = RSARequestSigner(passphrase.toCharArray()) { resources.openRawResource(resId) }
            // Each build makes a new TimeSkewAdjuster, so skew learned by one interceptor is not
            // shared with another built separately.
            return SigningInterceptor(
                TimeSkewAdjuster(),
                signer,
                requireNotNull(appType) { "appType" },
                requireNotNull(appVersion) { "appVersion" },
            )
        }
    }
}
