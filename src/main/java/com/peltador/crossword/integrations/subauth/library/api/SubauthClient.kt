/*
 * Combines the user, entitlement, purchase and UI client contracts into one type.
 */
package com.peltador.crossword.integrations.subauth.library.api

interface SubauthClient :
    SubauthUserClient,
    SubauthEntitlementClient,
    SubauthPurchaseClient,
    SubauthUserUIClient
