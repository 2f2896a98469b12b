/*
 * Only null-checks the given SubauthEntitlementClientImpl, throwing NullPointerException when it
 * is null; it returns nothing.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.SubauthEntitlementClientImpl;

import dagger.internal.Provider;

public abstract class SubauthBridgeModule_ProvideSubauthEntitlementsClientFactory implements Provider {

    public static void provideSubauthEntitlementsClient(SubauthEntitlementClientImpl subauthEntitlementClientImpl) {
        subauthEntitlementClientImpl.getClass();
    }
}
