/*
 * Creates the SubauthEnvironment from app resources and a DataStore; the Retrofit-based providers
 * read their base URL from it.
 */
package com.peltador.android.subauth.core.di;

import android.content.res.Resources;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.network.config.SubauthEnvironment;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideSubauthEnvironmentFactory implements Provider {
    public static SubauthEnvironment provideSubauthEnvironment(final SubauthNetworkModule instance, final Resources resources, final DataStore dataStore) {
        return new SubauthEnvironment(resources, dataStore);
    }
}
