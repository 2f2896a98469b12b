package com.peltador.crossword.integrations.subauth.client.api

import com.peltador.games.integrations.subauth.client.api.GamesSubauthSmartLockClient

/**
 * A wrapper and facade to split up the work of Subauth 2 into sensible segments.
 */
interface GamesSubauthClient :
    GamesSubauthUserClient,
    GamesSubauthPurchaseClient,
    GamesSubauthSmartLockClient {
    /**
     * The empty companion object gives callers a receiver for extension functions declared on
     * GamesSubauthClient.Companion.
     */
    companion object
}
