/*
 * Builds a MockPurrGraphQLFactory from the app's default SharedPreferences and the Resources held
 * by the dependency provider.
 */
package com.peltador.android.subauth.core.di;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.peltador.android.subauth.core.devsettings.purr.MockPurrGraphQLFactory;

import dagger.internal.Provider;

import java.util.Objects;

public abstract class BaseNetworkModule_ProvideMockPurrGraphQLFactory$subauth_coreFactory implements Provider {
  public static MockPurrGraphQLFactory provideMockPurrGraphQLFactory(BaseNetworkModule instance,
      SubauthDependencyProvider dependencyProvider) {
    // getClass() on each argument throws NullPointerException early if a parameter is null.
    instance.getClass();
    dependencyProvider.getClass();
    // The cast means the provider must be a SubauthDependencyProviderImpl, or ClassCastException
    // is thrown.
    SubauthDependencyProviderImpl impl = (SubauthDependencyProviderImpl) dependencyProvider;
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(impl.context);
    Resources resources = impl.resources;
    return new MockPurrGraphQLFactory(Objects.requireNonNull(preferences), resources);
  }
}
