/*
 * Creates BannerManager objects. get() resolves a BannerManagerConfig and the Application from
 * their providers and passes both to newInstance, which invokes the constructor directly.
 */
package com.peltador.crosswordlib.banner;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BannerManager_Factory implements Factory<BannerManager>  {
    private Provider<BannerManagerConfig> configProvider;
    private Provider<Application> applicationProvider;

    public BannerManager_Factory(Provider<BannerManagerConfig> configProvider,
            Provider<Application> applicationProvider) {
        this.configProvider = configProvider;
        this.applicationProvider = applicationProvider;
    }

    public static BannerManager newInstance(BannerManagerConfig config, Application application) {
        return new BannerManager(config, application);
    }

    /**
     * Returns a new BannerManager on every call, reading the config provider before the
     * application provider.
     */
    @Override
    public BannerManager get() {
        return newInstance(configProvider.get(), applicationProvider.get());
    }
}
