package com.peltador.games.integrations.subauth.library

import com.peltador.games.integrations.subauth.library.api.SubauthClient
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient
import com.peltador.games.integrations.subauth.library.api.SubauthPurchaseClient
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient
import com.peltador.games.integrations.subauth.library.api.SubauthUserUIClient

/**
 * Every member is forwarded unchanged to the matching client.
 */
class SubauthClientImpl(
    val entitlementClient: SubauthEntitlementClient,
    val purchaseClient: SubauthPurchaseClient,
    val userClient: SubauthUserClient,
    val userUIClient: SubauthUserUIClient
) : SubauthClient,
    SubauthEntitlementClient by entitlementClient,
    SubauthPurchaseClient by purchaseClient,
    SubauthUserClient by userClient,
    SubauthUserUIClient by userUIClient
