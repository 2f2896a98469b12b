/*
 * Static setters that write injected dependencies straight into a MainActivity's fields, one
 * setter per field. Each assigns its argument by reference as is: no null check, no copy and no
 * return value, and a second call replaces the first value. Because these writes compile from this
 * package, the target fields are neither private nor final. The class is abstract and holds no
 * state, so it is not instantiated directly, and the setters may be called in any order.
 */
package com.peltador.games.core.activity;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.performancetrackerclient.event.AppLaunchPerformanceTracker;
import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.statsig.StatsigManager;
import com.peltador.android.subauth.core.api.client.SubauthCoreClientAPI;
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.core.BonusDeepLinkResolver;
import com.peltador.games.core.DeepLinkRouter;
import com.peltador.games.core.ratings.HybridGamesInAppReviewController;
import com.peltador.games.core.util.AppThemeManager;
import com.peltador.games.data.library.database.dao.CrosswordProgressDao;
import com.peltador.games.data.library.repositories.GameDataInitializer;
import com.peltador.games.data.library.repositories.GamePreloaderRx;
import com.peltador.games.data.library.repositories.GetLatestAvailablePuzzleDateUseCase;
import com.peltador.games.data.library.repositories.labels.TabBadgeVisibilityRepository;
import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase;
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.data.library.utils.FirstRunModalGate;
import com.peltador.games.data.library.utils.InitialAppStartChecker;
import com.peltador.games.features.home.di.SplashViewModel;
import com.peltador.games.features.postoffer.control.PostAuthOfferManager;
import com.peltador.games.integrations.abra.AbraOverrideManager;
import com.peltador.games.integrations.ads.managers.PreGameAdManager;
import com.peltador.games.integrations.analytics.AnalyticsManager;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.et2.models.PageMetaHolder;
import com.peltador.games.integrations.iterate.IterateSurveyReporter;
import com.peltador.games.integrations.purr.client.GamesPurrClient;
import com.peltador.games.integrations.push.ui.permissions.PushPermissionHandler;
import com.peltador.games.integrations.statsig.StatsigOverrideManager;
import com.peltador.games.integrations.statsig.StatsigRefreshIntervalStore;
import com.peltador.games.integrations.subauth.AppEntitlements;
import com.peltador.games.integrations.subauth.SubauthRxJavaClient;
import com.peltador.subauth.ui.api.PurrUIClientAPI;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public abstract class MainActivity_MembersInjector {
   /**
    * Stores the NetworkStatus reference itself, so the activity sees later changes to that same
    * object rather than a snapshot.
    */
   public static void setNetworkStatus(MainActivity activity, NetworkStatus networkStatus) {
      activity.networkStatus = networkStatus;
   }

   /**
    * Fills only MainActivity's pageMetaHolder; PackDetailsActivity gets its own through a separate
    * injector.
    */
   public static void setPageMetaHolder(MainActivity activity, PageMetaHolder pageMetaHolder) {
      activity.pageMetaHolder = pageMetaHolder;
   }

   /**
    * A null argument would be stored as null, since nothing here checks it.
    */
   public static void setPoisonPill(MainActivity activity, PoisonPill poisonPill) {
      activity.poisonPill = poisonPill;
   }

   public static void setPostAuthOfferManager(MainActivity activity, PostAuthOfferManager postAuthOfferManager) {
      activity.postAuthOfferManager = postAuthOfferManager;
   }

   public static void setPreGameAdManager(MainActivity activity, PreGameAdManager preGameAdManager) {
      activity.preGameAdManager = preGameAdManager;
   }

   /**
    * Its parameter type sits in this same package, as no import covers it.
    */
   public static void setProductLandingActivityLaunchHelper(MainActivity activity, ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
      activity.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
   }

   /**
    * This setter and the next take the same PurrUIClientAPI type but fill two distinct fields;
    * neither touches the other.
    */
   public static void setPurrUI(MainActivity activity, PurrUIClientAPI purrUI) {
      activity.purrUI = purrUI;
   }

   /**
    * Passing the same instance here and to setPurrUI leaves both fields pointing at one object.
    */
   public static void setPurrUIClientAPI(MainActivity activity, PurrUIClientAPI purrUIClientAPI) {
      activity.purrUIClientAPI = purrUIClientAPI;
   }

   public static void setPushPermissionHandler(MainActivity activity, PushPermissionHandler pushPermissionHandler) {
      activity.pushPermissionHandler = pushPermissionHandler;
   }

   /**
    * Raw ImmutableSet, so its element type goes unchecked at compile time; the set itself cannot
    * change once built.
    */
   public static void setRoutes(MainActivity activity, ImmutableSet routes) {
      activity.routes = routes;
   }

   /**
    * Keeps the Provider itself, so no value is obtained until the activity calls get on it.
    */
   public static void setShowNewHomeAnimations(MainActivity activity, Provider showNewHomeAnimations) {
      activity.showNewHomeAnimations = showNewHomeAnimations;
   }

   /**
    * Stores the SplashViewModel it is given; this setter neither creates nor looks one up.
    */
   public static void setSplashViewModel(MainActivity activity, SplashViewModel splashViewModel) {
      activity.splashViewModel = splashViewModel;
   }

   /**
    * First of three Statsig-related setters, each filling its own field with its own type.
    */
   public static void setStatsigManager(MainActivity activity, StatsigManager statsigManager) {
      activity.statsigManager = statsigManager;
   }

   /**
    * Independent of setStatsigManager; either may be called first.
    */
   public static void setStatsigOverrideManager(MainActivity activity, StatsigOverrideManager statsigOverrideManager) {
      activity.statsigOverrideManager = statsigOverrideManager;
   }

   /**
    * Stores the refresh interval store object, not an interval value.
    */
   public static void setStatsigRefreshIntervalStore(MainActivity activity, StatsigRefreshIntervalStore statsigRefreshIntervalStore) {
      activity.statsigRefreshIntervalStore = statsigRefreshIntervalStore;
   }

   /**
    * Takes SubauthCoreClientAPI, a different type from the next setter's SubauthRxJavaClient, so
    * mixing up the two does not compile.
    */
   public static void setSubAuthCoreClientApi(MainActivity activity, SubauthCoreClientAPI subAuthCoreClientApi) {
      activity.subAuthCoreClientApi = subAuthCoreClientApi;
   }

   /**
    * The same SubauthRxJavaClient type is set on PurrCookiedWebActivity by that activity's own
    * injector.
    */
   public static void setSubauthClient(MainActivity activity, SubauthRxJavaClient subauthClient) {
      activity.subauthClient = subauthClient;
   }

   /**
    * Raw Provider stored as is; each get call is left to the activity.
    */
   public static void setSubauthNavigator(MainActivity activity, Provider subauthNavigator) {
      activity.subauthNavigator = subauthNavigator;
   }

   /**
    * Only the AbraManager field; the override manager comes through its own setter below.
    */
   public static void setAbraManager(MainActivity activity, AbraManager abraManager) {
      activity.abraManager = abraManager;
   }

   public static void setAbraOverrideManager(MainActivity activity, AbraOverrideManager abraOverrideManager) {
      activity.abraOverrideManager = abraOverrideManager;
   }

   /**
    * Stores the raw Observable without subscribing, so nothing is emitted or observed by this
    * call.
    */
   public static void setAbraUpdateObservable(MainActivity activity, Observable abraUpdateObservable) {
      activity.abraUpdateObservable = abraUpdateObservable;
   }

   /**
    * Stores the use case object; no use case runs here.
    */
   public static void setActivePuzzleProgressUseCase(MainActivity activity, ActivePuzzleProgressesUseCase activePuzzleProgressUseCase) {
      activity.activePuzzleProgressUseCase = activePuzzleProgressUseCase;
   }

   /**
    * The parameter type is AnalyticsEventSink; the PuzzleInfoActivity injector has a setter of the
    * same name and type.
    */
   public static void setAnalyticsEventObserver(MainActivity activity, AnalyticsEventSink analyticsEventObserver) {
      activity.analyticsEventObserver = analyticsEventObserver;
   }

   /**
    * The AnalyticsManager goes into a field separate from the event sink set just above.
    */
   public static void setAnalyticsManager(MainActivity activity, AnalyticsManager analyticsManager) {
      activity.analyticsManager = analyticsManager;
   }

   /**
    * The same AppEntitlements type is written into PackDetailsActivity by that activity's
    * injector.
    */
   public static void setAppEntitlements(MainActivity activity, AppEntitlements appEntitlements) {
      activity.appEntitlements = appEntitlements;
   }

   public static void setAppLaunchPerformanceTracker(MainActivity activity, AppLaunchPerformanceTracker appLaunchPerformanceTracker) {
      activity.appLaunchPerformanceTracker = appLaunchPerformanceTracker;
   }

   /**
    * PackDetailsActivity_MembersInjector sets the same AppThemeManager type, but each activity's
    * field is written only by its own injector.
    */
   public static void setAppThemeManager(MainActivity activity, AppThemeManager appThemeManager) {
      activity.appThemeManager = appThemeManager;
   }

   public static void setBadgeVisibilityRepository(MainActivity activity, TabBadgeVisibilityRepository badgeVisibilityRepository) {
      activity.badgeVisibilityRepository = badgeVisibilityRepository;
   }

   /**
    * Kept in its own field, apart from the DeepLinkRouter set further down.
    */
   public static void setBonusDeepLinkResolver(MainActivity activity, BonusDeepLinkResolver bonusDeepLinkResolver) {
      activity.bonusDeepLinkResolver = bonusDeepLinkResolver;
   }

   /**
    * Only stores the observer; registering it with a lifecycle is not done here.
    */
   public static void setCredentialManagerLifecycleObserver(MainActivity activity, CredentialManagerLifecycleObserver credentialManagerLifecycleObserver) {
      activity.credentialManagerLifecycleObserver = credentialManagerLifecycleObserver;
   }

   /**
    * Stores the DAO reference; this setter runs no query.
    */
   public static void setCrosswordProgressDao(MainActivity activity, CrosswordProgressDao crosswordProgressDao) {
      activity.crosswordProgressDao = crosswordProgressDao;
   }

   public static void setCrosswordPuzzlePreferences(MainActivity activity, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
      activity.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
   }

   public static void setDeepLinkRouter(MainActivity activity, DeepLinkRouter deepLinkRouter) {
      activity.deepLinkRouter = deepLinkRouter;
   }

   /**
    * Like the product landing helper, its type lives in this package with no import.
    */
   public static void setDuolingoLandingPageActivityLaunchHelper(MainActivity activity, DuolingoLandingPageActivityLaunchHelper duolingoLandingPageActivityLaunchHelper) {
      activity.duolingoLandingPageActivityLaunchHelper = duolingoLandingPageActivityLaunchHelper;
   }

   public static void setFirstRunModalGate(MainActivity activity, FirstRunModalGate firstRunModalGate) {
      activity.firstRunModalGate = firstRunModalGate;
   }

   public static void setGameDataInitializer(MainActivity activity, GameDataInitializer gameDataInitializer) {
      activity.gameDataInitializer = gameDataInitializer;
   }

   public static void setGamePreloaderRx(MainActivity activity, GamePreloaderRx gamePreloaderRx) {
      activity.gamePreloaderRx = gamePreloaderRx;
   }

   /**
    * The GamesPurrClient field is distinct from the two PurrUIClientAPI fields set earlier.
    */
   public static void setGamesPurrClient(MainActivity activity, GamesPurrClient gamesPurrClient) {
      activity.gamesPurrClient = gamesPurrClient;
   }

   public static void setGetLatestAvailablePuzzleDateUseCase(MainActivity activity, GetLatestAvailablePuzzleDateUseCase getLatestAvailablePuzzleDateUseCase) {
      activity.getLatestAvailablePuzzleDateUseCase = getLatestAvailablePuzzleDateUseCase;
   }

   public static void setHybridGamesReviewController(MainActivity activity, HybridGamesInAppReviewController hybridGamesReviewController) {
      activity.hybridGamesReviewController = hybridGamesReviewController;
   }

   public static void setInitialAppStartChecker(MainActivity activity, InitialAppStartChecker initialAppStartChecker) {
      activity.initialAppStartChecker = initialAppStartChecker;
   }

   /**
    * This setter and setMainScheduler both take a Scheduler, so passing the two arguments in
    * swapped order still compiles.
    */
   public static void setIoScheduler(MainActivity activity, Scheduler ioScheduler) {
      activity.ioScheduler = ioScheduler;
   }

   public static void setIterateSurveyReporter(MainActivity activity, IterateSurveyReporter iterateSurveyReporter) {
      activity.iterateSurveyReporter = iterateSurveyReporter;
   }

   /**
    * Only the method name tells this Scheduler apart from the one given to setIoScheduler.
    */
   public static void setMainScheduler(MainActivity activity, Scheduler mainScheduler) {
      activity.mainScheduler = mainScheduler;
   }
}
