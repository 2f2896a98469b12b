/*
 * Fills the nineteen injected fields of a FeaturedView from Dagger providers. The constructor
 * stores one provider per field. injectMembers then resolves each provider once and passes the
 * value to a matching static setter, which writes the field directly. The setters are public and
 * static, so a single field can be set without building this injector. The values cover data
 * access, networking, entitlements, analytics, a coroutine dispatcher, a model store and a refresh
 * Observable.
 */
package com.peltador.crosswordlib.view;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.android.external.store3.base.impl.Store;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.data.datastore.userstate.ShowNewHomeOnboardingRepository;
import com.peltador.crossword.data.library.database.dao.CommitLogDao;
import com.peltador.crossword.data.library.database.dao.GameStateDao;
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI;
import com.peltador.crossword.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.crossword.integrations.et2.models.PageMetaHolder;
import com.peltador.crossword.integrations.et2.provider.ReferringSourceDataProvider;
import com.peltador.crossword.integrations.performance.trackers.FeaturedViewPerformanceTracker;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.crosswordlib.DateTextHelper;
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper;
import com.peltador.crosswordlib.presenter.FeaturedViewPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import io.reactivex.Observable;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
public final class FeaturedView_MembersInjector implements MembersInjector<FeaturedView> {
  /**
   * Providers are held rather than values, so each injectMembers call asks for values again.
   * Whether those are new objects or shared ones depends on each binding's scope.
   */
  private final Provider<GamePreloaderRx> gamePreloaderRxProvider;

  private final Provider<SubauthRxJavaClient> subauthClientProvider;

  private final Provider<DateTextHelper> dateTextHelperProvider;

  private final Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider;

  private final Provider<GameStateDao> gameStateDaoProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<AnalyticsEventSink> analyticsEventObserverProvider;

  private final Provider<PageMetaHolder> pageMetaHolderProvider;

  /**
   * The presenter is assigned like any other field. This class does no attaching or setup on it.
   */
  private final Provider<FeaturedViewPresenter> presenterProvider;

  private final Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider;

  private final Provider<GameNetworkAPI> gameNetworkAPIProvider;

  private final Provider<AppEntitlements> appEntitlementsProvider;

  private final Provider<CommitLogDao> commitLogDaoProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * Store here, and Observable further down, are raw types, so no type argument is checked when
   * these values are assigned or read through the fields.
   */
  private final Provider<Store> featuredGamesModelStoreProvider;

  private final Provider<ReferringSourceDataProvider> referringSourceDataProviderProvider;

  private final Provider<FeaturedViewPerformanceTracker> featuredViewPerformanceTrackerProvider;

  private final Provider<Observable> refreshTriggerObservableProvider;

  private final Provider<ShowNewHomeOnboardingRepository> showNewHomeOnboardingRepositoryProvider;

  /**
   * Parameters are positional. Each one is stored unchanged with no null check, so a null provider
   * only shows up as a NullPointerException when injectMembers calls get() on it.
   */
  public FeaturedView_MembersInjector(Provider<GamePreloaderRx> gamePreloaderRxProvider,
      Provider<SubauthRxJavaClient> subauthClientProvider,
      Provider<DateTextHelper> dateTextHelperProvider,
      Provider<CrosswordPuzzlePreferences> crosswordPuzzlePreferencesProvider,
      Provider<GameStateDao> gameStateDaoProvider, Provider<AppPreferences> appPreferencesProvider,
      Provider<AnalyticsEventSink> analyticsEventObserverProvider,
      Provider<PageMetaHolder> pageMetaHolderProvider,
      Provider<FeaturedViewPresenter> presenterProvider,
      Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider,
      Provider<GameNetworkAPI> gameNetworkAPIProvider,
      Provider<AppEntitlements> appEntitlementsProvider,
      Provider<CommitLogDao> commitLogDaoProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<Store> featuredGamesModelStoreProvider,
      Provider<ReferringSourceDataProvider> referringSourceDataProviderProvider,
      Provider<FeaturedViewPerformanceTracker> featuredViewPerformanceTrackerProvider,
      Provider<Observable> refreshTriggerObservableProvider,
      Provider<ShowNewHomeOnboardingRepository> showNewHomeOnboardingRepositoryProvider) {
    this.gamePreloaderRxProvider = gamePreloaderRxProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.dateTextHelperProvider = dateTextHelperProvider;
    this.crosswordPuzzlePreferencesProvider = crosswordPuzzlePreferencesProvider;
    this.gameStateDaoProvider = gameStateDaoProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.analyticsEventObserverProvider = analyticsEventObserverProvider;
    this.pageMetaHolderProvider = pageMetaHolderProvider;
    this.presenterProvider = presenterProvider;
    this.productLandingActivityLaunchHelperProvider = productLandingActivityLaunchHelperProvider;
    this.gameNetworkAPIProvider = gameNetworkAPIProvider;
    this.appEntitlementsProvider = appEntitlementsProvider;
    this.commitLogDaoProvider = commitLogDaoProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.featuredGamesModelStoreProvider = featuredGamesModelStoreProvider;
    this.referringSourceDataProviderProvider = referringSourceDataProviderProvider;
    this.featuredViewPerformanceTrackerProvider = featuredViewPerformanceTrackerProvider;
    this.refreshTriggerObservableProvider = refreshTriggerObservableProvider;
    this.showNewHomeOnboardingRepositoryProvider = showNewHomeOnboardingRepositoryProvider;
  }

