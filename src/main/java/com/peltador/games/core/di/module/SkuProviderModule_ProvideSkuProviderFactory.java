/*
 * Returns a new SkuProviderModule$provideSkuProvider$1 wrapping the Subauth RxJava client, typed
 * as that concrete class; module and client are dereferenced first, so a null one throws
 * NullPointerException.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.Provider;

public abstract class SkuProviderModule_ProvideSkuProviderFactory implements Provider {
    public static SkuProviderModule$provideSkuProvider$1 provideSkuProvider(SkuProviderModule module, SubauthRxJavaClient subauthRxJavaClient) {
        module.getClass();
        subauthRxJavaClient.getClass();
        return new SkuProviderModule$provideSkuProvider$1(subauthRxJavaClient);
    }
}
