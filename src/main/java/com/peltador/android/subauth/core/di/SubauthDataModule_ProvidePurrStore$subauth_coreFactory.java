/*
 * Builds a PurrStoreImpl from two SharedPreferences stores and the cookie provider. One store is a
 * named compliance file opened on the application; the other is the default preferences of the
 * provider's context.
 */
package com.peltador.android.subauth.core.di;

import androidx.preference.PreferenceManager;

import com.peltador.android.subauth.core.database.providers.NYTCookieProvider;
import com.peltador.android.subauth.core.database.purr.PurrStoreImpl;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class SubauthDataModule_ProvidePurrStore$subauth_coreFactory implements Provider {
  public static PurrStoreImpl providePurrStore(SubauthDataModule instance,
      SubauthDependencyProvider dependencyProvider, NYTCookieProvider nytCookieProvider) {
    instance.getClass();
    dependencyProvider.getClass();
    nytCookieProvider.getClass();
    SubauthDependencyProviderImpl impl;
    // Mode 0 is Context.MODE_PRIVATE. Both preference objects pass through requireNonNull before
    // they reach the constructor.
    return new PurrStoreImpl(Objects.requireNonNull((impl = (SubauthDependencyProviderImpl) dependencyProvider).application
        .getSharedPreferences("com.peltador.android.compliance.purr", 0)),
        Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(impl.context)), nytCookieProvider);
  }
}
