/*
 * Builds the application-wide object graph: device and network configuration, a shared Gson, a
 * Retrofit RestAdapter whose endpoint comes from puzzle preferences, REST interfaces generated
 * from that adapter, local database DAOs, and the commerce and entitlement objects. Gson is
 * created once, when the module is constructed, and handed out by provideGson. Most other methods
 * return a new object on every call, so any sharing is decided by whoever calls them.
 */
package com.peltador.crossword.di.module;

import android.app.Application;
import android.util.Pair;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.di.EcommModule;
import com.peltador.android.io.DeviceConfig;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.network.NetworkManagerImpl;
import com.peltador.android.store2.base.Store;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.android.utils.AppPreferences;
import com.peltador.android.utils.DeviceUtils;
import com.peltador.crossword.DateTextHelper;
import com.peltador.crossword.MediaPlayerWrapper;
import com.peltador.crossword.R;
import com.peltador.crossword.activity.NYTFontHelper;
import com.peltador.crossword.db.GameDatabaseDAO;
import com.peltador.crossword.db.GamePreloader;
import com.peltador.crossword.db.GameStateDao;
import com.peltador.crossword.db.GamesHubDatabaseDAO;
import com.peltador.crossword.db.LegacyGameProgressDAO;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.ECommClient;
import com.peltador.crossword.ecomm.event.EntitlementsChangedEvent;
import com.peltador.crossword.ecomm.event.PacksDownloadedEvent;
import com.peltador.crossword.models.ClockFormatter;
import com.peltador.crossword.models.CrosswordPuzzlePreferences;
import com.peltador.crossword.models.GsonAdaptersModels;
import com.peltador.crossword.models.LocalyticsWrapper;
import com.peltador.crossword.models.MobileGamesHub;
import com.peltador.crossword.models.UUIDGenerator;
import com.peltador.crossword.retrofit.GsonAdaptersRetrofit;
import com.peltador.crossword.retrofit.PotentialRebusType;
import com.peltador.crossword.retrofit.PotentialRebusTypeSerializer;
import com.peltador.crossword.retrofit.ProductListResults;
import com.peltador.crossword.service.FeaturedNetworkDAO;
import com.peltador.crossword.service.GameNetworkDAO;
import com.peltador.crossword.service.GamesHubNetworkDAO;
import com.peltador.crossword.store.GsonAdaptersPuzzleListRequest;
import com.peltador.crossword.store.ProductListNetworkDAO;
import com.peltador.crossword.store.PuzzleItemNetworkDAO;
import com.peltador.crossword.store.ResponseToBufferedSourceMap;
import com.peltador.crossword.util.FeatureFlagUtil;
import com.peltador.crossword.util.HashGenerator;

import java.lang.reflect.Type;
import java.util.Set;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

import rx.subjects.PublishSubject;

@SuppressWarnings("UnusedDeclaration")
public class AppModule {
    private final Application mApp;
    /**
     * Created in the constructor through getGson, so adapter registration happens once per module.
     */
    private final Gson gson;

    public AppModule(Application app) {
        mApp = app;
        gson = getGson();
    }

    public Application appContext() {
        return this.mApp;
    }

    /**
     * The app name and device type are fixed strings. The encrypted device id is computed by two
     * separate calls, which fill the last two constructor arguments.
     */
    public DeviceConfig provideDeviceConfig(Application context, AppPreferences appPreferences) {
        return new DeviceConfig("Crosswords", DeviceUtils.getVersion(context), DeviceUtils.getOsVersion(),
                "DeviceType",
                DeviceUtils.getDeviceName(),
                DeviceUtils.getBuildType(context),
                DeviceUtils.getEncryptedDeviceId(context, appPreferences),
                DeviceUtils.getEncryptedDeviceId(context, appPreferences));
    }

    protected AppPreferences provideAppPreferences(Application application) {
        return new AppPreferences(application);
    }

