/*
 * Builds the SubauthPurchaseManager from the injected user, details, cookie, database, session,
 * network, storefront, Moshi, data store, listener and free-month collaborators, plus the
 * provider's resources and a store package name derived from the context. Besides building the
 * manager, it registers a new InAppMessageLifecycleCallbacks on the Application. That object is
 * separate from the returned manager: nothing shown links the two. The provider must be a
 * SubauthDependencyProviderImpl for the cast to succeed.
 */
package com.peltador.android.subauth.core.di;

import android.content.res.Resources;

import androidx.datastore.core.DataStore;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.api.providers.SessionRefreshProvider;
import com.peltador.android.subauth.core.api.providers.UserDetailsProvider;
import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.database.providers.PurchaseDatabaseProvider;
import com.peltador.android.subauth.core.database.providers.UserDataDatabaseProvider;
import com.peltador.android.subauth.core.freemonth.FreeMonthClient;
import com.peltador.android.subauth.core.purchase.InAppMessageLifecycleCallbacks;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseNetworkManager;
import com.peltador.android.subauth.core.purchase.storefront.GoogleStoreFront;
import com.peltador.android.subauth.core.util.SubauthNetworkStatus;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

import kotlin.text.StringsKt;

import unnamed.Helpers;

public abstract class SubauthModule_ProvideSubauthPurchaseManagerFactory implements Provider {
  public static SubauthPurchaseManager provideSubauthPurchaseManager(SubauthModule instance,
      SubauthDependencyProvider deps, NYTUser nytUser, UserDetailsProvider userDetailsProvider,
      NYTCookieProvider nytCookieProvider, UserDataDatabaseProvider userDataDatabaseProvider,
      PurchaseDatabaseProvider purchaseDatabaseProvider,
      SessionRefreshProvider sessionRefreshProvider,
      SubauthPurchaseNetworkManager subauthPurchaseNetworkManager,
      GoogleStoreFront googleStoreFront, Moshi moshi,
      DataStore preferencesDataStore,
      SubauthListenerManager subauthListenerManager,
      SubauthNetworkStatus subauthNetworkStatus, FreeMonthClient freeMonthClient) {
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) deps;
    // The name read here feeds the debug check below; the 6 passed to Helpers.dropLast matches the
    // six characters of ".debug", so a package app.debug is handed on as app, and a name without
    // that suffix is passed on unchanged.
    String packageName = impl.context.getPackageName();
    // Debug builds use the package name without its ".debug" suffix.
    String storePackageName = StringsKt.o(packageName, ".debug", false)
        ? Helpers.dropLast(6, 0, packageName) : packageName;
    Resources resources = impl.resources;
    SubauthPurchaseManager purchaseManager = new SubauthPurchaseManager(nytUser, userDetailsProvider,
        userDataDatabaseProvider, nytCookieProvider, purchaseDatabaseProvider, sessionRefreshProvider,
        subauthPurchaseNetworkManager, subauthNetworkStatus, googleStoreFront, storePackageName, resources,
        moshi, preferencesDataStore, subauthListenerManager, freeMonthClient);
    // No reference to these callbacks is kept in this method, so the Application's registration is
    // what holds them; each call adds one more registration.
    impl.application.registerActivityLifecycleCallbacks(new InAppMessageLifecycleCallbacks());
    return purchaseManager;
  }
}
