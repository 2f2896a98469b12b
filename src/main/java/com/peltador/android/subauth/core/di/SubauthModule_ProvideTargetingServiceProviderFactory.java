/*
 * Chooses once, at creation time, between two TargetingServiceProvider implementations. The
 * override key comes from a string resource and is passed with the preferences data store to the
 * block that reads the flag. When the flag is true, a DevSettingsTargetingService backed by the
 * data store and application is returned. Otherwise a TargetingService over the targeting API,
 * cookies, targeting store and network status is returned.
 */
package com.peltador.android.subauth.core.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.api.providers.TargetingServiceProvider;
import com.peltador.android.subauth.core.auth.network.NYTTargetingAPI;
import com.peltador.android.subauth.core.auth.targeting.TargetingService;
import com.peltador.android.subauth.core.auth.targeting.TargetingStore;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.devsettings.DevSettingsTargetingService;
import com.peltador.android.subauth.core.util.SubauthNetworkStatus;
import com.peltador.crossword.R;

import dagger.internal.Provider;

import kotlinx.coroutines.BuildersKt;

public abstract class SubauthModule_ProvideTargetingServiceProviderFactory implements Provider {
  public static TargetingServiceProvider provideTargetingServiceProvider(SubauthModule instance,
      Application application, DataStore preferencesDataStore,
      NYTTargetingAPI nytTargetingAPI, NYTCookieProvider nytCookieProvider,
      TargetingStore targetingStore, SubauthNetworkStatus subauthNetworkStatus) {
    String overrideKey = application.getString(R.string.subauth_override_targeting_data);
    // Reads the dev-settings override flag synchronously.
    Boolean useDevSettingsOverride = (Boolean) BuildersKt.e(
        new SubauthModule$provideTargetingServiceProvider$useDevSettingsOverride$1(preferencesDataStore,
            overrideKey, null));
    // A null result counts as false, so the network-backed TargetingService is the default.
    // Because the choice is made per call, flipping the flag later does not swap a provider that
    // was already created.
    if (useDevSettingsOverride != null ? useDevSettingsOverride.booleanValue() : false) {
      return new DevSettingsTargetingService(preferencesDataStore, application);
    }
    return new TargetingService(nytTargetingAPI, nytCookieProvider, targetingStore, subauthNetworkStatus);
  }
}
