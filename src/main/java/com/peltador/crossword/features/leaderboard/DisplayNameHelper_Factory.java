/*
 * Dagger factory for DisplayNameHelper. get takes one value from each of the three providers, in
 * the order API, preferences, entitlements, and hands them to newInstance, which calls the
 * constructor. Callers that already hold the three values can use newInstance directly.
 */
package com.peltador.crossword.features.leaderboard;

import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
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
  private Provider<LeaderboardNetworkAPI> apiProvider;

  private Provider<LeaderboardPreferences> preferencesProvider;

  private Provider<AppEntitlements> entitlementsProvider;

  @Override
  public DisplayNameHelper get() {
    // Every call asks each provider again and constructs a new helper, so nothing is shared
    // between calls unless a provider caches.
    return newInstance(apiProvider.get(), preferencesProvider.get(), entitlementsProvider.get());
  }

  public static DisplayNameHelper newInstance(LeaderboardNetworkAPI api,
      LeaderboardPreferences preferences, AppEntitlements entitlements) {
    return new DisplayNameHelper(api, preferences, entitlements);
  }
}
