/*
 * Builds SubauthPurchaseNetworkManager from the shared Retrofit.Builder and the environment,
 * handing the builder over without setting a base URL here.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.network.config.SubauthEnvironment;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseNetworkManager;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public abstract class SubauthNetworkModule_ProvideSubauthPurchaseNetworkManagerFactory implements Provider {
    public static SubauthPurchaseNetworkManager provideSubauthPurchaseNetworkManager(final SubauthNetworkModule instance, final Retrofit.Builder retrofitBuilder, final SubauthEnvironment subauthEnvironment) {
        // The constructor takes the environment first, which is the reverse of this method's
        // parameter order.
        return new SubauthPurchaseNetworkManager(subauthEnvironment, retrofitBuilder);
    }
}
