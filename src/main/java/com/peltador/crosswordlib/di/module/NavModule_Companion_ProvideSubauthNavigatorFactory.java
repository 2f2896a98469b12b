/*
 * Builds a SubauthNavigator by passing a SubauthRxJavaClient and a Context to the companion object
 * of NavModule. create and the constructor only store the two providers. The work happens in get,
 * which resolves both providers on each call and delegates to the static provideSubauthNavigator.
 */
package com.peltador.crosswordlib.di.module;

import android.content.Context;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crossword.navigation.SubauthNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NavModule_Companion_ProvideSubauthNavigatorFactory implements Factory<SubauthNavigator> {

  private Provider<SubauthRxJavaClient> clientProvider;

  private Provider<Context> contextProvider;

  public NavModule_Companion_ProvideSubauthNavigatorFactory(
      Provider<SubauthRxJavaClient> clientProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  public static NavModule_Companion_ProvideSubauthNavigatorFactory create(
      Provider<SubauthRxJavaClient> clientProvider, Provider<Context> contextProvider) {
    return new NavModule_Companion_ProvideSubauthNavigatorFactory(clientProvider, contextProvider);
  }

  public static SubauthNavigator provideSubauthNavigator(
      SubauthRxJavaClient client, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so callers never receive a null navigator.
    return Preconditions.checkNotNullFromProvides(NavModule.Companion.provideSubauthNavigator(client, context));
  }

  @Override
  public SubauthNavigator get() {
    return provideSubauthNavigator(clientProvider.get(), contextProvider.get());
  }
}
