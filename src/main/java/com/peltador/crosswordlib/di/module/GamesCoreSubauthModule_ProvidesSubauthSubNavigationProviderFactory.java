/*
 * Supplies the SubauthSubNavigationProvider by letting GamesCoreSubauthModule combine a
 * SubauthRxJavaClient with the AppEntitlements. get() resolves the client before the entitlements,
 * and the static method passes both to the module and null-checks what it returns. Each get()
 * repeats the whole call, and the factory keeps nothing between calls.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.designsystem.providers.SubauthSubNavigationProvider;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GamesCoreSubauthModule_ProvidesSubauthSubNavigationProviderFactory implements Factory<SubauthSubNavigationProvider> {
  private final GamesCoreSubauthModule module;

  private final Provider<SubauthRxJavaClient> clientProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  public GamesCoreSubauthModule_ProvidesSubauthSubNavigationProviderFactory(
      GamesCoreSubauthModule module, Provider<SubauthRxJavaClient> clientProvider,
      Provider<AppEntitlements> entitlementsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.entitlementsProvider = entitlementsProvider;
  }

  @Override
  public SubauthSubNavigationProvider get() {
    // The client is resolved first, so if that throws, the entitlements provider is never asked.
    return providesSubauthSubNavigationProvider(module, clientProvider.get(), entitlementsProvider.get());
  }

  public static SubauthSubNavigationProvider providesSubauthSubNavigationProvider(
      GamesCoreSubauthModule instance, SubauthRxJavaClient client,
      AppEntitlements entitlements) {
    // checkNotNullFromProvides throws a NullPointerException for a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideSubauthSubNavigationProvider(client, entitlements));
  }
}
