/*
 * Supplies a SubauthDataProvider to Dagger: get() takes a SubauthRxJavaClient from its provider
 * and passes it to provideSubauthDataProvider on the bridge module's shared instance.
 */
package com.peltador.crossword.integrations.subauth.di;

import com.peltador.crossword.data.library.providers.SubauthDataProvider;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthBridgeModule_ProvideSubauthDataProviderFactory implements Factory<SubauthDataProvider> {
  private Provider<SubauthRxJavaClient> clientProvider;

  public static SubauthDataProvider provideSubauthDataProvider(SubauthRxJavaClient client) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(
        SubauthBridgeModule.instance.provideSubauthDataProvider(client));
  }

  @Override
  public SubauthDataProvider get() {
    // Nothing is cached here, so each call resolves the client again and asks the module again.
    return provideSubauthDataProvider(clientProvider.get());
  }
}
