/*
 * Builds BannerManagerConfig instances from a Gson provider and a FeatureFlagProvider provider.
 * get() reads both providers and delegates to newInstance, which calls the constructor directly
 * and can also be used with values already at hand.
 */
package com.peltador.crosswordlib.banner;

import com.google.gson.Gson;
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BannerManagerConfig_Factory implements Factory<BannerManagerConfig>  {
    private Provider<Gson> gsonProvider;
    private Provider<FeatureFlagProvider> featureFlagProviderProvider;

    public BannerManagerConfig_Factory(Provider<Gson> gsonProvider,
            Provider<FeatureFlagProvider> featureFlagProviderProvider) {
        this.gsonProvider = gsonProvider;
        this.featureFlagProviderProvider = featureFlagProviderProvider;
    }

    /**
     * Static creator that only stores the providers; nothing is read from them until get() is
     * called.
     */
    public static BannerManagerConfig_Factory create(Provider<Gson> gsonProvider,
            Provider<FeatureFlagProvider> featureFlagProviderProvider) {
        return new BannerManagerConfig_Factory(gsonProvider, featureFlagProviderProvider);
    }

    public static BannerManagerConfig newInstance(Gson gson,
            FeatureFlagProvider featureFlagProvider) {
        return new BannerManagerConfig(gson, featureFlagProvider);
    }

    /**
     * Keeps no instance: each call reads both providers, Gson first, and returns a new
     * BannerManagerConfig.
     */
    @Override
    public BannerManagerConfig get() {
        return newInstance(gsonProvider.get(), featureFlagProviderProvider.get());
    }
}
