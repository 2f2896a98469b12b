/*
 * Chooses a CrossAppAnonStore from the application's package name. When CrossAppLoginProviderApp
 * recognises the package, it returns a DefaultCrossAppAnonStore backed by a shared key-value store
 * named cross-app-anon. That store is built from the provider's context and the known-app entry
 * for the same package.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.sharedkeyvalue.KnownNytApps;
import com.peltador.android.sharedkeyvalue.SharedKeyValueStore;
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore;
import com.peltador.android.subauth.core.auth.provider.CrossAppLoginProviderApp;
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppAnonStore;
import com.peltador.android.subauth.core.auth.provider.crossapp.DefaultCrossAppAnonStore;

import dagger.internal.Provider;

public abstract class SubauthModule_ProvideCrossAppAnonStoreFactory implements Provider {
  public static CrossAppAnonStore provideCrossAppAnonStore(SubauthModule instance,
      SubauthDependencyProvider dependencyProvider) {
    instance.getClass();
    dependencyProvider.getClass();
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) dependencyProvider;
    String packageName = impl.application.getPackageName();
    // A null package name throws here, before the provider lookup.
    packageName.getClass();
    // Apps that are not cross-app login providers get a disabled store
    if (CrossAppLoginProviderApp.Companion.fromPackageName(packageName) == null) {
      return CrossAppAnonStore.Disabled.INSTANCE;
    }
    // The store is created only after the package has passed the lookup above, so apps that fail
    // the lookup never open one.
    DefaultCrossAppKeyValueStore store = SharedKeyValueStore.createCrossAppStore(8, impl.context, "cross-app-anon",
        KnownNytApps.forPackageName(packageName));
    return new DefaultCrossAppAnonStore(store);
  }
}
