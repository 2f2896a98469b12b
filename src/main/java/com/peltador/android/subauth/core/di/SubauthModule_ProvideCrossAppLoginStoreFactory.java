/*
 * Builds the cross-app login store for the running app from its package name. The package name is
 * mapped to a CrossAppLoginProviderApp, and when no mapping exists the shared Disabled instance is
 * returned before anything else is created. Otherwise one codec over the given Moshi, one shared
 * key-value store named "cross-app-login" and one migration are built. The same store, storage key
 * and codec instances go to both the migration and the DefaultCrossAppLoginStore, so both work on
 * one store under one key with one codec.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.sharedkeyvalue.KnownNytApps;
import com.peltador.android.sharedkeyvalue.SharedKeyValueStore;
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore;
import com.peltador.android.subauth.core.auth.provider.CrossAppLoginProviderApp;
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginCodec;
import com.peltador.android.subauth.core.auth.provider.crossapp.CrossAppLoginStore;
import com.peltador.android.subauth.core.auth.provider.crossapp.DefaultCrossAppLoginStore;
import com.peltador.android.subauth.core.auth.provider.crossapp.migration.CrossAppLoginMigration;
import com.peltador.android.subauth.core.database.SubauthDatabase;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class SubauthModule_ProvideCrossAppLoginStoreFactory implements Provider {
  public static CrossAppLoginStore provideCrossAppLoginStore(SubauthModule instance,
      SubauthDependencyProvider deps, SubauthDatabase database, Moshi moshi) {
    // deps must be a SubauthDependencyProviderImpl; any other implementation makes this cast throw
    // ClassCastException before any store is built.
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) deps;
    String packageName = impl.application.getPackageName();
    CrossAppLoginProviderApp app = CrossAppLoginProviderApp.Companion.fromPackageName(packageName);
    // Apps that take no part in cross-app login get a store that does nothing.
    if (app == null) {
      return CrossAppLoginStore.Disabled.INSTANCE;
    }
    String storageKey = app.storageKey;
    CrossAppLoginCodec codec = new CrossAppLoginCodec(moshi);
    DefaultCrossAppKeyValueStore store = SharedKeyValueStore.create(8, impl.context, "cross-app-login",
        KnownNytApps.forPackage(packageName));
    CrossAppLoginMigration migration = new CrossAppLoginMigration(store, storageKey, codec,
        database.crossAppLoginDao(), DefaultIoScheduler.c);
    return new DefaultCrossAppLoginStore(store, storageKey, codec, migration);
  }
}
