/*
 * Builds a LeaderboardBasePresenter from five Providers: a subauth RxJava client, leaderboard
 * preferences, a user sync helper, a post-auth offer manager and a Kotlin CoroutineDispatcher. The
 * constructor only stores them. Each get() pulls one value from every provider in declaration
 * order and passes them through newInstance to the presenter constructor.
 */
package com.peltador.games.features.leaderboard.presenter;

import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.games.features.leaderboard.LeaderboardUserSyncHelper;
import com.peltador.games.features.postoffer.control.PostAuthOfferManager;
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

  // The dispatcher is a kotlinx CoroutineDispatcher, unlike the RxJava Schedulers taken by the
  // other presenter factories in this package.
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
    // Each call makes a new LeaderboardBasePresenter. DisplayNamePresenter_Factory and
    // WelcomeScreenPresenter_Factory take a Provider of this type, and which instance they receive
    // is decided by that provider's binding.
    return newInstance(clientProvider.get(), preferencesProvider.get(), userSyncHelperProvider.get(), offerManagerProvider.get(), dispatcherProvider.get());
  }

  public static LeaderboardBasePresenter newInstance(SubauthRxJavaClient client,
      LeaderboardPreferences preferences, LeaderboardUserSyncHelper userSyncHelper,
      PostAuthOfferManager offerManager, CoroutineDispatcher dispatcher) {
    return new LeaderboardBasePresenter(client, preferences, userSyncHelper, offerManager, dispatcher);
  }
}
