/*
 * Boots the crossword app's process-wide services and exposes the dependency graph and shared
 * managers to the rest of the app. onCreate builds the Dagger graph, which fills the @Inject
 * fields. It then starts crash reporting, DBFlow, Tune, Picasso and Localytics, polls entitlements
 * and seeds the featured-games cache. All of this is skipped in LeakCanary's analyzer process. The
 * injected ECommManager, NetworkManager and Gson are handed out through EcommProvider, and the
 * AppComponent is handed out through getSystemService.
 */
package com.peltador.crossword;

import android.app.Application;

import com.google.gson.Gson;
import com.localytics.android.Localytics;
import com.peltador.android.ecomm.ECommManager;
import com.peltador.android.ecomm.di.EcommModule;
import com.peltador.android.ecomm.ui.util.EcommProvider;
import com.peltador.android.io.network.NetworkManager;
import com.peltador.android.io.persistence.fs.FileSystem;
import com.peltador.android.store2.base.Store;
import com.peltador.android.store2.base.impl.BarCode;
import com.peltador.android.store2.middleware.SourceFileWriter;
import com.peltador.android.utils.AppPreferences;
import com.peltador.crossword.di.component.AppComponent;
import com.peltador.crossword.di.component.DaggerAppComponent;
import com.peltador.crossword.di.module.AppModule;
import com.peltador.crossword.ecomm.AppEntitlements;
import com.peltador.crossword.ecomm.event.TrialStoredEvent;
import com.peltador.crossword.hockeyapp.NYTCrashManagerListenerBase;
import com.peltador.crossword.models.FeaturedGamesModel;
import com.peltador.crossword.util.Injector;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.picasso.Picasso;
import com.tune.Tune;

import java.io.InputStream;

import javax.inject.Inject;

import net.hockeyapp.android.CrashManager;

import okio.Okio;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * As an EcommProvider, the Application object is where other code fetches the ecomm manager,
 * network manager and Gson instance from.
 */
public class CrosswordApplication extends Application implements EcommProvider {
    @Inject
    NYTCrashManagerListenerBase nytCrashManagerListener;

    @Inject
    ECommManager eCommManager;

    @Inject
    NetworkManager networkManager;

    @Inject
    Store<FeaturedGamesModel> featuredGamesModelStore;

    @Inject
    AppPreferences sharedPreferences;

    @Inject
    AppEntitlements appEntitlements;

    @Inject
    FileSystem fileSystem;

