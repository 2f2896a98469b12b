/*
 * Builds and holds the crossword app's object graph. The Builder checks or defaults four modules,
 * and the constructor then runs initialize. initialize makes one provider per dependency from the
 * module and class factories, and wraps most of them in DoubleCheck, so each is built lazily on
 * first get() and then reused for the life of this component. Each inject method passes an object
 * to a MembersInjector, which fills its fields from those providers. plusActivityComponent creates
 * a per-activity inner component that reuses these app-wide providers and adds its own. Callers
 * must go through builder(), appModule(...), ecommModule(...) and build() before any inject or
 * plusActivityComponent call.
 */
package com.peltador.crossword.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.ECommManagerBuilder;
import com.peltador.android.ecomm.NYTAPIToken;
import com.peltador.android.ecomm.NYTAPIToken_Factory;
import com.peltador.android.ecomm.NYTECommDAO;
import com.peltador.android.ecomm.NYTECommDAO_Factory;
import com.peltador.android.ecomm.di.EcommModule;
import com.peltador.android.ecomm.di.EcommModule_ProvideEcommBuilderFactory;
import com.peltador.android.ecomm.di.EcommModule_ProvideGoogleServiceProviderFactory;
import com.peltador.android.ecomm.di.EcommModule_ProvideGsonFactory;
import com.peltador.android.ecomm.di.EcommModule_ProvidesGoogleEcommManagerFactory;
import com.peltador.android.ecomm.di.EcommModule_ProvidesGoogleTestEcommManagerFactory;
import com.peltador.android.ecomm.google.GoogleServiceProvider;
import com.peltador.android.ecomm.google.GoogleServiceProviderTest;
import com.peltador.android.ecomm.google.GoogleServiceProviderTest_Factory;
import com.peltador.android.ecomm.google.StoreFrontGoogle;
import com.peltador.android.ecomm.google.StoreFrontGoogle_Factory;
import com.peltador.android.ecomm.ui.LoginDialog;
import com.peltador.android.ecomm.ui.LoginDialog_Factory;
import com.peltador.android.io.DeviceConfig;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.store2.base.Store;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.NetworkStatus_Factory;
import com.peltador.crossword.CrosswordApplication;
import com.peltador.crossword.CrosswordApplication_MembersInjector;
import com.peltador.crossword.DateTextHelper;
import com.peltador.crossword.EditGamePreferencesDialog;
import com.peltador.crossword.EditGamePreferencesDialog_MembersInjector;
import com.peltador.crossword.FlavorModule;
import com.peltador.crossword.FlavorModule_ProvideGoogleEcommManagerFactory;
import com.peltador.crossword.GameNotCompleteDialog;
import com.peltador.crossword.GameVictoryDialog;
import com.peltador.crossword.GameVictoryDialog_MembersInjector;
import com.peltador.crossword.MediaPlayerWrapper;
import com.peltador.crossword.activity.GameActivity;
import com.peltador.crossword.activity.GameActivity_MembersInjector;
import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.activity.ProductLandingActivity;
import com.peltador.crossword.activity.ProductLandingActivity_MembersInjector;
import com.peltador.crossword.activity.PurchasedPacksActivity;
import com.peltador.crossword.activity.PuzzleBrowserActivity;
import com.peltador.crossword.activity.PuzzleBrowserActivity_MembersInjector;
import com.peltador.crossword.activity.PuzzleInfoActivity;
import com.peltador.crossword.activity.PuzzleInfoActivity_MembersInjector;
import com.peltador.crossword.db.DeleteDAO;
import com.peltador.crossword.db.DeleteDAO_Factory;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.db.GamesHubDatabaseDAO;
import com.peltador.crossword.db.LegacyGameProgressDAO;
import com.peltador.crossword.di.module.ActivityModule;
import com.peltador.crossword.di.module.ActivityModule_ActivityContextFactory;
import com.peltador.crossword.di.module.ActivityModule_CrosswordModelFactory;
import com.peltador.crossword.di.module.ActivityModule_ProvideActResroucesFactory;
import com.peltador.crossword.di.module.ActivityModule_ProvideKeyPreviewHelperFactory;
import com.peltador.crossword.di.module.AppModule;
import com.peltador.crossword.di.module.AppModule_AppContextFactory;
import com.peltador.crossword.di.module.AppModule_GameDatabaseDAOFactory;
import com.peltador.crossword.di.module.AppModule_GamePreloaderFactory;
import com.peltador.crossword.di.module.AppModule_GameServiceFactory;
import com.peltador.crossword.di.module.AppModule_GetDateTextHelperFactory;
import com.peltador.crossword.di.module.AppModule_GetLegacyGameProgressDAOFactory;
import com.peltador.crossword.di.module.AppModule_ProvideAndroidIdFactory;
import com.peltador.crossword.di.module.AppModule_ProvideAppEntitlementsFactory;
import com.peltador.crossword.di.module.AppModule_ProvideAppPreferencesFactory;
import com.peltador.crossword.di.module.AppModule_ProvideDeviceConfigFactory;
import com.peltador.crossword.di.module.AppModule_ProvideECommClientFactory;
import com.peltador.crossword.di.module.AppModule_ProvideEntitlementsChangedEventFactory;
import com.peltador.crossword.di.module.AppModule_ProvideFeatureFlagUtilFactory;
import com.peltador.crossword.di.module.AppModule_ProvideFeaturedItemsNetworkDAOFactory;
import com.peltador.crossword.di.module.AppModule_ProvideFlavorFactory;
import com.peltador.crossword.di.module.AppModule_ProvideGameStateDaoFactory;
import com.peltador.crossword.di.module.AppModule_ProvideGamesHubDatabaseDAOFactory;
import com.peltador.crossword.di.module.AppModule_ProvideGamesHubNetworkDAOFactory;
import com.peltador.crossword.di.module.AppModule_ProvideGsonFactory;
import com.peltador.crossword.di.module.AppModule_ProvideHashGeneratorFactory;
import com.peltador.crossword.di.module.AppModule_ProvideLocalyticsWrapperFactory;
import com.peltador.crossword.di.module.AppModule_ProvideMobileGamesHubFactory;
import com.peltador.crossword.di.module.AppModule_ProvideNetworkManagerFactory;
import com.peltador.crossword.di.module.AppModule_ProvidePacksDownloadedEventFactory;
import com.peltador.crossword.di.module.AppModule_ProvideProductListNetworkDAOFactory;
import com.peltador.crossword.di.module.AppModule_ProvidePuzzleItemDAOFactory;
import com.peltador.crossword.di.module.AppModule_ProvidePuzzlePreferencesFactory;
import com.peltador.crossword.di.module.AppModule_ProvideResponseToBufferredSourceMapFactory;
import com.peltador.crossword.di.module.AppModule_ProvideUUIDGeneratorFactory;
import com.peltador.crossword.di.module.AppModule_ProvideValidEntitlementsFactory;
import com.peltador.crossword.di.module.AppModule_ProvidesClockFormatterFactory;
import com.peltador.crossword.di.module.AppModule_ProvidesFontHelperFactory;
import com.peltador.crossword.di.module.AppModule_ProvidesMediaPlayerAdapterFactory;
import com.peltador.crossword.di.module.AppModule_ProvidesPublicRestAdapterFactory;
import com.peltador.crossword.di.module.StoreModule;
import com.peltador.crossword.di.module.StoreModule_ProvideFeatureGamesModelFactory;
import com.peltador.crossword.di.module.StoreModule_ProvideFilesystemFactory;
import com.peltador.crossword.di.module.StoreModule_ProvideProductListBarcodeFactory;
import com.peltador.crossword.di.module.StoreModule_ProvideProductListFactory;
import com.peltador.crossword.di.module.StoreModule_ProvidePuzzleItemStoreFactory;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.ecomm.event.EntitlementsChangedEvent;
import com.peltador.crossword.ecomm.event.PacksDownloadedEvent;
import com.peltador.crossword.hockeyapp.NYTCrashManagerListenerBase;
import com.peltador.crossword.hockeyapp.NYTCrashManagerListenerBase_Factory;
import com.peltador.crossword.models.ClockFormatter;
import com.peltador.crossword.models.CrosswordManager;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.FeaturedGamesModel;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.models.MobileGamesHub;
import com.peltador.crossword.models.UUIDGenerator;
import com.peltador.crossword.presenter.DrawerPresenter;
import com.peltador.crossword.presenter.DrawerPresenter_Factory;
import com.peltador.crossword.presenter.FeaturedViewPresenter;
import com.peltador.crossword.presenter.FeaturedViewPresenter_Factory;
import com.peltador.crossword.presenter.ProductLandingPresenter;
import com.peltador.crossword.presenter.ProductLandingPresenter_Factory;
import com.peltador.crossword.retrofit.ProductListResults;
import com.peltador.crossword.retrofit.PuzzleItems;
import com.peltador.crossword.service.FeaturedNetworkDAO;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.service.GamesHubNetworkDAO;
import com.peltador.crossword.store.ProductListFetcher;
import com.peltador.crossword.store.ProductListFetcher_Factory;
import com.peltador.crossword.store.ProductListNetworkDAO;
import com.peltador.crossword.store.PuzzleItemNetworkDAO;
import com.peltador.crossword.store.PuzzleListFetcher;
import com.peltador.crossword.store.PuzzleListFetcher_Factory;
import com.peltador.crossword.store.ResponseToBufferedSourceMap;
import com.peltador.crossword.util.FeatureFlagUtil;
import com.peltador.crossword.util.Feedback;
import com.peltador.crossword.util.Feedback_Factory;
import com.peltador.crossword.util.HashGenerator;
import com.peltador.crossword.util.NytsCookieProvider;
import com.peltador.crossword.util.NytsCookieProvider_Factory;
import com.peltador.crossword.view.CrosswordsDrawer;
import com.peltador.crossword.view.CrosswordsDrawer_MembersInjector;
import com.peltador.crossword.view.PackSummaryView;
import com.peltador.crossword.view.calendar.CalendarAdapter;
import com.peltador.crossword.view.calendar.CalendarAdapter_Factory;
import com.peltador.crossword.view.calendar.CalendarGenerator;
import com.peltador.crossword.view.calendar.CalendarGenerator_Factory;
import com.peltador.crossword.view.keyboard.KeyPreviewDelegate;
import com.peltador.crossword.view.keyboard.KeyPreviewDelegate_Factory;
import com.peltador.crossword.view.keyboard.KeyPreviewHelper;
import com.peltador.crossword.view.keyboard.KeyView;
import com.peltador.crossword.view.keyboard.KeyView_MembersInjector;
import com.peltador.crossword.view.keyboard.KeyboardLayout;
import com.peltador.crossword.view.keyboard.KeyboardLayout_MembersInjector;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserItemViewHolder;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserItemViewHolder_MembersInjector;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserPanelPresenter;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserPanelPresenter_Factory;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserPresenter;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserPresenter_Factory;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserRecyclerView;
import com.peltador.crossword.view.puzzlebrowserlist.BrowserRecyclerView_MembersInjector;
import com.peltador.crossword.view.puzzlebrowserlist.LoadingContainerPresenter;
import com.peltador.crossword.view.puzzlebrowserlist.LoadingContainerPresenter_Factory;
import com.peltador.crossword.view.puzzlebrowserlist.LoadingContainerView;
import com.peltador.crossword.view.puzzlebrowserlist.LoadingContainerView_MembersInjector;
import com.peltador.crossword.view.puzzlebrowserlist.PuzzleBrowserPanel;
import com.peltador.crossword.view.puzzlebrowserlist.PuzzleBrowserPanel_MembersInjector;
import com.peltador.crossword.view.puzzlepack.PackBrowserPresenter;
import com.peltador.crossword.view.puzzlepack.PackBrowserPresenter_Factory;
import com.peltador.crossword.view.puzzlepack.PackBrowserRecyclerView;
import com.peltador.crossword.view.puzzlepack.PackBrowserRecyclerView_MembersInjector;
import com.peltador.crossword.view.puzzlepack.PacksRowHolder;
import com.peltador.crossword.view.puzzlepack.PacksRowHolder_MembersInjector;
import com.peltador.crossword.view.puzzlepack.PuzzlePackAdapter;
import com.peltador.crossword.view.puzzlepack.PuzzlePackAdapter_Factory;
import com.peltador.crossword.view.puzzlepack.yourpacks.YourPacksPresenter;
import com.peltador.crossword.view.puzzlepack.yourpacks.YourPacksPresenter_Factory;
import com.peltador.crossword.view.puzzlepack.yourpacks.YourPacksRecyclerView;
import com.peltador.crossword.view.puzzlepack.yourpacks.YourPacksRecyclerView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import java.util.Set;

