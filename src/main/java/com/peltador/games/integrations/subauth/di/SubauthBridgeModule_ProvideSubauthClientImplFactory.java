/*
 * Combines the entitlement, purchase, user and user-UI clients into one SubauthClientImpl,
 * forwarding them in the order they are received.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthClientImpl;
import com.peltador.games.integrations.subauth.library.api.SubauthEntitlementClient;
import com.peltador.games.integrations.subauth.library.api.SubauthPurchaseClient;
import com.peltador.games.integrations.subauth.library.api.SubauthUserClient;
import com.peltador.games.integrations.subauth.library.api.SubauthUserUIClient;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthClientImplFactory implements Provider {
    public static SubauthClientImpl provideSubauthClientImpl(SubauthEntitlementClient subauthEntitlementClient, SubauthPurchaseClient subauthPurchaseClient, SubauthUserClient subauthUserClient, SubauthUserUIClient subauthUserUIClient) {
        // All four arguments are null-checked before construction. Any null throws
        // NullPointerException, and no SubauthClientImpl is built.
        subauthEntitlementClient.getClass();
        subauthPurchaseClient.getClass();
        subauthUserClient.getClass();
        subauthUserUIClient.getClass();
        return new SubauthClientImpl(subauthEntitlementClient, subauthPurchaseClient, subauthUserClient, subauthUserUIClient);
    }
}
