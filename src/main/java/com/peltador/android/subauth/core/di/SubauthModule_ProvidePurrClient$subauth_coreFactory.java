/*
 * Assembles a PurrClientImpl from the injected GraphQL client, network status, three response
 * parsers and listener manager, plus three values taken from the dependency provider. Those three
 * are its purr config, its purr settings and the app's default SharedPreferences. The provider
 * must be a SubauthDependencyProviderImpl for the cast to succeed.
 */
package com.peltador.android.subauth.core.di;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.purr.network.PurrClientImpl;
import com.peltador.android.subauth.core.purr.network.parsing.GPPPurrResponseParser;
import com.peltador.android.subauth.core.purr.network.parsing.PurrResponseParser;
import com.peltador.android.subauth.core.purr.network.parsing.TCFPurrResponseParser;
import com.peltador.android.subauth.core.util.SubauthNetworkStatus;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvidePurrClient$subauth_coreFactory implements Provider {
  public static PurrClientImpl providePurrClient$subauth_core(SubauthModule instance,
      SubauthDependencyProvider deps, ApolloClient apolloClient,
      PurrResponseParser purrResponseParser, TCFPurrResponseParser tcfPurrResponseParser,
      GPPPurrResponseParser gppPurrResponseParser,
      SubauthListenerManager subauthListenerManager,
      SubauthNetworkStatus subauthNetworkStatus) {
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) deps;
    // PreferenceManager's default file is shared across the app, so any other code using default
    // preferences sees the same values this client reads and writes.
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(impl.context);
    return new PurrClientImpl(apolloClient, subauthNetworkStatus, impl.purrConfig, purrResponseParser,
        tcfPurrResponseParser, gppPurrResponseParser, impl.purrSettings, preferences,
        subauthListenerManager);
  }
}
