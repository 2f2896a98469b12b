package com.peltador.android.internal.pushmessaging.provider

import kotlinx.coroutines.flow.Flow

/**
 * Source of the Firebase Cloud Messaging token (FCMTokenProviderImpl).
 */
interface FCMTokenProvider {
    /** Asks Firebase for the current token; it then arrives in [observeToken]. */
    fun getLatestToken(environment: String?)

    /** The latest token and each new one. */
    fun observeToken(): Flow<String>
}
