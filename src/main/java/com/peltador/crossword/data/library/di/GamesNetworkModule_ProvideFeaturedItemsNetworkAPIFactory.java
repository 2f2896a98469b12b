/*
 * Produces a FeaturedNetworkAPI by passing a Retrofit instance from the injected provider to
 * GamesNetworkModule.provideFeaturedItemsNetworkAPI. create and the constructor only store the
 * module and the provider, and the Retrofit instance is resolved later, in get().
 */
package com.peltador.crossword.data.library.di;

import com.peltador.crossword.data.library.networking.api.FeaturedNetworkAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesNetworkModule_ProvideFeaturedItemsNetworkAPIFactory implements Factory<FeaturedNetworkAPI> {
    private final GamesNetworkModule module;

    private final Provider<Retrofit> restAdapterProvider;

    public  GamesNetworkModule_ProvideFeaturedItemsNetworkAPIFactory(GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public FeaturedNetworkAPI get() {
        // Each get() call resolves Retrofit again and asks the module again; whether the same API
        // object comes back depends on the module and the provider, not on this class.
        return provideFeaturedItemsNetworkAPI(this.module, this.restAdapterProvider.get());
    }

    public static GamesNetworkModule_ProvideFeaturedItemsNetworkAPIFactory create(GamesNetworkModule module, Provider<Retrofit> restAdapterProvider) {
        return new GamesNetworkModule_ProvideFeaturedItemsNetworkAPIFactory(module, restAdapterProvider);
    }

    public static FeaturedNetworkAPI provideFeaturedItemsNetworkAPI(GamesNetworkModule instance,
                                                                     Retrofit restAdapter) {
        // A null from the module becomes a NullPointerException here instead of being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideFeaturedItemsNetworkAPI(restAdapter));
    }
}
