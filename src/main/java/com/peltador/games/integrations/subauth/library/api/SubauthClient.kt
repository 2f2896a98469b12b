/*
 * Combines the user, entitlement, purchase and user-UI client interfaces into one type.
 */
package com.peltador.games.integrations.subauth.library.api

interface SubauthClient : SubauthUserClient, SubauthEntitlementClient, SubauthPurchaseClient, SubauthUserUIClient
