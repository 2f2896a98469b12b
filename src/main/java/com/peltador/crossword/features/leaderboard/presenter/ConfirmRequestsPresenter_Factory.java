/*
 * Supplies ConfirmRequestsPresenter instances through Dagger's Factory interface. The constructor
 * stores ten Providers, and get() resolves each one once per call, in field order. It passes the
 * ten results to the static newConfirmRequestsPresenter, which invokes the presenter constructor
 * with the same argument order. Nothing is cached, so each get() yields a new presenter.
 */
package com.peltador.crossword.features.leaderboard.presenter;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.games.base.NetworkStatusProvider;
import com.peltador.crossword.data.library.networking.api.LeaderboardNetworkAPI;
import com.peltador.games.features.leaderboard.DisplayNameHelper;
import com.peltador.games.features.leaderboard.LeaderboardPreferences;
import com.peltador.crossword.features.leaderboard.models.ConnectionsResponseFormatter;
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
  // Store is used as a raw type here and in the static builder, and the class-level rawtypes and
  // unchecked suppressions keep the compiler from warning about it.
  private final Provider<Store> storeProvider;

  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<DisplayNameHelper> displayNameHelperProvider;

  private final Provider<ConnectionsResponseFormatter> formatterProvider;

  private final Provider<Scheduler> schedulerProvider;

  // Shares its Provider<Scheduler> type with schedulerProvider, so the compiler cannot catch the
  // two being swapped. Their relative order must match the presenter constructor's parameters.
  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  // Callers must pass arguments in this order. Nine of the ten parameter types are distinct, so
  // only the two Scheduler providers can be exchanged without a compile error.
  public ConfirmRequestsPresenter_Factory(
      Provider<Store> storeProvider,
      Provider<LeaderboardNetworkAPI> apiProvider, Provider<AppEntitlements> entitlementsProvider,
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
    return newConfirmRequestsPresenter(
        storeProvider.get(),
        apiProvider.get(),
        entitlementsProvider.get(),
        preferencesProvider.get(),
        displayNameHelperProvider.get(),
        formatterProvider.get(),
        schedulerProvider.get(),
        secondSchedulerProvider.get(),
        sinkProvider.get(),
        networkStatusProvider.get());
  }

  // Lets code that already holds the resolved objects build a presenter without Providers. get()
  // delegates here, so both paths construct the presenter the same way and in the same argument
  // order.
  public static ConfirmRequestsPresenter newConfirmRequestsPresenter(
      Store store, LeaderboardNetworkAPI api,
      AppEntitlements entitlements, LeaderboardPreferences preferences,
      DisplayNameHelper displayNameHelper, ConnectionsResponseFormatter formatter,
      Scheduler scheduler, Scheduler secondScheduler, AnalyticsEventSink sink,
      NetworkStatusProvider networkStatusProvider) {
    return new ConfirmRequestsPresenter(store, api, entitlements, preferences, displayNameHelper, formatter, scheduler, secondScheduler, sink, networkStatusProvider);
  }
}