    /**
     * Holds the module so getGson can reach it later; it stays null until initDagger runs.
     */
    private AppModule appModule;
    private EcommModule ecommModule;
    /**
     * Package-private; getSystemService returns it when Injector recognizes the requested service
     * name.
     */
    AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // LeakCanary runs its heap analysis in a separate process of this app; that process skips
        // all setup so it does no analytics, crash or network work.
        if (!LeakCanary.isInAnalyzerProcess(this)) {
            configureLogging();
            // Must come before every later step, since the crash listener, entitlements,
            // preferences and file system they use are injected fields that stay null until the
            // component injects this object.
            initDagger();
            setupCrashManager();
            FlowManager.init(this);
            configureTuneAnalytics();
            configurePicasso();
            initEntitlements();
            migrateFromResourcesToStoreCache();
            initLocalytics();

        }
    }

    private void initLocalytics() {
        Localytics.autoIntegrate(this, DateTextHelper.getLocal(getApplicationContext()));
    }

    protected void configureTuneAnalytics() {
        //init tune analytics library
        Tune.init(this, DateTextHelper.commaValue(this), DateTextHelper.turnOnTuneInDropOut(this));
    }

    /**
     * Seeds the FeaturedGamesModel store cache once from the bundled raw resource
     * "featured_response". The HAS_WRITTEN_DEFAULTS preference gates this, so later launches skip
     * the copy.
     */
    private void migrateFromResourcesToStoreCache() {
        final boolean hasWrittenPreviously = sharedPreferences
                .getPreference("HAS_WRITTEN_DEFAULTS", false);
        if (!hasWrittenPreviously) {
            // The key is the model's simple class name with an empty second part; store lookups
            // for FeaturedGamesModel need the same key to find this data.
            BarCode barCode = new BarCode(FeaturedGamesModel.class.getSimpleName(), "");
            InputStream inputStream = getResources().openRawResource(
                    getResources().getIdentifier("featured_response", "raw", getPackageName()));

            SourceFileWriter sourceFileWriter = new SourceFileWriter(fileSystem);
            Observable<Boolean> prefKeyObservable = sourceFileWriter.write(barCode, Okio.buffer(Okio.source(inputStream)));
            // Both subscription and observation run on the IO scheduler, so the resource read and
            // file write stay off the main thread and onCreate returns before the copy finishes.
            prefKeyObservable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean aBoolean) {
                            Timber.d("Writing the pre-packaged features page data to the FeaturedGamesModel store");
                            // The flag takes the writer's Boolean result, so a false result leaves
                            // seeding to be tried again on the next launch.
                            sharedPreferences.applyPreference("HAS_WRITTEN_DEFAULTS", aBoolean);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On error the flag is not written, so the copy is attempted again on
                            // the next start.
                            Timber.e(throwable, throwable.getMessage());
                        }
                    });
        }
    }


    /**
     * Installs a default Picasso as the global singleton so Picasso.with returns this instance.
     */
    protected void configurePicasso() {
        try {
            Picasso picasso = new Picasso.Builder(this).build();
            // setSingletonInstance throws IllegalStateException if a singleton already exists; the
            // catch keeps the existing instance and lets startup continue.
            Picasso.setSingletonInstance(picasso);
        } catch (IllegalStateException e) {
        }
    }


    private void setupCrashManager() {
        // initialize registers the listener with the string assembled by DateTextHelper.getMobile;
        // execute then checks for and handles crash reports left by earlier runs.
        CrashManager.initialize(this, DateTextHelper.getMobile(getApplicationContext()), nytCrashManagerListener);
        CrashManager.execute(this, nytCrashManagerListener);
    }

    /**
     * Empty here; being protected, a subclass can override it to set up Timber trees before
     * anything logs.
     */
    protected void configureLogging() {
    }

    private void initDagger() {
        appModule = new AppModule(this);
        // Both modules share the Gson produced by AppModule, so ecomm parsing uses the same
        // configuration as the rest of the app.
        ecommModule = new EcommModule(appModule.provideGson());
        this.appComponent = DaggerAppComponent.builder()
                .appModule(appModule)

                .ecommModule(ecommModule)
                .build();
        // Fills the @Inject fields above; the steps after initDagger in onCreate depend on this.
        this.appComponent.inject(this);
    }

    private void initEntitlements() {
        // Stores the trial, then polls entitlements once it is stored. The chain runs on the IO
        // scheduler; success logs the resulting subscription type and errors are only logged.
        appEntitlements
                .storeTrial()
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        appEntitlements.pollEntitlements();
                    }
                })
                .flatMap(new Func1<TrialStoredEvent, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(TrialStoredEvent trialStoredEvent) {
                        return appEntitlements.pollEntitlements();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        Timber.d("poll %s", appEntitlements.getSubType());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Timber.e(throwable, "poll error");
                    }
                });
    }

    /**
     * Callers should obtain the component through getSystemService, which returns the same object.
     */
    @Deprecated
    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public ECommManager getEcommManager() {
        return eCommManager;
    }

    @Override
    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    @Override
    public Gson getGson() {
        // Reads appModule, so calling this before onCreate has run initDagger throws
        // NullPointerException.
        return appModule.provideGson();
    }

    @Override
    public Object getSystemService(String name) {
        // Lets any Context hand out the AppComponent by service name; every other name falls
        // through to the normal Android lookup.
        return Injector.matchesAppService(name) ? appComponent : super.getSystemService(name);
    }
}