import javax.inject.Provider;

import retrofit.RestAdapter;

import rx.subjects.PublishSubject;

/**
 * Every provider and injector field below is assigned once, in initialize, and is only read after
 * the constructor returns. No object is created while wiring; instances appear only when a
 * provider's get() is first called, usually during an inject call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached Application from AppModule, used by a large share of the factories below. It must
   * therefore be assigned before any factory that takes it is created.
   */
  private Provider<Application> appContextProvider;

  /**
   * Gson from AppModule, used by the game database, the stores and the puzzle list fetcher. The
   * ecomm classes use the separate provideGsonProvider2, so the two are distinct cached instances.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<AppPreferences> provideAppPreferencesProvider;

  private Provider<DeviceConfig> provideDeviceConfigProvider;

  private Provider<UUIDGenerator> provideUUIDGeneratorProvider;

  private Provider<CrosswordPuzzlePreferences> providePuzzlePreferencesProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() goes back to the AppModule factory. Five
   * DoubleCheck-wrapped network DAO providers below each take it, and each of them asks it
   * separately.
   */
  private Provider<RestAdapter> providesPublicRestAdapterProvider;

  private Provider<GameNetworkDAO> gameServiceProvider;

  private Provider<GameDatabaseDAO> gameDatabaseDAOProvider;

  private Provider<GamesHubDatabaseDAO> provideGamesHubDatabaseDAOProvider;

  private Provider<GamesHubNetworkDAO> provideGamesHubNetworkDAOProvider;

  private Provider<MobileGamesHub> provideMobileGamesHubProvider;

  /**
   * Service provider used by the non-test ECommManager. The test manager instead gets
   * googleServiceProviderTestProvider.
   */
  private Provider<GoogleServiceProvider> provideGoogleServiceProvider;

  /**
   * Ecomm-side Gson from EcommModule, kept apart from provideGsonProvider. NYTECommDAO,
   * StoreFrontGoogle and the ecomm builder all read this one.
   */
  private Provider<Gson> provideGsonProvider2;

  private Provider<NYTAPIToken> nYTAPITokenProvider;

  private Provider<NetworkManager> provideNetworkManagerProvider;

  private Provider<NYTECommDAO> nYTECommDAOProvider;

  /**
   * Unscoped: the regular and test manager factories each request it, so each may get its own
   * StoreFrontGoogle.
   */
  private Provider<StoreFrontGoogle> storeFrontGoogleProvider;

  private Provider<LoginDialog> loginDialogProvider;

  private Provider<ECommManagerBuilder> provideEcommBuilderProvider;

  /**
   * ECommManager built with the real service provider. It is only one candidate for the manager
   * the rest of the app uses.
   */
  private Provider<ECommManager> providesGoogleEcommManagerProvider;

  private Provider<GoogleServiceProviderTest> googleServiceProviderTestProvider;

  /**
   * ECommManager built with GoogleServiceProviderTest in place of the real service provider.
   */
  private Provider<ECommManager> providesGoogleTestEcommManagerProvider;

  /**
   * The ECommManager the rest of the graph depends on, including the application, the cookie
   * provider and ECommClient. FlavorModule receives both candidate managers plus the application
   * and decides which one to return.
   */
  private Provider<ECommManager> provideGoogleEcommManagerProvider;

  private Provider<NYTCrashManagerListenerBase> nYTCrashManagerListenerBaseProvider;

  private Provider<FeaturedNetworkDAO> provideFeaturedItemsNetworkDAOProvider;

  private Provider<FileSystem> provideFilesystemProvider;

  private Provider<Store<FeaturedGamesModel>> provideFeatureGamesModelProvider;

  private Provider<ProductListNetworkDAO> provideProductListNetworkDAOProvider;

  private Provider<ResponseToBufferedSourceMap>
      provideResponseToBufferredSourceMapProvider;

  private Provider<ProductListFetcher> productListFetcherProvider;

  private Provider<Store<ProductListResults>> provideProductListProvider;

  private Provider<BarCode> provideProductListBarcodeProvider;

  private Provider<FeatureFlagUtil> provideFeatureFlagUtilProvider;

  private Provider<ECommClient> provideECommClientProvider;

  private Provider<GameStateDao> provideGameStateDaoProvider;

  /**
   * Flavor string derived from the application context. It feeds both the valid entitlement set
   * and AppEntitlements.
   */
  private Provider<String> provideFlavorProvider;

  private Provider<Set<String>> provideValidEntitlementsProvider;

  private Provider<HashGenerator> provideHashGeneratorProvider;

  private Provider<Optional<String>> provideAndroidIdProvider;

  /**
   * Cached PublishSubject, so every holder of this provider gets the same subject instance, and
   * events pushed through it reach subscribers obtained from this component.
   */
  private Provider<PublishSubject<EntitlementsChangedEvent>>
      provideEntitlementsChangedEventProvider;

  private Provider<PublishSubject<PacksDownloadedEvent>> providePacksDownloadedEventProvider;

  private Provider<AppEntitlements> provideAppEntitlementsProvider;

  /**
   * Fills CrosswordApplication's fields from seven app-level providers, among them the crash
   * listener, the selected ECommManager and AppEntitlements.
   */
  private MembersInjector<CrosswordApplication> crosswordApplicationMembersInjector;

  private Provider<NYTFontHelper> providesFontHelperProvider;

  private MembersInjector<EditGamePreferencesDialog>
      editGamePreferencesDialogMembersInjector;

  /**
   * Not cached: every get(), such as one per GameVictoryDialog injection, goes back to the
   * AppModule factory.
   */
  private Provider<DateTextHelper> getDateTextHelperProvider;

  /**
   * Also unscoped and shared by GameVictoryDialog and GameActivity injection, so each injection
   * asks the factory again.
   */
  private Provider<ClockFormatter> providesClockFormatterProvider;

  private MembersInjector<GameVictoryDialog> gameVictoryDialogMembersInjector;

  private Provider<LegacyGameProgressDAO> getLegacyGameProgressDAOProvider;

  private Provider<MediaPlayerWrapper> providesMediaPlayerAdapterProvider;

  private Provider<DeleteDAO> deleteDAOProvider;

  private Provider<Feedback> feedbackProvider;

  private Provider<PuzzleItemNetworkDAO> providePuzzleItemDAOProvider;

  private Provider<NytsCookieProvider> nytsCookieProvider;

  private Provider<PuzzleListFetcher> puzzleListFetcherProvider;

  private Provider<Store<PuzzleItems>> providePuzzleItemStoreProvider;

  private Provider<GamePreloader> gamePreloaderProvider;

  /**
   * Cached NetworkStatus, used only by the activity-level CalendarAdapter and PacksRowHolder
   * wiring.
   */
  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<LocalyticsWrapper> provideLocalyticsWrapperProvider;

  /**
   * Only reachable through Builder.build(), which has already enforced the required modules. The
   * assert runs only when assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Start point for callers. The returned Builder needs appModule and ecommModule set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout this method. Each factory's create call captures the current value of
   * the provider fields it is given, so a field must be assigned before any later line passes it
   * on. For example, provideAppPreferencesProvider is set before provideDeviceConfigProvider,
   * which uses it, and provideFlavorProvider before provideValidEntitlementsProvider.
   */
  private void initialize(final Builder builder) {
    this.appContextProvider = DoubleCheck.provider(AppModule_AppContextFactory
        .create(builder.appModule));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory
        .create(builder.appModule));
    // Preferences need the application context, so appContextProvider is assigned on the lines
    // above first.
    this.provideAppPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory
        .create(builder.appModule, appContextProvider));
    this.provideDeviceConfigProvider = DoubleCheck.provider(AppModule_ProvideDeviceConfigFactory
        .create(builder.appModule, appContextProvider, provideAppPreferencesProvider));
    this.provideUUIDGeneratorProvider = DoubleCheck
        .provider(AppModule_ProvideUUIDGeneratorFactory.create(builder.appModule));
    // Puzzle preferences combine four earlier providers: app preferences, context, device config
    // and UUID generator. All four are already set at this point.
    this.providePuzzlePreferencesProvider = DoubleCheck
        .provider(AppModule_ProvidePuzzlePreferencesFactory.create(builder.appModule,
            provideAppPreferencesProvider, appContextProvider, provideDeviceConfigProvider,
            provideUUIDGeneratorProvider));
    // The rest adapter uses puzzle preferences and Gson, so it comes after both. It is left
    // unwrapped, so each consumer's get() reaches the factory.
    this.providesPublicRestAdapterProvider = AppModule_ProvidesPublicRestAdapterFactory
        .create(builder.appModule, provideGsonProvider, providePuzzlePreferencesProvider,
            appContextProvider);
    this.gameServiceProvider = DoubleCheck.provider(AppModule_GameServiceFactory
        .create(builder.appModule, providesPublicRestAdapterProvider));
    this.gameDatabaseDAOProvider = DoubleCheck.provider(AppModule_GameDatabaseDAOFactory
        .create(builder.appModule, provideGsonProvider));
    this.provideGamesHubDatabaseDAOProvider = DoubleCheck
        .provider(AppModule_ProvideGamesHubDatabaseDAOFactory.create(builder.appModule));
    this.provideGamesHubNetworkDAOProvider = DoubleCheck
        .provider(AppModule_ProvideGamesHubNetworkDAOFactory
            .create(builder.appModule, providesPublicRestAdapterProvider));
    // The games hub takes both its database DAO and its network DAO, which are set on the two
    // lines above.
    this.provideMobileGamesHubProvider = DoubleCheck.provider(AppModule_ProvideMobileGamesHubFactory
        .create(builder.appModule,
            provideGamesHubDatabaseDAOProvider, provideGamesHubNetworkDAOProvider));
    // The crash listener has no members to fill after construction, so it gets a no-op members
    // injector.
    this.nYTCrashManagerListenerBaseProvider = DoubleCheck
        .provider(NYTCrashManagerListenerBase_Factory
            .create(MembersInjectors.<NYTCrashManagerListenerBase>noOp()));
    this.provideGoogleServiceProvider = DoubleCheck
        .provider(EcommModule_ProvideGoogleServiceProviderFactory.create(builder.ecommModule));
    this.nYTAPITokenProvider = DoubleCheck.provider(NYTAPIToken_Factory.create());
    this.provideNetworkManagerProvider = DoubleCheck.provider(AppModule_ProvideNetworkManagerFactory
        .create(builder.appModule, appContextProvider, provideDeviceConfigProvider));
    this.provideGsonProvider2 = DoubleCheck.provider(EcommModule_ProvideGsonFactory
        .create(builder.ecommModule));
    // The ecomm DAO takes the token, the network manager and the ecomm Gson. All three are
    // assigned on the lines just above.
    this.nYTECommDAOProvider = DoubleCheck.provider(NYTECommDAO_Factory.create(nYTAPITokenProvider,
        provideNetworkManagerProvider, provideGsonProvider2));
    this.storeFrontGoogleProvider = StoreFrontGoogle_Factory.create(appContextProvider,
        provideGoogleServiceProvider, nYTECommDAOProvider, provideGsonProvider2);
    this.loginDialogProvider = DoubleCheck.provider(LoginDialog_Factory.create());
    // The ecomm builder gathers the login dialog, DAO, ecomm Gson, token and application. Both
    // ECommManager candidates below are built from it.
    this.provideEcommBuilderProvider = DoubleCheck
        .provider(EcommModule_ProvideEcommBuilderFactory.create(builder.ecommModule,
            loginDialogProvider, nYTECommDAOProvider, provideGsonProvider2, nYTAPITokenProvider,
            appContextProvider));
    this.providesGoogleEcommManagerProvider = DoubleCheck
        .provider(EcommModule_ProvidesGoogleEcommManagerFactory.create(builder.ecommModule,
            storeFrontGoogleProvider, provideEcommBuilderProvider, provideGoogleServiceProvider));
    this.googleServiceProviderTestProvider = DoubleCheck
        .provider(GoogleServiceProviderTest_Factory.create());
    this.providesGoogleTestEcommManagerProvider = DoubleCheck
        .provider(EcommModule_ProvidesGoogleTestEcommManagerFactory.create(builder.ecommModule,
            storeFrontGoogleProvider, provideEcommBuilderProvider,
            googleServiceProviderTestProvider));
    // Both candidate manager providers must exist before this line. Because all three are lazy
    // DoubleCheck providers, a candidate the flavor factory never calls get() on is never built.
    this.provideGoogleEcommManagerProvider = DoubleCheck
        .provider(FlavorModule_ProvideGoogleEcommManagerFactory.create(builder.flavorModule,
            appContextProvider, providesGoogleEcommManagerProvider,
            providesGoogleTestEcommManagerProvider));
    this.provideFeaturedItemsNetworkDAOProvider = DoubleCheck
        .provider(AppModule_ProvideFeaturedItemsNetworkDAOFactory
            .create(builder.appModule, providesPublicRestAdapterProvider));
    this.provideFilesystemProvider = DoubleCheck.provider(StoreModule_ProvideFilesystemFactory
        .create(builder.storeModule, appContextProvider));
    // The featured-games Store combines the featured network DAO, the filesystem and the app Gson.
    // It is cached, so all users share one Store instance.
    this.provideFeatureGamesModelProvider = DoubleCheck
        .provider(StoreModule_ProvideFeatureGamesModelFactory.create(builder.storeModule,
            provideFeaturedItemsNetworkDAOProvider, provideFilesystemProvider, provideGsonProvider));
    this.provideProductListNetworkDAOProvider = DoubleCheck
        .provider(AppModule_ProvideProductListNetworkDAOFactory.create(builder.appModule,
            providesPublicRestAdapterProvider));
    this.provideResponseToBufferredSourceMapProvider = DoubleCheck
        .provider(AppModule_ProvideResponseToBufferredSourceMapFactory.create(builder.appModule));
    // The product list fetcher is unscoped, but its only consumer on the next line is cached, so
    // in practice it is requested once there.
    this.productListFetcherProvider = ProductListFetcher_Factory
        .create(provideProductListNetworkDAOProvider, provideResponseToBufferredSourceMapProvider);
    this.provideProductListProvider = DoubleCheck.provider(StoreModule_ProvideProductListFactory
        .create(builder.storeModule, productListFetcherProvider, provideFilesystemProvider,
            provideGsonProvider));
    // The barcode provider is unscoped. Each get() reaches the StoreModule factory again.
    this.provideProductListBarcodeProvider = StoreModule_ProvideProductListBarcodeFactory
        .create(builder.storeModule);
    this.provideFeatureFlagUtilProvider = DoubleCheck
        .provider(AppModule_ProvideFeatureFlagUtilFactory
            .create(builder.appModule, appContextProvider, provideAppPreferencesProvider));
    // ECommClient ties the selected ECommManager to the product list Store, its barcode and
    // feature flags. This is why those four providers are wired first.
    this.provideECommClientProvider = DoubleCheck.provider(AppModule_ProvideECommClientFactory
        .create(builder.appModule, provideGoogleEcommManagerProvider,
            provideProductListProvider, provideProductListBarcodeProvider,
            provideFeatureFlagUtilProvider));
    this.provideGameStateDaoProvider = DoubleCheck
        .provider(AppModule_ProvideGameStateDaoFactory.create(builder.appModule));
    this.provideFlavorProvider = DoubleCheck
        .provider(AppModule_ProvideFlavorFactory.create(builder.appModule, appContextProvider));
    this.provideValidEntitlementsProvider = DoubleCheck
        .provider(AppModule_ProvideValidEntitlementsFactory
            .create(builder.appModule, provideFlavorProvider));
    this.provideHashGeneratorProvider = DoubleCheck.provider(AppModule_ProvideHashGeneratorFactory
        .create(builder.appModule));
    this.provideAndroidIdProvider = DoubleCheck.provider(AppModule_ProvideAndroidIdFactory
        .create(builder.appModule, appContextProvider));
    this.provideEntitlementsChangedEventProvider = DoubleCheck
        .provider(AppModule_ProvideEntitlementsChangedEventFactory.create(builder.appModule));
    this.providePacksDownloadedEventProvider = DoubleCheck
        .provider(AppModule_ProvidePacksDownloadedEventFactory.create(builder.appModule));
    // AppEntitlements is the widest node here, with eleven providers, including ECommClient and
    // the two PublishSubjects. Every one of them must already be assigned, so it sits after all of
    // them.
    this.provideAppEntitlementsProvider = DoubleCheck
        .provider(AppModule_ProvideAppEntitlementsFactory.create(builder.appModule,
            provideECommClientProvider, gameServiceProvider, gameDatabaseDAOProvider,
            provideFlavorProvider, providePuzzlePreferencesProvider, provideValidEntitlementsProvider,
            appContextProvider, provideHashGeneratorProvider, provideAndroidIdProvider,
            provideEntitlementsChangedEventProvider, providePacksDownloadedEventProvider));
    // Created after AppEntitlements and the featured-games Store, because CrosswordApplication
    // injection reads both.
    this.crosswordApplicationMembersInjector = CrosswordApplication_MembersInjector.create(
        nYTCrashManagerListenerBaseProvider, provideGoogleEcommManagerProvider,
        provideNetworkManagerProvider, provideFeatureGamesModelProvider,
        provideAppPreferencesProvider, provideAppEntitlementsProvider, provideFilesystemProvider);
    this.providesFontHelperProvider = DoubleCheck.provider(AppModule_ProvidesFontHelperFactory
        .create(builder.appModule));
    // The same injector object is reused by ActivityComponentImpl's
    // inject(EditGamePreferencesDialog). Either path fills the dialog from the same app-wide
    // providers.
    this.editGamePreferencesDialogMembersInjector = EditGamePreferencesDialog_MembersInjector
        .create(providePuzzlePreferencesProvider, providesFontHelperProvider);
    this.getDateTextHelperProvider = AppModule_GetDateTextHelperFactory
        .create(builder.appModule);
    this.providesClockFormatterProvider = AppModule_ProvidesClockFormatterFactory
        .create(builder.appModule);
    this.gameVictoryDialogMembersInjector = GameVictoryDialog_MembersInjector.create(
        getDateTextHelperProvider, providesFontHelperProvider, providesClockFormatterProvider,
        providePuzzlePreferencesProvider);
    this.getLegacyGameProgressDAOProvider = DoubleCheck
        .provider(AppModule_GetLegacyGameProgressDAOFactory.create(builder.appModule));
    this.providesMediaPlayerAdapterProvider = DoubleCheck
        .provider(AppModule_ProvidesMediaPlayerAdapterFactory.create(builder.appModule));
    this.deleteDAOProvider = DoubleCheck.provider(DeleteDAO_Factory.create());
    this.feedbackProvider = DoubleCheck.provider(Feedback_Factory.create());
    this.providePuzzleItemDAOProvider = DoubleCheck
        .provider(AppModule_ProvidePuzzleItemDAOFactory.create(builder.appModule,
            providesPublicRestAdapterProvider));
    // The cookie provider depends on the selected ECommManager, and the puzzle list fetcher on the
    // next line consumes it.
    this.nytsCookieProvider = NytsCookieProvider_Factory.create(provideGoogleEcommManagerProvider);
    this.puzzleListFetcherProvider = PuzzleListFetcher_Factory
        .create(providePuzzleItemDAOProvider, provideGsonProvider, nytsCookieProvider,
            provideResponseToBufferredSourceMapProvider);
    // The puzzle item Store is cached, with its fetcher, filesystem and Gson wired above.
    this.providePuzzleItemStoreProvider = DoubleCheck
        .provider(StoreModule_ProvidePuzzleItemStoreFactory.create(builder.storeModule,
            puzzleListFetcherProvider, provideFilesystemProvider, provideGsonProvider));
    // The preloader takes AppEntitlements, so it has to come after provideAppEntitlementsProvider.
    this.gamePreloaderProvider = DoubleCheck.provider(AppModule_GamePreloaderFactory
        .create(builder.appModule, gameServiceProvider, gameDatabaseDAOProvider,
            provideAppEntitlementsProvider, provideGsonProvider));
    // NetworkStatus's factory takes a dagger Provider, so the javax provider for the application
    // is adapted with Providers.asDaggerProvider.
    this.networkStatusProvider = DoubleCheck.provider(NetworkStatus_Factory
        .create(Providers.asDaggerProvider(appContextProvider)));
    this.provideLocalyticsWrapperProvider = DoubleCheck
        .provider(AppModule_ProvideLocalyticsWrapperFactory.create(builder.appModule));
  }

  /**
   * Field injection happens when this is called. The first get() on each cached provider builds
   * that object and all its dependencies.
   */
  @Override
  public void inject(CrosswordApplication crosswordApplication) {
    crosswordApplicationMembersInjector.injectMembers(crosswordApplication);
  }

  @Override
  public void inject(EditGamePreferencesDialog editGamePreferencesDialog) {
    editGamePreferencesDialogMembersInjector.injectMembers(editGamePreferencesDialog);
  }

  @Override
  public void inject(GameVictoryDialog gameVictoryDialog) {
    gameVictoryDialogMembersInjector.injectMembers(gameVictoryDialog);
  }

  /**
   * GameNotCompleteDialog has nothing to inject, so the no-op injector returns without touching
   * it.
   */
  @Override
  public void inject(GameNotCompleteDialog gameNotCompleteDialog) {
    MembersInjectors.<GameNotCompleteDialog>noOp().injectMembers(gameNotCompleteDialog);
  }

  /**
   * Each call builds a new ActivityComponentImpl with its own cached providers. Activity-level
   * presenters are therefore shared within one returned component but not between two calls, while
   * app-level objects stay shared.
   */
  @Override
  public ActivityComponent plusActivityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Holds the four modules until build(). Only appModule and ecommModule have setters, so
   * storeModule and flavorModule are always the defaults created in build().
   */
  public static final class Builder {
    private AppModule appModule;

    private StoreModule storeModule;

    private FlavorModule flavorModule;

    private EcommModule ecommModule;

    private Builder() {}

    /**
     * Checks run in field order, so a missing AppModule is reported even if EcommModule is also
     * missing. Either one missing throws IllegalStateException, and no component is built.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (storeModule == null) {
        this.storeModule = new StoreModule();
      }
      if (flavorModule == null) {
        this.flavorModule = new FlavorModule();
      }
      if (ecommModule == null) {
        throw new IllegalStateException(EcommModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null module fails here through Preconditions.checkNotNull, not later in build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null check as appModule(). Calling it again replaces the earlier module.
     */
    public Builder ecommModule(EcommModule ecommModule) {
      this.ecommModule = Preconditions.checkNotNull(ecommModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so its initialize reads the enclosing component's provider fields
   * directly. Every activity component therefore gets the same app-wide singletons, such as
   * ECommClient, AppEntitlements and the game database DAO.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityModule activityModule;

    private Provider<LoadingContainerPresenter> loadingContainerPresenterProvider;

    private MembersInjector<LoadingContainerView> loadingContainerViewMembersInjector;

    private Provider<BrowserPanelPresenter> browserPanelPresenterProvider;

    private Provider<Activity> activityContextProvider;

    private Provider<Resources> provideActResroucesProvider;

    private Provider<BrowserPresenter> browserPresenterProvider;

    private MembersInjector<BrowserItemViewHolder> browserItemViewHolderMembersInjector;

    private MembersInjector<PuzzleBrowserPanel> puzzleBrowserPanelMembersInjector;

    private MembersInjector<PuzzleBrowserActivity> puzzleBrowserActivityMembersInjector;

    private MembersInjector<BrowserRecyclerView> browserRecyclerViewMembersInjector;

    private Provider<DrawerPresenter> drawerPresenterProvider;

    private MembersInjector<CrosswordsDrawer> crosswordsDrawerMembersInjector;

    private Provider<CalendarGenerator> calendarGeneratorProvider;

    private Provider<CalendarAdapter> calendarAdapterProvider;

    private Provider<FeaturedViewPresenter> featuredViewPresenterProvider;

    private MembersInjector<PuzzleInfoActivity> puzzleInfoActivityMembersInjector;

    private Provider<CrosswordManager> crosswordModelProvider;

    private Provider<KeyPreviewHelper> provideKeyPreviewHelperProvider;

    private MembersInjector<GameActivity> gameActivityMembersInjector;

    private MembersInjector<KeyView> keyViewMembersInjector;

    private Provider<KeyPreviewDelegate> keyPreviewDelegateProvider;

    private MembersInjector<KeyboardLayout> keyboardLayoutMembersInjector;

    private Provider<ProductLandingPresenter> productLandingPresenterProvider;

    private MembersInjector<ProductLandingActivity> productLandingActivityMembersInjector;

    private Provider<PuzzlePackAdapter> puzzlePackAdapterProvider;

    private Provider<PackBrowserPresenter> packBrowserPresenterProvider;

    private MembersInjector<PackBrowserRecyclerView> packBrowserRecyclerViewMembersInjector;

    private Provider<YourPacksPresenter> yourPacksPresenterProvider;

    private MembersInjector<YourPacksRecyclerView> yourPacksRecyclerViewMembersInjector;

    private MembersInjector<PacksRowHolder> packsRowHolderMembersInjector;

    /**
     * checkNotNull rejects a null ActivityModule before any wiring happens.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      initialize(activityModule);
    }

    /**
     * The same ordering rule as the outer initialize applies. For example, activityContextProvider
     * must be set before provideActResroucesProvider, and both before the BrowserPresenter that
     * takes the resources provider.
     */
    private void initialize(final ActivityModule activityModule) {
      // Cached per activity component and handed to three injectors below: LoadingContainerView,
      // PuzzleBrowserPanel and PuzzleBrowserActivity. All three see one presenter instance.
      this.loadingContainerPresenterProvider = DoubleCheck
          .provider(LoadingContainerPresenter_Factory.create(MembersInjectors
              .<LoadingContainerPresenter>noOp()));
      this.loadingContainerViewMembersInjector = LoadingContainerView_MembersInjector
          .create(loadingContainerPresenterProvider);
      // Shared within the component by BrowserPresenter and the PuzzleBrowserPanel injector.
      this.browserPanelPresenterProvider = DoubleCheck
          .provider(BrowserPanelPresenter_Factory.create(MembersInjectors
              .<BrowserPanelPresenter>noOp()));
      // Not cached, so each get() asks ActivityModule for the activity again.
      this.activityContextProvider = ActivityModule_ActivityContextFactory
          .create(activityModule);
      this.provideActResroucesProvider = ActivityModule_ProvideActResroucesFactory
          .create(activityModule, activityContextProvider);
      // One BrowserPresenter per activity component. Every BrowserItemViewHolder and the
      // BrowserRecyclerView injected through this component receive that same instance.
      this.browserPresenterProvider = DoubleCheck.provider(BrowserPresenter_Factory.create(
          MembersInjectors.<BrowserPresenter>noOp(), provideECommClientProvider,
          browserPanelPresenterProvider, gameDatabaseDAOProvider,
          provideLocalyticsWrapperProvider, provideActResroucesProvider,
          provideGameStateDaoProvider));
      this.browserItemViewHolderMembersInjector = BrowserItemViewHolder_MembersInjector
          .create(browserPresenterProvider);
      this.puzzleBrowserPanelMembersInjector = PuzzleBrowserPanel_MembersInjector
          .create(browserPanelPresenterProvider, provideAppEntitlementsProvider,
              loadingContainerPresenterProvider);
      this.puzzleBrowserActivityMembersInjector = PuzzleBrowserActivity_MembersInjector
          .create(provideLocalyticsWrapperProvider, provideAppEntitlementsProvider,
              loadingContainerPresenterProvider);
      this.browserRecyclerViewMembersInjector = BrowserRecyclerView_MembersInjector
          .create(browserPresenterProvider);
      // The drawer presenter mixes app-level providers, such as ECommClient, feedback and the
      // delete DAO, with this component's activity provider.
      this.drawerPresenterProvider = DoubleCheck.provider(DrawerPresenter_Factory.create(
          MembersInjectors.<DrawerPresenter>noOp(), provideECommClientProvider,
          feedbackProvider, deleteDAOProvider, provideAppEntitlementsProvider,
          activityContextProvider));
      this.crosswordsDrawerMembersInjector = CrosswordsDrawer_MembersInjector
          .create(drawerPresenterProvider);
      this.calendarGeneratorProvider = DoubleCheck.provider(CalendarGenerator_Factory.create(
          provideActResroucesProvider, provideGameStateDaoProvider));
      // Not scoped, so every request gets a new CalendarAdapter. The CalendarGenerator above is
      // shared within the activity component.
      this.calendarAdapterProvider = CalendarAdapter_Factory.create(MembersInjectors
          .<CalendarAdapter>noOp(), activityContextProvider, deleteDAOProvider,
          gamePreloaderProvider, networkStatusProvider);
      this.featuredViewPresenterProvider = DoubleCheck.provider(FeaturedViewPresenter_Factory.create(
          MembersInjectors.<FeaturedViewPresenter>noOp(), provideECommClientProvider,
          provideAppEntitlementsProvider));
      this.puzzleInfoActivityMembersInjector = PuzzleInfoActivity_MembersInjector
          .create(gameDatabaseDAOProvider);
      // One CrosswordManager per activity component. GameActivity, every KeyView and every
      // KeyboardLayout injected here share it.
      this.crosswordModelProvider = DoubleCheck.provider(ActivityModule_CrosswordModelFactory
          .create(activityModule, gameServiceProvider, gameDatabaseDAOProvider,
              provideECommClientProvider, provideGameStateDaoProvider,
              getLegacyGameProgressDAOProvider, providePuzzlePreferencesProvider,
              provideAppEntitlementsProvider));
      // Cached, so all key preview delegates created for this component wrap the same
      // KeyPreviewHelper.
      this.provideKeyPreviewHelperProvider = DoubleCheck
          .provider(ActivityModule_ProvideKeyPreviewHelperFactory.create(activityModule,
              activityContextProvider));
      // GameActivity takes eleven providers. The unscoped clock formatter is requested anew
      // through its factory, while the rest are cached at app or activity level.
      this.gameActivityMembersInjector = GameActivity_MembersInjector.create(crosswordModelProvider,
          providePuzzlePreferencesProvider, providesClockFormatterProvider,
          providesFontHelperProvider, provideAppPreferencesProvider,
          provideGameStateDaoProvider, gameDatabaseDAOProvider, gamePreloaderProvider,
          providesMediaPlayerAdapterProvider, provideLocalyticsWrapperProvider,
          provideKeyPreviewHelperProvider);
      this.keyViewMembersInjector = KeyView_MembersInjector.create(crosswordModelProvider);
      // Unscoped: each KeyboardLayout injection gets a delegate from a fresh factory call, all
      // built around the shared KeyPreviewHelper.
      this.keyPreviewDelegateProvider = KeyPreviewDelegate_Factory.create(provideKeyPreviewHelperProvider);
      this.keyboardLayoutMembersInjector = KeyboardLayout_MembersInjector.create(
          crosswordModelProvider, keyPreviewDelegateProvider);
      this.productLandingPresenterProvider = DoubleCheck.provider(ProductLandingPresenter_Factory.create(
          MembersInjectors.<ProductLandingPresenter>noOp(), provideECommClientProvider,
          provideLocalyticsWrapperProvider, provideAppEntitlementsProvider));
      this.productLandingActivityMembersInjector = ProductLandingActivity_MembersInjector
          .create(productLandingPresenterProvider, provideECommClientProvider,
              provideLocalyticsWrapperProvider);
      // The pack adapter and pack browser presenter are cached. PackBrowserRecyclerView and
      // YourPacksRecyclerView therefore share both within one activity component.
      this.puzzlePackAdapterProvider = DoubleCheck.provider(PuzzlePackAdapter_Factory
          .create(MembersInjectors.<PuzzlePackAdapter>noOp()));
      this.packBrowserPresenterProvider = DoubleCheck.provider(PackBrowserPresenter_Factory.create(
          MembersInjectors.<PackBrowserPresenter>noOp(), provideECommClientProvider,
          gameDatabaseDAOProvider, provideAppEntitlementsProvider));
      this.packBrowserRecyclerViewMembersInjector = PackBrowserRecyclerView_MembersInjector
          .create(puzzlePackAdapterProvider, packBrowserPresenterProvider);
      this.yourPacksPresenterProvider = DoubleCheck.provider(YourPacksPresenter_Factory.create(
          MembersInjectors.<YourPacksPresenter>noOp(), provideECommClientProvider,
          gameDatabaseDAOProvider, provideAppEntitlementsProvider));
      // YourPacksRecyclerView receives the shared adapter and pack browser presenter plus its own
      // cached YourPacksPresenter.
      this.yourPacksRecyclerViewMembersInjector = YourPacksRecyclerView_MembersInjector
          .create(puzzlePackAdapterProvider, packBrowserPresenterProvider,
              yourPacksPresenterProvider);
      // PacksRowHolder only needs the app-wide NetworkStatus, so every row holder gets the same
      // instance.
      this.packsRowHolderMembersInjector = PacksRowHolder_MembersInjector.create(networkStatusProvider);
    }

    @Override
    public void inject(LoadingContainerView loadingContainerView) {
      loadingContainerViewMembersInjector.injectMembers(loadingContainerView);
    }

    @Override
    public void inject(BrowserItemViewHolder browserItemViewHolder) {
      browserItemViewHolderMembersInjector.injectMembers(browserItemViewHolder);
    }

    @Override
    public void inject(PuzzleBrowserPanel puzzleBrowserPanel) {
      puzzleBrowserPanelMembersInjector.injectMembers(puzzleBrowserPanel);
    }

    @Override
    public void inject(PuzzleBrowserActivity puzzleBrowserActivity) {
      puzzleBrowserActivityMembersInjector.injectMembers(puzzleBrowserActivity);
    }

    @Override
    public void inject(BrowserRecyclerView browserRecyclerView) {
      browserRecyclerViewMembersInjector.injectMembers(browserRecyclerView);
    }

    @Override
    public void inject(CrosswordsDrawer crosswordsDrawer) {
      crosswordsDrawerMembersInjector.injectMembers(crosswordsDrawer);
    }

    @Override
    public void inject(PuzzleInfoActivity activity) {
      puzzleInfoActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Filling GameActivity triggers the first get() on the component's CrosswordManager, if no
     * earlier injection has done so.
     */
    @Override
    public void inject(GameActivity activity) {
      gameActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(KeyView keyView) {
      keyViewMembersInjector.injectMembers(keyView);
    }

    @Override
    public void inject(KeyboardLayout keyboardLayout) {
      keyboardLayoutMembersInjector.injectMembers(keyboardLayout);
    }

    @Override
    public void inject(ProductLandingActivity productLandingActivity) {
      productLandingActivityMembersInjector.injectMembers(productLandingActivity);
    }

    @Override
    public void inject(PackBrowserRecyclerView packBrowserView) {
      packBrowserRecyclerViewMembersInjector.injectMembers(packBrowserView);
    }

    /**
     * PackSummaryView has no injected members, so this call leaves it unchanged.
     */
    @Override
    public void inject(PackSummaryView packSummaryView) {
      MembersInjectors.<PackSummaryView>noOp().injectMembers(packSummaryView);
    }

    @Override
    public void inject(YourPacksRecyclerView packBrowserView) {
      yourPacksRecyclerViewMembersInjector.injectMembers(packBrowserView);
    }

    /**
     * PurchasedPacksActivity is likewise passed to a no-op injector.
     */
    @Override
    public void inject(PurchasedPacksActivity purchasedPacksActivity) {
      MembersInjectors.<PurchasedPacksActivity>noOp().injectMembers(purchasedPacksActivity);
    }

    /**
     * Delegates to the outer component's injector, so a dialog injected from an activity gets only
     * app-level objects.
     */
    @Override
    public void inject(EditGamePreferencesDialog editGamePreferencesDialog) {
      editGamePreferencesDialogMembersInjector.injectMembers(editGamePreferencesDialog);
    }

    @Override
    public void inject(PacksRowHolder packsRowHolder) {
      packsRowHolderMembersInjector.injectMembers(packsRowHolder);
    }
  }
}