  @Override
  public void injectMembers(FeaturedView instance) {
    // Each provider's get() runs just before its setter, in the listed order. If one throws, the
    // fields set earlier keep their new values and every later field is left unassigned by this
    // call.
    injectGamePreloaderRx(instance, gamePreloaderRxProvider.get());
    injectSubauthClient(instance, subauthClientProvider.get());
    injectDateTextHelper(instance, dateTextHelperProvider.get());
    injectCrosswordPuzzlePreferences(instance, crosswordPuzzlePreferencesProvider.get());
    injectGameStateDao(instance, gameStateDaoProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
    injectAnalyticsEventObserver(instance, analyticsEventObserverProvider.get());
    injectPageMetaHolder(instance, pageMetaHolderProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectProductLandingActivityLaunchHelper(instance, productLandingActivityLaunchHelperProvider.get());
    injectGameNetworkAPI(instance, gameNetworkAPIProvider.get());
    injectAppEntitlements(instance, appEntitlementsProvider.get());
    injectCommitLogDao(instance, commitLogDaoProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
    injectFeaturedGamesModelStore(instance, featuredGamesModelStoreProvider.get());
    injectReferringSourceDataProvider(instance, referringSourceDataProviderProvider.get());
    injectFeaturedViewPerformanceTracker(instance, featuredViewPerformanceTrackerProvider.get());
    injectRefreshTriggerObservable(instance, refreshTriggerObservableProvider.get());
    // This is the last assignment. Once it returns, this call has written each of the nineteen
    // fields exactly once.
    injectShowNewHomeOnboardingRepository(instance, showNewHomeOnboardingRepositoryProvider.get());
  }

  /**
   * Each static setter is a plain field assignment. It accepts null, runs no validation, and
   * writes the field directly, so the matching FeaturedView field must not be private.
   */
  public static void injectGamePreloaderRx(FeaturedView instance, GamePreloaderRx gamePreloaderRx) {
    instance.gamePreloaderRx = gamePreloaderRx;
  }

  /**
   * Calling a setter again overwrites the earlier value. Nothing here stops a second injection;
   * Hilt_FeaturedView's injected flag is what limits it to one.
   */
  public static void injectSubauthClient(FeaturedView instance,
      SubauthRxJavaClient subauthClient) {
    instance.subauthClient = subauthClient;
  }

  public static void injectDateTextHelper(FeaturedView instance, DateTextHelper dateTextHelper) {
    instance.dateTextHelper = dateTextHelper;
  }

  public static void injectCrosswordPuzzlePreferences(FeaturedView instance,
      CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
    instance.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
  }

  public static void injectGameStateDao(FeaturedView instance, GameStateDao gameStateDao) {
    instance.gameStateDao = gameStateDao;
  }

  public static void injectAppPreferences(FeaturedView instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  /**
   * The method and field are named analyticsEventObserver while the type is AnalyticsEventSink.
   * This setter writes the field by that name, so renaming the field in FeaturedView means
   * changing this line too.
   */
  public static void injectAnalyticsEventObserver(FeaturedView instance,
      AnalyticsEventSink analyticsEventObserver) {
    instance.analyticsEventObserver = analyticsEventObserver;
  }

  public static void injectPageMetaHolder(FeaturedView instance, PageMetaHolder pageMetaHolder) {
    instance.pageMetaHolder = pageMetaHolder;
  }

  public static void injectPresenter(FeaturedView instance, FeaturedViewPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectProductLandingActivityLaunchHelper(FeaturedView instance,
      ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
    instance.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
  }

  public static void injectGameNetworkAPI(FeaturedView instance, GameNetworkAPI gameNetworkAPI) {
    instance.gameNetworkAPI = gameNetworkAPI;
  }

  public static void injectAppEntitlements(FeaturedView instance, AppEntitlements appEntitlements) {
    instance.appEntitlements = appEntitlements;
  }

  public static void injectCommitLogDao(FeaturedView instance, CommitLogDao commitLogDao) {
    instance.commitLogDao = commitLogDao;
  }

  /**
   * The dispatcher is only stored. Nothing here switches threads, so the code that uses it decides
   * where the work runs.
   */
  public static void injectMainDispatcher(FeaturedView instance, CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }

  public static void injectFeaturedGamesModelStore(FeaturedView instance,
      Store featuredGamesModelStore) {
    instance.featuredGamesModelStore = featuredGamesModelStore;
  }

  public static void injectReferringSourceDataProvider(FeaturedView instance,
      ReferringSourceDataProvider referringSourceDataProvider) {
    instance.referringSourceDataProvider = referringSourceDataProvider;
  }

  public static void injectFeaturedViewPerformanceTracker(FeaturedView instance,
      FeaturedViewPerformanceTracker featuredViewPerformanceTracker) {
    instance.featuredViewPerformanceTracker = featuredViewPerformanceTracker;
  }

  /**
   * Because Observable is raw here, the type of item it emits is not checked at compile time.
   */
  public static void injectRefreshTriggerObservable(FeaturedView instance,
      Observable refreshTriggerObservable) {
    instance.refreshTriggerObservable = refreshTriggerObservable;
  }

  /**
   * Like every setter above, this is a direct assignment with no other effect, so calling it
   * outside injectMembers sets just this one field.
   */
  public static void injectShowNewHomeOnboardingRepository(FeaturedView instance,
      ShowNewHomeOnboardingRepository showNewHomeOnboardingRepository) {
    instance.showNewHomeOnboardingRepository = showNewHomeOnboardingRepository;
  }
}
