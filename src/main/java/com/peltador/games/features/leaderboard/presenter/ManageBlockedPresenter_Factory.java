/*
 * Builds a ManageBlockedPresenter from ten Providers: a raw Store, entitlements, the leaderboard
 * network API, a display-name helper, preferences, a connections formatter, two Schedulers, an
 * analytics sink and a network status source. The constructor stores the providers and does not
 * touch them. get() reads each once and passes the results through newInstance to the presenter
 * constructor. The dependency list and its order match ManageFriendsPresenter_Factory exactly.
 */
package com.peltador.games.features.leaderboard.presenter;

import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.games.base.NetworkStatusProvider;
import com.peltador.games.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.features.leaderboard.DisplayNameHelper;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.games.features.leaderboard.models.ConnectionsResponseFormatter;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.AppEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageBlockedPresenter_Factory implements Factory<ManageBlockedPresenter> {
  // The raw Store type is permitted by the class-level rawtypes suppression.
  private final Provider<Store> storeProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  // apiProvider comes after entitlementsProvider here, unlike in ConfirmRequestsPresenter_Factory.
  // The order of the fields, constructor parameters and newInstance arguments must stay in step
  // with the ManageBlockedPresenter constructor.
  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<DisplayNameHelper> displayNameHelperProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<ConnectionsResponseFormatter> formatterProvider;

  // The two Scheduler providers are told apart only by position and map to the seventh and eighth
  // constructor arguments. Exchanging them compiles but hands the presenter swapped schedulers.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  public ManageBlockedPresenter_Factory(Provider<Store> storeProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<DisplayNameHelper> displayNameHelperProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<ConnectionsResponseFormatter> formatterProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<AnalyticsEventSink> sinkProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.storeProvider = storeProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.apiProvider = apiProvider;
    this.displayNameHelperProvider = displayNameHelperProvider;
    this.preferencesProvider = preferencesProvider;
    this.formatterProvider = formatterProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.sinkProvider = sinkProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public ManageBlockedPresenter get() {
    // Each call builds a new presenter. A null provider stored by the constructor only shows up
    // here, as a NullPointerException.
    return newInstance(storeProvider.get(), entitlementsProvider.get(), apiProvider.get(), displayNameHelperProvider.get(), preferencesProvider.get(), formatterProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get(), sinkProvider.get(), networkStatusProvider.get());
  }

  public static ManageBlockedPresenter newInstance(Store store, AppEntitlements entitlements,
      LeaderboardNetworkAPI api, DisplayNameHelper displayNameHelper,
      LeaderboardPreferences preferences, ConnectionsResponseFormatter formatter,
      Scheduler scheduler, Scheduler secondScheduler, AnalyticsEventSink sink,
      NetworkStatusProvider networkStatus) {
    return new ManageBlockedPresenter(store, entitlements, api, displayNameHelper, preferences, formatter, scheduler, secondScheduler, sink, networkStatus);
  }
}
