/*
 * Dagger factory for the ArchivePresenter built by provideMiniArchivePresenter. It takes the same
 * thirteen dependencies, in the same order, as the daily archive factory and differs only in which
 * module method it calls. The constructor just records the module and providers. get() resolves
 * every dependency, then the static proxy invokes the module and rejects a null result with
 * NullPointerException. No result is cached, so every get() produces whatever the module returns
 * for freshly resolved inputs.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.crossword.data.library.repositories.GameDataInitializer;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.archive.ArchiveHistoryHelper;
import com.peltador.crosswordlib.archive.ArchivePresenter;
import com.peltador.crosswordlib.archive.ArchiveSchedulers;
import com.peltador.crosswordlib.gamestate.ArchiveDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideMiniArchivePresenterFactory implements Factory<ArchivePresenter> {
  private Provider<CrosswordPuzzlePreferences> preferencesProvider;

  private Provider<ArchiveDataSource> archiveDataSourceProvider;

  private Provider<ArchiveHistoryHelper> archiveHistoryHelperProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<AppEntitlements> appEntitlementsProvider;

  private Provider<SubauthRxJavaClient> subauthClientProvider;

  private Provider<AnalyticsEventSink> analyticsEventSinkProvider;

  private Provider<PostAuthOfferManager> postAuthOfferManagerProvider;

  // Raw-typed provider; the module receives its value under the parameter name
  // shouldShowPostAuthOfferObservableListViewHost.
  private Provider<Observable> observableProvider;

  private Provider<ArchiveSchedulers> archiveSchedulersProvider;

  // Resolved eleventh in get() and handed over as the dispatcher argument.
  private Provider<CoroutineDispatcher> dispatcherProvider;

  // Resolved twelfth and handed over as ioDispatcher; since both dispatcher providers have the
  // same type, mixing them up would compile without complaint.
  private Provider<CoroutineDispatcher> secondDispatcherProvider;

  private Provider<GameDataInitializer> gameDataInitializerProvider;

  private ActivityModule module;

  // Only stores its arguments; no provider is invoked and none is checked for null, so a bad
  // provider shows up only on the first get().
  public ActivityModule_ProvideMiniArchivePresenterFactory(ActivityModule module,
      Provider<CrosswordPuzzlePreferences> preferencesProvider,
      Provider<ArchiveDataSource> archiveDataSourceProvider,
      Provider<ArchiveHistoryHelper> archiveHistoryHelperProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<AnalyticsEventSink> analyticsEventSinkProvider,
      Provider<PostAuthOfferManager> postAuthOfferManagerProvider,
      Provider<Observable> observableProvider,
      Provider<ArchiveSchedulers> archiveSchedulersProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoroutineDispatcher> secondDispatcherProvider,
      Provider<GameDataInitializer> gameDataInitializerProvider) {
    // Plain field stores whose order does not matter, because nothing is resolved during
    // construction.
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.archiveDataSourceProvider = archiveDataSourceProvider;
    this.archiveHistoryHelperProvider = archiveHistoryHelperProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.appEntitlementsProvider = appEntitlementsProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.analyticsEventSinkProvider = analyticsEventSinkProvider;
    this.postAuthOfferManagerProvider = postAuthOfferManagerProvider;
    this.observableProvider = observableProvider;
    this.archiveSchedulersProvider = archiveSchedulersProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.secondDispatcherProvider = secondDispatcherProvider;
    this.gameDataInitializerProvider = gameDataInitializerProvider;
  }

  @Override
  public ArchivePresenter get() {
    // Evaluation is left to right, so preferencesProvider is asked first and
    // gameDataInitializerProvider last, and the module call comes after all thirteen. For example,
    // if observableProvider (ninth) throws, eight providers have already been asked, four are
    // skipped, and the module is never reached.
    return proxyProvideMiniArchivePresenter(this.module, preferencesProvider.get(), archiveDataSourceProvider.get(), archiveHistoryHelperProvider.get(), networkStatusProvider.get(), appEntitlementsProvider.get(), subauthClientProvider.get(), analyticsEventSinkProvider.get(), postAuthOfferManagerProvider.get(), observableProvider.get(), archiveSchedulersProvider.get(), dispatcherProvider.get(), secondDispatcherProvider.get(), gameDataInitializerProvider.get());
  }

  /** Proxies {@link ActivityModule#provideMiniArchivePresenter(CrosswordPuzzlePreferences, ArchiveDataSource, ArchiveHistoryHelper, NetworkStatus, AppEntitlements, SubauthRxJavaClient, AnalyticsEventSink, PostAuthOfferManager, Observable, ArchiveSchedulers, CoroutineDispatcher, CoroutineDispatcher, GameDataInitializer)}. */
  public static ArchivePresenter proxyProvideMiniArchivePresenter(ActivityModule instance,
      CrosswordPuzzlePreferences puzzlePreferences, ArchiveDataSource archiveDataSource,
      ArchiveHistoryHelper archiveHistoryHelper, NetworkStatus networkStatus,
      AppEntitlements appEntitlements, SubauthRxJavaClient subauthClient,
      AnalyticsEventSink analyticsEventSink, PostAuthOfferManager postAuthOfferManager,
      Observable shouldShowPostAuthOfferObservableListViewHost,
      ArchiveSchedulers archiveSchedulers, CoroutineDispatcher dispatcher,
      CoroutineDispatcher ioDispatcher, GameDataInitializer gameDataInitializer) {
    // The positions must line up with provideMiniArchivePresenter's parameters; a type mismatch
    // would fail to compile, but a swap of the two CoroutineDispatcher arguments would not.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMiniArchivePresenter(puzzlePreferences, archiveDataSource, archiveHistoryHelper, networkStatus, appEntitlements, subauthClient, analyticsEventSink, postAuthOfferManager, shouldShowPostAuthOfferObservableListViewHost, archiveSchedulers, dispatcher, ioDispatcher, gameDataInitializer));
  }
}