    /**
     * Sizes the network thread pool as cores times the per-core resource value, capped by the
     * maxthreads resource. For example, with 4 cores, 2 threads per core and a cap of 6, min(8, 6)
     * gives 6 threads; with 2 cores the same settings give 4.
     */
    protected NetworkManager provideNetworkManager(Application context, DeviceConfig deviceConfig) {
        int numThreadsPerCore = context.getResources().getInteger(R.integer.numthreadspercore);
        int maxThreads = context.getResources().getInteger(R.integer.maxthreads);
        int numAvailableCores = DeviceUtils.getNumCPUCores();
        int numThreads = Math.min(numAvailableCores * numThreadsPerCore, maxThreads);
        return new NetworkManagerImpl(numThreads, deviceConfig);
    }

    /**
     * Retrofit generates an implementation of the annotated interface on each create call. Every
     * network DAO here therefore shares the adapter's endpoint, converter and log level.
     */
    public PuzzleItemNetworkDAO providePuzzleItemDAO(RestAdapter restAdapter) {
        return restAdapter.create(PuzzleItemNetworkDAO.class);
    }

    public ProductListNetworkDAO provideProductListNetworkDAO(RestAdapter restAdapter) {
        return restAdapter.create(ProductListNetworkDAO.class);
    }

    public FeaturedNetworkDAO provideFeaturedItemsNetworkDAO(RestAdapter restAdapter) {
        return restAdapter.create(FeaturedNetworkDAO.class);
    }


    public GameNetworkDAO gameService(RestAdapter restAdapter) {
        return restAdapter.create(GameNetworkDAO.class);
    }

    public GamePreloader gamePreloader(GameNetworkDAO networkDAO, GameDatabaseDAO databaseDAO, AppEntitlements appEntitlements, Gson gson) {
        return new GamePreloader(networkDAO, databaseDAO, appEntitlements, gson);
    }

    public LegacyGameProgressDAO getLegacyGameProgressDAO() {
        return new LegacyGameProgressDAO();
    }

    public DateTextHelper getDateTextHelper() {
        return new DateTextHelper();
    }


    public GameDatabaseDAO gameDatabaseDAO(Gson gson) {
        return new GameDatabaseDAO(gson);
    }

    public GamesHubNetworkDAO provideGamesHubNetworkDAO(RestAdapter restAdapter) {
        return restAdapter.create(GamesHubNetworkDAO.class);
    }

    public GamesHubDatabaseDAO provideGamesHubDatabaseDAO() {
        return new GamesHubDatabaseDAO();
    }

    public MobileGamesHub provideMobileGamesHub(GamesHubDatabaseDAO dbDAO, GamesHubNetworkDAO netDAO) {
        return new MobileGamesHub(dbDAO, netDAO);
    }


    /**
     * Returns the single instance built in the constructor, so every caller of this method gets
     * the same Gson with the same adapters.
     */
    public Gson provideGson() {
        return gson;
    }

    public GameStateDao provideGameStateDao() {
        return new GameStateDao();
    }

    public UUIDGenerator provideUUIDGenerator() {
        return new UUIDGenerator();
    }

    /**
     * Static, so it can be called without a module instance. Each call builds a separate Gson with
     * the same configuration.
     */
    public static Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Commerce library adapters are registered first, then the app's model, Retrofit and
        // puzzle-list adapter factories, then the PotentialRebusType serializer. Gson resolves
        // overlapping registrations by this order, so reordering can change which adapter handles
        // a type.
        for (TypeAdapterFactory factory : EcommModule.provideTypeAdapterFactories()) {
            gsonBuilder.registerTypeAdapterFactory(factory);
        }

        for (Pair<Type, Object> typeAdapterPair : EcommModule.provideTypeAdapters()) {
            gsonBuilder.registerTypeAdapter(typeAdapterPair.first, typeAdapterPair.second);
        }

        // Lenient mode lets the parser accept JSON that strict parsing rejects, such as unquoted
        // names or single-quoted strings.
        gsonBuilder.setLenient();

        gsonBuilder.registerTypeAdapterFactory(new GsonAdaptersModels());
        gsonBuilder.registerTypeAdapterFactory(new GsonAdaptersRetrofit());
        gsonBuilder.registerTypeAdapterFactory(new GsonAdaptersPuzzleListRequest());

        gsonBuilder.registerTypeAdapter(PotentialRebusType.class, new PotentialRebusTypeSerializer());

