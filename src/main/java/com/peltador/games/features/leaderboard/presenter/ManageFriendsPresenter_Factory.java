/*
 * Builds a ManageFriendsPresenter from the same ten dependencies, in the same order, as
 * ManageBlockedPresenter_Factory: a raw Store, entitlements, the network API, a display-name
 * helper, preferences, a connections formatter, two Schedulers, an analytics sink and a network
 * status source. Providers are kept untouched until get(), which reads each one once and forwards
 * the values through newInstance, so every get() creates a new presenter.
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
public final class ManageFriendsPresenter_Factory implements Factory<ManageFriendsPresenter> {
  // Store appears without type arguments, which the rawtypes entry in the class suppression
  // allows.
  private final Provider<Store> storeProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  // Entitlements precede the API in this factory, whereas ConfirmRequestsPresenter_Factory takes
  // the API first. Keep the fields, constructor, get() and newInstance in the
  // ManageFriendsPresenter constructor's order.
  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<DisplayNameHelper> displayNameHelperProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<ConnectionsResponseFormatter> formatterProvider;

  // Both providers yield a Scheduler, so position alone decides that the first goes to the seventh
  // constructor argument and the second to the eighth. Swapping them still compiles.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  // The name ends in Provider, yet the field holds a Provider of NetworkStatusProvider. get()
  // returns the NetworkStatusProvider object, not a status value.
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  public ManageFriendsPresenter_Factory(Provider<Store> storeProvider,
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
  public ManageFriendsPresenter get() {
    // A null provider passed to the constructor is not rejected there; it surfaces here as a
    // NullPointerException when get() is called.
    return newInstance(storeProvider.get(), entitlementsProvider.get(), apiProvider.get(), displayNameHelperProvider.get(), preferencesProvider.get(), formatterProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get(), sinkProvider.get(), networkStatusProvider.get());
  }

  public static ManageFriendsPresenter newInstance(Store store, AppEntitlements entitlements,
      LeaderboardNetworkAPI api, DisplayNameHelper displayNameHelper,
      LeaderboardPreferences preferences, ConnectionsResponseFormatter formatter,
      Scheduler scheduler, Scheduler secondScheduler, AnalyticsEventSink sink,
      NetworkStatusProvider networkStatus) {
    return new ManageFriendsPresenter(store, entitlements, api, displayNameHelper, preferences, formatter, scheduler, secondScheduler, sink, networkStatus);
  }
}
