/*
 * Builds DisplayNameHelper instances for Dagger from three providers: the leaderboard network API,
 * LeaderboardPreferences and AppEntitlements. Each get() asks every provider for a value in that
 * order and passes them to newInstance, which calls the constructor directly.
 */
package com.peltador.games.features.leaderboard;

import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisplayNameHelper_Factory implements Factory<DisplayNameHelper> {
  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  public DisplayNameHelper_Factory(Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<AppEntitlements> entitlementsProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.entitlementsProvider = entitlementsProvider;
  }

  @Override
  public DisplayNameHelper get() {
    // A new DisplayNameHelper is made on every call; whether its dependencies are shared between
    // helpers depends only on what each provider returns.
    return newInstance(apiProvider.get(), preferencesProvider.get(), entitlementsProvider.get());
  }

  /**
   * Argument order here must match the DisplayNameHelper constructor.
   */
  public static DisplayNameHelper newInstance(LeaderboardNetworkAPI api,
      LeaderboardPreferences preferences, AppEntitlements entitlements) {
    return new DisplayNameHelper(api, preferences, entitlements);
  }
}
