/*
 * Creates the NYTUserImpl from the dependency provider's nytUserConfig, the dev-settings
 * overrides, the listener manager, and the default SharedPreferences of the provider's context.
 */
package com.peltador.android.subauth.core.di;

import androidx.preference.PreferenceManager;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.devsettings.overrides.SubauthNYTUserDevSettingsOverrides;
import com.peltador.android.subauth.core.nytuser.NYTUserImpl;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class SubauthDataModule_ProvidesNYTUserImplFactory implements Provider {
  public static NYTUserImpl provideNYTUserImpl(SubauthDataModule instance,
      SubauthDependencyProvider dependencyProvider,
      SubauthNYTUserDevSettingsOverrides overrides, SubauthListenerManager subauthListenerManager) {
    // Every argument is null-checked first, so a missing dependency throws before any preferences
    // are read.
    instance.getClass();
    dependencyProvider.getClass();
    overrides.getClass();
    subauthListenerManager.getClass();
    SubauthDependencyProviderImpl impl;
    // The provider is cast once, and that single reference supplies both the config and the
    // context.
    return new NYTUserImpl((impl = (SubauthDependencyProviderImpl) dependencyProvider).nytUserConfig, overrides,
        subauthListenerManager, Objects.requireNonNull(PreferenceManager.getDefaultSharedPreferences(impl.context)));
  }
}
