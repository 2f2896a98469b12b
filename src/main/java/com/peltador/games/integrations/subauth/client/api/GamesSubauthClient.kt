package com.peltador.games.integrations.subauth.client.api

/**
 * Single type joining the user and purchase contracts, so one object can serve both.
 */
interface GamesSubauthClient : GamesSubauthUserClient, GamesSubauthPurchaseClient
