package com.peltador.android.internal.auth.signing

/**
 * Marker type for request signers; RSARequestSigner implements it.
 */
interface RequestSigner
