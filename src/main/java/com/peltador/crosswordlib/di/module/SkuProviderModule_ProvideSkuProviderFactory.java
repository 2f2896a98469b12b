/*
 * Supplies a SkuProvider by passing a SubauthRxJavaClient to SkuProviderModule.provideSkuProvider.
 * get() resolves the client and forwards it, with the module, to the static helper, which rejects
 * a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.util.email.SkuProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SkuProviderModule_ProvideSkuProviderFactory implements Factory<SkuProvider> {
  private SkuProviderModule module;

  private Provider<SubauthRxJavaClient> clientProvider;

  public static SkuProvider provideSkuProvider(
      SkuProviderModule instance, SubauthRxJavaClient client) {

    // checkNotNullFromProvides throws if provideSkuProvider returns null, so injected SkuProvider
    // references are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideSkuProvider(client));
  }

  @Override
  public SkuProvider get() {
    // The client comes from its provider on each call; this class stores no SkuProvider between
    // calls.
    return provideSkuProvider(this.module, clientProvider.get());
  }
}
