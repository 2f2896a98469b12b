/*
 * Supplies a SubauthET2DataProvider made by GamesET2ProviderModule from a SubauthClient. The
 * client comes from its Provider on each get(), and the static method forwards it to the module
 * and refuses a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.integrations.et2.provider.SubauthET2DataProvider;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GamesET2ProviderModule_ProvideSubauthET2DataProviderFactory implements Factory<SubauthET2DataProvider> {
  private final GamesET2ProviderModule module;

  /**
   * Typed as SubauthClient rather than the SubauthRxJavaClient or GamesSubauthClient used by other
   * factories here, so a binding for this exact type must exist in the graph.
   */
  private final Provider<SubauthClient> clientProvider;

  public GamesET2ProviderModule_ProvideSubauthET2DataProviderFactory(GamesET2ProviderModule module,
      Provider<SubauthClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public SubauthET2DataProvider get() {
    return provideSubauthET2DataProvider(module, clientProvider.get());
  }

  public static SubauthET2DataProvider provideSubauthET2DataProvider(GamesET2ProviderModule instance,
      SubauthClient client) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubauthET2DataProvider(client));
  }
}
