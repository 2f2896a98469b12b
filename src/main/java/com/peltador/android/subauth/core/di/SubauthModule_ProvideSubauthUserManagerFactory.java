/*
 * Builds the SubauthUserManager from injected network, storage, session, targeting and cross-app
 * collaborators, plus values read from the dependency provider and Android settings. Those values
 * are resources, SSO parameters, the header function, the device id, the app version and the
 * application's content resolver. Both cross-app stores are passed straight through, so the
 * manager receives whatever the cross-app login factory chose, including the Disabled store.
 */
package com.peltador.android.subauth.core.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.api.providers.SessionRefreshProvider;
import com.peltador.android.subauth.core.api.providers.SubauthSSOProviderAPI;
import com.peltador.android.subauth.core.api.providers.TargetingServiceProvider;
import com.peltador.android.subauth.core.api.providers.UserDetailsProvider;
import com.peltador.android.subauth.core.auth.SubauthUserManager;
import com.peltador.android.subauth.core.auth.network.UserAPI;
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppAnonStore;
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginStore;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.util.SubauthNetworkStatus;
import com.peltador.android.subauth.credentialmanager.SubauthSSO;

import dagger.internal.Provider;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public abstract class SubauthModule_ProvideSubauthUserManagerFactory implements Provider {
  public static SubauthUserManager provideSubauthUserManager(SubauthModule instance,
      SubauthDependencyProvider deps, NYTUser nytUser, UserAPI userAPI,
      UserDetailsProvider userDetailsProvider, NYTCookieProvider nytCookieProvider,
      SessionRefreshProvider sessionRefreshProvider,
      TargetingServiceProvider targetingServiceProvider,
      DataStore preferencesDataStore,
      SubauthListenerManager subauthListenerManager,
      SubauthNetworkStatus subauthNetworkStatus, CrossAppLoginStore crossAppLoginStore,
      CrossAppAnonStore crossAppAnonStore) {
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) deps;
    Resources resources = impl.resources;
    // The Application rather than impl.context is used as the context here, so both
    // content-resolver reads below go through the application.
    Context context = impl.application;
    SubauthSSOProviderAPI ssoProvider = impl.ssoProvider;
    Map ssoParams;
    // ssoParams becomes an empty map in two cases: no SSO provider is set, or the provider's
    // config holds null params. Any provider present is cast to SubauthSSO, so another
    // implementation would throw ClassCastException.
    if (ssoProvider == null || (ssoParams = ((SubauthSSO) ssoProvider).config.params) == null) {
      ssoParams = MapsKt.emptyMap();
    }
    Function1 headerFunction = impl.headerFunction;
    // Reads the secure setting stored under the key "android_id"; Settings.Secure.getString
    // returns null when that setting is absent, and the value is passed on as it is.
    String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
    String appVersion = impl.appVersion;
    ContentResolver contentResolver = context.getContentResolver();
    context.getPackageName();
    return new SubauthUserManager(resources, nytUser, userAPI, subauthNetworkStatus, userDetailsProvider,
        nytCookieProvider, sessionRefreshProvider, ssoParams, headerFunction, androidId, appVersion,
        targetingServiceProvider, preferencesDataStore, subauthListenerManager, contentResolver,
        crossAppLoginStore, crossAppAnonStore);
  }
}
