/*
 * Creates LeaderboardBasePresenter objects for Dagger from five Providers. get() resolves each
 * Provider once per call and passes the values to newLeaderboardBasePresenter, so every call
 * builds a new presenter. Unlike the other presenter factories in this package, its threading
 * input is a coroutine dispatcher rather than RxJava schedulers.
 */
package com.peltador.crossword.features.leaderboard.presenter;

import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.crossword.features.leaderboard.LeaderboardUserSyncHelper;
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeaderboardBasePresenter_Factory implements Factory<LeaderboardBasePresenter> {
  private final Provider<SubauthRxJavaClient> clientProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<LeaderboardUserSyncHelper> userSyncHelperProvider;

  private final Provider<PostAuthOfferManager> offerManagerProvider;

  // The only threading dependency here is a kotlinx CoroutineDispatcher. Because its type is
  // distinct, there is no same-type ordering hazard like the one with paired Scheduler providers.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public LeaderboardBasePresenter_Factory(Provider<SubauthRxJavaClient> clientProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<LeaderboardUserSyncHelper> userSyncHelperProvider,
      Provider<PostAuthOfferManager> offerManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.userSyncHelperProvider = userSyncHelperProvider;
    this.offerManagerProvider = offerManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LeaderboardBasePresenter get() {
    // Each Provider's get() runs once per call, in argument order, before the presenter
    // constructor runs.
    return newLeaderboardBasePresenter(
        clientProvider.get(),
        preferencesProvider.get(),
        userSyncHelperProvider.get(),
        offerManagerProvider.get(),
        dispatcherProvider.get());
  }

  // Builds the presenter directly from resolved objects, in the same order that get() supplies
  // them.
  public static LeaderboardBasePresenter newLeaderboardBasePresenter(SubauthRxJavaClient client,
      LeaderboardPreferences preferences, LeaderboardUserSyncHelper userSyncHelper,
      PostAuthOfferManager offerManager, CoroutineDispatcher dispatcher) {
    return new LeaderboardBasePresenter(client, preferences, userSyncHelper, offerManager, dispatcher);
  }
}
