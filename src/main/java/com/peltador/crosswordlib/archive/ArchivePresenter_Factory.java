/*
 * Assembles an ArchivePresenter from thirteen dependencies, among them preferences, the archive
 * data source, the history helper, network status, entitlements, a subauth client, an analytics
 * sink, an offer manager, an RxJava Observable, the archive schedulers, two coroutine dispatchers
 * and a game data initializer. get() resolves every provider in turn and passes the values by
 * position to create, which calls the constructor.
 */
package com.peltador.crosswordlib.archive;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.data.library.repositories.GameDataInitializer;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.gamestate.ArchiveDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchivePresenter_Factory implements Factory<ArchivePresenter> {
  /**
   * All thirteen providers are raw, so type agreement is checked only by the casts in get() at
   * runtime.
   */
  private Provider preferencesProvider;

  private Provider sourceProvider;

  private Provider historyHelperProvider;

  private Provider networkStatusProvider;

  private Provider entitlementsProvider;

  private Provider clientProvider;

  private Provider sinkProvider;

  private Provider offerManagerProvider;

  /**
   * Held as a raw Observable, so the element type it emits is checked nowhere in this class.
   */
  private Provider observableProvider;

  private Provider schedulersProvider;

  private Provider dispatcherProvider;

  /**
   * Has the same type as dispatcherProvider, so swapping the two at construction compiles and runs
   * but gives each dispatcher to the other presenter parameter.
   */
  private Provider secondDispatcherProvider;

  private Provider initializerProvider;

  public ArchivePresenter_Factory(Provider preferencesProvider, Provider sourceProvider,
      Provider historyHelperProvider, Provider networkStatusProvider,
      Provider entitlementsProvider, Provider clientProvider, Provider sinkProvider,
      Provider offerManagerProvider, Provider observableProvider, Provider schedulersProvider,
      Provider dispatcherProvider, Provider secondDispatcherProvider,
      Provider initializerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.sourceProvider = sourceProvider;
    this.historyHelperProvider = historyHelperProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.entitlementsProvider = entitlementsProvider;
    this.clientProvider = clientProvider;
    this.sinkProvider = sinkProvider;
    this.offerManagerProvider = offerManagerProvider;
    this.observableProvider = observableProvider;
    this.schedulersProvider = schedulersProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
    this.initializerProvider = initializerProvider;
  }

  /**
   * Parameters follow the ArchivePresenter constructor order exactly, and the two
   * CoroutineDispatcher arguments are told apart only by position, not by name.
   */
  public static ArchivePresenter create(CrosswordPuzzlePreferences preferences,
      ArchiveDataSource source, ArchiveHistoryHelper historyHelper, NetworkStatus networkStatus,
      AppEntitlements entitlements, SubauthRxJavaClient client, AnalyticsEventSink sink,
      PostAuthOfferManager offerManager, Observable observable, ArchiveSchedulers schedulers,
      CoroutineDispatcher dispatcher, CoroutineDispatcher secondDispatcher,
      GameDataInitializer initializer) {
    return new ArchivePresenter(preferences, source, historyHelper, networkStatus, entitlements, client, sink, offerManager, observable, schedulers, dispatcher, secondDispatcher, initializer);
  }

  @Override
  public ArchivePresenter get() {
    // Each call resolves all providers again in declaration order and builds a new
    // ArchivePresenter; a provider yielding the wrong type throws ClassCastException at its cast,
    // and the providers after it are not reached.
    return create((CrosswordPuzzlePreferences) preferencesProvider.get(), (ArchiveDataSource) sourceProvider.get(), (ArchiveHistoryHelper) historyHelperProvider.get(), (NetworkStatus) networkStatusProvider.get(), (AppEntitlements) entitlementsProvider.get(), (SubauthRxJavaClient) clientProvider.get(), (AnalyticsEventSink) sinkProvider.get(), (PostAuthOfferManager) offerManagerProvider.get(), (Observable) observableProvider.get(), (ArchiveSchedulers) schedulersProvider.get(), (CoroutineDispatcher) dispatcherProvider.get(), (CoroutineDispatcher) secondDispatcherProvider.get(), (GameDataInitializer) initializerProvider.get());
  }
}
