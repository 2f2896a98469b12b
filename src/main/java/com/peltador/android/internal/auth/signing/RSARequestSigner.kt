package com.peltador.android.internal.auth.signing

/**
 * Declares no members, so it satisfies RequestSigner without adding methods.
 */
class RSARequestSigner : RequestSigner
