/*
 * Builds ProductLandingActivityLaunchHelper instances: get() takes an AbraManager from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() returns a new
 * helper.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.android.abra.AbraManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductLandingActivityLaunchHelper_Factory implements Factory<ProductLandingActivityLaunchHelper> {
    private Provider abraManagerProvider;

    public ProductLandingActivityLaunchHelper_Factory(Provider abraManagerProvider) {
        this.abraManagerProvider = abraManagerProvider;
    }

    public static ProductLandingActivityLaunchHelper newInstance(AbraManager abraManager) {
        return new ProductLandingActivityLaunchHelper(abraManager);
    }

    @Override
    public ProductLandingActivityLaunchHelper get() {
        // The raw provider's result is cast to AbraManager, so a provider that supplies any other
        // type fails here with ClassCastException.
        return newInstance((AbraManager) this.abraManagerProvider.get());
    }
}
