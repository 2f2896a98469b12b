/*
 * Builds a UserDetailsManager by passing its five injected collaborators straight through in a
 * fixed order. The order is the preferences data store, user details client API, user data
 * database provider, cookie provider and listener manager. No value from the dependency provider
 * takes part, so every input comes from the injection graph.
 */
package com.peltador.android.subauth.core.di;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.auth.network.UserDetailsClientAPI;
import com.peltador.android.subauth.core.auth.userdetails.UserDetailsManager;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.database.providers.UserDataDatabaseProvider;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvideUserDetailsManagerFactory implements Provider {
  public static UserDetailsManager provideUserDetailsManager(SubauthModule instance,
      DataStore preferencesDataStore, UserDetailsClientAPI userDetailsClientAPI,
      UserDataDatabaseProvider userDataDatabaseProvider, NYTCookieProvider nytCookieProvider,
      SubauthListenerManager subauthListenerManager) {
    return new UserDetailsManager(preferencesDataStore, userDetailsClientAPI, userDataDatabaseProvider,
        nytCookieProvider, subauthListenerManager);
  }
}
