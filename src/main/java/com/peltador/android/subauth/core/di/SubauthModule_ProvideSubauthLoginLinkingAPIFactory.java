/*
 * Creates a SubauthLoginLinkingAPIImpl around the purchase manager and hands it back after
 * starting the follow-up work below.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.api.client.NYTUser;
import com.peltador.android.subauth.core.purchase.SubauthLoginLinkingAPIImpl;
import com.peltador.android.subauth.core.purchase.SubauthPurchaseManager;

import dagger.internal.Provider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class SubauthModule_ProvideSubauthLoginLinkingAPIFactory implements Provider {
  public static SubauthLoginLinkingAPIImpl provideSubauthLoginLinkingAPI(SubauthModule instance,
      SubauthPurchaseManager subauthPurchaseManager, NYTUser nytUser,
      SubauthDependencyProvider deps) {
    SubauthLoginLinkingAPIImpl impl = new SubauthLoginLinkingAPIImpl(subauthPurchaseManager);
    ContextScope scope = subauthPurchaseManager.coroutineScope;
    // Reading Dispatchers makes sure its class is initialized before the main dispatcher is used.
    DefaultScheduler defaultScheduler = Dispatchers.a;
    // Passes the purchase manager's own scope, the main dispatcher and a new
    // SubauthModule$provideSubauthLoginLinkingAPI$1$1 block holding the purchase manager,
    // dependency provider, new API object and user to BuildersKt.c, then returns the same API
    // object that the block holds.
    BuildersKt.c(scope, MainDispatcherLoader.dispatcher, null,
        new SubauthModule$provideSubauthLoginLinkingAPI$1$1(subauthPurchaseManager, deps, impl, nytUser, null), 2);
    return impl;
  }
}