        return gsonBuilder.create();
    }

    protected MediaPlayerWrapper providesMediaPlayerAdapter() {
        return new MediaPlayerWrapper();
    }

    /**
     * The preferences pick an environment whose public resource id names a string resource holding
     * the base URL. Switching environments in preferences therefore changes the host for every DAO
     * built from this adapter. FULL logging writes request and response headers and bodies to the
     * log.
     */
    protected RestAdapter providesPublicRestAdapter(Gson gson, CrosswordPuzzlePreferences preferences, Application context) {
        String endpoint = context.getString(preferences.getEnvEndpoint().getPublicResourceValue());
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .build();
    }

    public NYTFontHelper providesFontHelper() {
        return new NYTFontHelper();
    }

    public ClockFormatter providesClockFormatter() {
        return new ClockFormatter();
    }

    /**
     * These preferences depend on AppPreferences, DeviceConfig and the UUID generator. Those must
     * be resolvable before the RestAdapter, which reads its endpoint from these preferences.
     */
    protected CrosswordPuzzlePreferences providePuzzlePreferences(AppPreferences appPreferences, Application application, DeviceConfig deviceConfig, UUIDGenerator uuidGenerator) {
        return new CrosswordPuzzlePreferences(appPreferences, application, deviceConfig, uuidGenerator);
    }

    public ECommClient provideECommClient(ECommManager eCommManager, Store<ProductListResults> productListResults, BarCode barCode, FeatureFlagUtil featureFlagUtil) {
        return new ECommClient(eCommManager, productListResults, barCode, featureFlagUtil);
    }

    public LocalyticsWrapper provideLocalyticsWrapper() {
        return new LocalyticsWrapper();
    }


    public ResponseToBufferedSourceMap provideResponseToBufferredSourceMap() {
        return new ResponseToBufferedSourceMap();
    }

    /**
     * The flavor string from resources feeds both AppEntitlements and the valid-entitlement set.
     */
    public String provideFlavor(Application application) {
        return application.getResources().getString(R.string.nytcrosswordflavor);
    }

    /**
     * The parameter order differs from the constructor's: the two event subjects are passed before
     * the application, hash generator and Android id. Any new argument must follow
     * AppEntitlements' order, not this signature.
     */
    public AppEntitlements provideAppEntitlements(ECommClient eCommClient, GameNetworkDAO networkDAO, GameDatabaseDAO databaseDAO,
                                                  String flavor, CrosswordPuzzlePreferences crosswordPuzzlePreferences,
                                                  Set<String> validEntitlements, Application application,
                                                  HashGenerator hashGenerator, Optional<String> androidId,
                                                  PublishSubject<EntitlementsChangedEvent> changedEventPublishSubject,
                                                  PublishSubject<PacksDownloadedEvent> packsDownloadedSubject) {

        return new AppEntitlements(eCommClient, networkDAO, databaseDAO, flavor, crosswordPuzzlePreferences,
                validEntitlements, changedEventPublishSubject, packsDownloadedSubject, application, hashGenerator, androidId);
    }

    /**
     * Each call creates a new subject. Events reach a subscriber only if the publisher and the
     * subscriber hold the same instance.
     */
    public PublishSubject<EntitlementsChangedEvent> provideEntitlementsChangedEvent() {
        return PublishSubject.create();
    }

    public PublishSubject<PacksDownloadedEvent> providePacksDownloadedEvent() {
        return PublishSubject.create();
    }

    /**
     * ImmutableSet keeps only the first of any duplicates, so a flavor equal to one of the fixed
     * names yields a three-element set. For example, flavor "trial" gives {none, trial, nyt-s}.
     */
    public Set<String> provideValidEntitlements(String flavor) {
        return ImmutableSet.of("none", "trial", "nyt-s", flavor);
    }

    public HashGenerator provideHashGenerator() {
        return new HashGenerator();
    }

    /**
     * Absent when DeviceUtils returns null for the device id, so consumers must check presence
     * rather than test for null.
     */
    public Optional<String> provideAndroidId(Application application) {
        return Optional.fromNullable(DeviceUtils.getDeviceId(application));
    }

    public FeatureFlagUtil provideFeatureFlagUtil(Application context, AppPreferences appPreferences) {
        return new FeatureFlagUtil(context.getResources(), appPreferences);
    }
}
