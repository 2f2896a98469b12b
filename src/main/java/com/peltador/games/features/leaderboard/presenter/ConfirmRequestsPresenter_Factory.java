/*
 * Builds a ConfirmRequestsPresenter from ten Providers: a raw Store, the leaderboard network API,
 * entitlements, preferences, a display-name helper, a connections formatter, two Schedulers, an
 * analytics sink and a network status source. The constructor stores the providers without calling
 * them. get() dereferences every one in parameter order and passes the values through newInstance
 * to the presenter constructor, so each get() yields a new presenter.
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
public final class ConfirmRequestsPresenter_Factory implements Factory<ConfirmRequestsPresenter> {
  // Store is used without type arguments, and the class-level rawtypes suppression covers that.
  private final Provider<Store> storeProvider;

  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<DisplayNameHelper> displayNameHelperProvider;

  private final Provider<ConnectionsResponseFormatter> formatterProvider;

  // schedulerProvider and secondSchedulerProvider have the same type, so only their order in get()
  // and newInstance keeps them apart. They become the seventh and eighth presenter arguments, and
  // exchanging them compiles without error.
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  // The field name ends in Provider but holds a Provider of NetworkStatusProvider. Calling get()
  // on it returns the NetworkStatusProvider object itself, not a status value.
  private final Provider<NetworkStatusProvider> networkStatusProvider;

  public ConfirmRequestsPresenter_Factory(Provider<Store> storeProvider,
      Provider<LeaderboardNetworkAPI> apiProvider,
      Provider<AppEntitlements> entitlementsProvider,
      Provider<LeaderboardPreferences> preferencesProvider,
      Provider<DisplayNameHelper> displayNameHelperProvider,
      Provider<ConnectionsResponseFormatter> formatterProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider,
      Provider<AnalyticsEventSink> sinkProvider,
      Provider<NetworkStatusProvider> networkStatusProvider) {
    this.storeProvider = storeProvider;
    this.apiProvider = apiProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.preferencesProvider = preferencesProvider;
    this.displayNameHelperProvider = displayNameHelperProvider;
    this.formatterProvider = formatterProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
    this.sinkProvider = sinkProvider;
    this.networkStatusProvider = networkStatusProvider;
  }

  @Override
  public ConfirmRequestsPresenter get() {
    return newInstance(storeProvider.get(), apiProvider.get(), entitlementsProvider.get(), preferencesProvider.get(), displayNameHelperProvider.get(), formatterProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get(), sinkProvider.get(), networkStatusProvider.get());
  }

  // The argument order here is store, api, entitlements. In ManageBlockedPresenter_Factory and
  // ManageFriendsPresenter_Factory, entitlements comes before api. Because the two types differ,
  // passing them in the wrong order to this method fails to compile rather than misbehaving.
  public static ConfirmRequestsPresenter newInstance(Store store, LeaderboardNetworkAPI api,
      AppEntitlements entitlements, LeaderboardPreferences preferences,
      DisplayNameHelper displayNameHelper, ConnectionsResponseFormatter formatter,
      Scheduler scheduler, Scheduler secondScheduler, AnalyticsEventSink sink,
      NetworkStatusProvider networkStatus) {
    return new ConfirmRequestsPresenter(store, api, entitlements, preferences, displayNameHelper, formatter, scheduler, secondScheduler, sink, networkStatus);
  }
}
