/*
 * Supplies ManageBlockedPresenter instances to Dagger. The constructor keeps ten Providers, and
 * get() resolves each one once per call. It then forwards the values to the static
 * newManageBlockedPresenter, which calls the presenter constructor with matching argument order.
 * Only the Providers are stored, so repeated get() calls produce separate presenters.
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
public final class ManageBlockedPresenter_Factory implements Factory<ManageBlockedPresenter> {
  // The raw Store type appears here and in the static builder, and the class-level rawtypes and
  // unchecked suppressions silence the compiler warnings that would otherwise result.
  private final Provider<Store> storeProvider;

  private final Provider<AppEntitlements> entitlementsProvider;

  private final Provider<LeaderboardNetworkAPI> apiProvider;

  private final Provider<DisplayNameHelper> displayNameHelperProvider;

  private final Provider<LeaderboardPreferences> preferencesProvider;

  private final Provider<ConnectionsResponseFormatter> formatterProvider;

  private final Provider<Scheduler> schedulerProvider;

  // Typed identically to schedulerProvider, so a swap between the two would compile unnoticed.
  // Keep both in the order the presenter constructor expects.
  private final Provider<Scheduler> secondSchedulerProvider;

  private final Provider<AnalyticsEventSink> sinkProvider;

  private final Provider<NetworkStatusProvider> networkStatusProvider;

  // Entitlements come before the network API here, the reverse of
  // ConfirmRequestsPresenter_Factory. Those types differ, so a mismatch fails to compile rather
  // than silently misrouting a dependency.
  public ManageBlockedPresenter_Factory(
      Provider<Store> storeProvider,
      Provider<AppEntitlements> entitlementsProvider, Provider<LeaderboardNetworkAPI> apiProvider,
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
    return newManageBlockedPresenter(
        storeProvider.get(),
        entitlementsProvider.get(),
        apiProvider.get(),
        displayNameHelperProvider.get(),
        preferencesProvider.get(),
        formatterProvider.get(),
        schedulerProvider.get(),
        secondSchedulerProvider.get(),
        sinkProvider.get(),
        networkStatusProvider.get());
  }

  // Builds the presenter from objects a caller already holds, without any Providers. get() routes
  // through here, so both paths construct the presenter identically.
  public static ManageBlockedPresenter newManageBlockedPresenter(
      Store store, AppEntitlements entitlements,
      LeaderboardNetworkAPI api, DisplayNameHelper displayNameHelper,
      LeaderboardPreferences preferences, ConnectionsResponseFormatter formatter,
      Scheduler scheduler, Scheduler secondScheduler, AnalyticsEventSink sink,
      NetworkStatusProvider networkStatusProvider) {
    return new ManageBlockedPresenter(store, entitlements, api, displayNameHelper, preferences, formatter, scheduler, secondScheduler, sink, networkStatusProvider);
  }
}
