/*
 * Creates a MockSubauthGraphQLFactory backed by the default SharedPreferences of the provider's
 * context, plus the provider's Resources.
 */
package com.peltador.android.subauth.core.di;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.peltador.android.subauth.core.devsettings.MockSubauthGraphQLFactory;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class BaseNetworkModule_ProvideMockSubauthGraphQLFactory$subauth_coreFactory implements Provider {
  public static MockSubauthGraphQLFactory provideMockSubauthGraphQLFactory(
      BaseNetworkModule instance, SubauthDependencyProvider dependencyProvider) {
    // Null checks via getClass() reject a missing module or provider before any work is done.
    instance.getClass();
    dependencyProvider.getClass();
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) dependencyProvider;
    // Objects.requireNonNull turns a null preferences result into a NullPointerException instead
    // of passing null on.
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(impl.context);
    Resources resources = impl.resources;
    return new MockSubauthGraphQLFactory(Objects.requireNonNull(preferences), resources);
  }
}
