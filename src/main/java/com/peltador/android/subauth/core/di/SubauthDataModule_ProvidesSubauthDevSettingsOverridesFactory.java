/*
 * Wraps the default SharedPreferences of the dependency provider's context in a
 * SubauthNYTUserDevSettingsOverrides.
 */
package com.peltador.android.subauth.core.di;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.peltador.android.subauth.core.devsettings.overrides.SubauthNYTUserDevSettingsOverrides;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class SubauthDataModule_ProvidesSubauthDevSettingsOverridesFactory implements Provider {
  public static SubauthNYTUserDevSettingsOverrides provideSubauthDevSettingsOverrides(
      SubauthDataModule instance, SubauthDependencyProvider dependencyProvider) {
    instance.getClass();
    dependencyProvider.getClass();
    // The cast to SubauthDependencyProviderImpl is needed to reach its context field, and it
    // throws for any other provider type.
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(((SubauthDependencyProviderImpl) dependencyProvider).context);
    // A null preferences result stops here with NullPointerException.
    return new SubauthNYTUserDevSettingsOverrides(Objects.requireNonNull(preferences));
  }
}
