package com.peltador.games.integrations.subauth.client.api

/**
 * Single type joining the user, purchase and assisted-login contracts, so one object can serve
 * all three.
 */
interface GamesSubauthClient : GamesSubauthUserClient, GamesSubauthPurchaseClient, GamesSubauthSmartLockClient
