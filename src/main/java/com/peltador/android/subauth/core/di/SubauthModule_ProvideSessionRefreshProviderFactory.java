/*
 * Builds the SessionRefreshV2Manager from the injected poll API, user details, cookie, data store,
 * network status and listener collaborators, plus the provider's resources, network config and app
 * version. Before returning, it registers the new manager with the Application as activity
 * lifecycle callbacks, so from then on it receives lifecycle events for every activity.
 */
package com.peltador.android.subauth.core.di;

import android.content.res.Resources;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.api.providers.UserDetailsProvider;
import com.peltador.android.subauth.core.auth.network.NYTSubauthPollAPI;
import com.peltador.android.subauth.core.auth.sessionRefresh.SessionRefreshV2Manager;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.network.config.NetworkConfig;
import com.peltador.android.subauth.core.util.SubauthNetworkStatus;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvideSessionRefreshProviderFactory implements Provider {
  public static SessionRefreshV2Manager provideSessionRefreshProvider(SubauthModule instance,
      SubauthDependencyProvider deps, UserDetailsProvider userDetailsProvider,
      NYTSubauthPollAPI subauthPollAPI, NYTCookieProvider nytCookieProvider,
      DataStore preferencesDataStore, SubauthNetworkStatus subauthNetworkStatus,
      SubauthListenerManager subauthListenerManager) {
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) deps;
    Resources resources = impl.resources;
    NetworkConfig networkConfig = impl.networkConfig;
    String appVersion = impl.appVersion;
    SessionRefreshV2Manager sessionRefreshManager = new SessionRefreshV2Manager(resources, subauthPollAPI,
        userDetailsProvider, nytCookieProvider, networkConfig, appVersion, subauthNetworkStatus,
        preferencesDataStore, subauthListenerManager);
    // Registering before returning means the manager already receives lifecycle events by the time
    // any caller holds it; each call registers its own new instance.
    impl.application.registerActivityLifecycleCallbacks(sessionRefreshManager);
    return sessionRefreshManager;
  }
}
