package com.peltador.crosswordlib.di.module

import android.app.Activity
import android.content.SharedPreferences

import androidx.fragment.app.FragmentActivity

import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.android.subauth.user.SubauthUser
import com.peltador.android.subauth.user.analytics.OneTapEventTracker
import com.peltador.android.subauth.user.util.OneTapLifecycleObserver
import com.peltador.android.subauth.user.util.PerVersionManager
import com.peltador.android.subauth.user.util.SmartLockLifecycleObserver
import com.peltador.android.utils.NetworkStatus
import com.peltador.crossword.data.library.database.dao.CommitLogDao
import com.peltador.crossword.data.library.database.dao.GameDatabaseDao
import com.peltador.crossword.data.library.database.dao.GameStateDao
import com.peltador.crossword.data.library.database.dao.LegacyProgressRepository
import com.peltador.crossword.data.library.networking.api.GameNetworkAPI
import com.peltador.crossword.data.library.repositories.GameDataInitializer
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil
import com.peltador.crossword.designsystem.utils.CoreSnackbarUtilImpl
import com.peltador.crossword.features.postoffer.control.PostAuthOfferManager
import com.peltador.crossword.integrations.et2.provider.DefaultReferringSourceDataProvider
import com.peltador.crossword.integrations.et2.provider.ReferringSourceDataProvider
import com.peltador.crossword.integrations.purr.client.GamesPurrClient
import com.peltador.crossword.integrations.purr.ui.ccpa.PurrInfoOptOutHelper
import com.peltador.crossword.integrations.purr.ui.ccpa.PurrInfoOptOutHelperImpl
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.SubauthRxJavaClient
import com.peltador.crossword.integrations.subauth.client.OneTapEventTrackerImpl
import com.peltador.crosswordlib.ActivityPerformanceTracer
import com.peltador.crosswordlib.StreakManager
import com.peltador.crosswordlib.archive.ArchiveHistoryHelper
import com.peltador.crosswordlib.archive.ArchivePresenter
import com.peltador.crosswordlib.archive.ArchiveSchedulers
import com.peltador.crosswordlib.gamestate.ArchiveDataSource
import com.peltador.crosswordlib.models.CrosswordManager
import com.peltador.crosswordlib.util.NewFeaturePromoter
import com.peltador.crosswordlib.util.SpotlightFeaturePromoter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Activity-scoped bindings: every provider here runs inside the activity component, so any
 * Activity it receives is the one hosting the graph, not the application.
 */
@InstallIn(ActivityComponent::class)
@Module
open class ActivityModule {

    @Provides
    open fun provideActivityPerformanceTracer(activity: Activity) = ActivityPerformanceTracer(activity)

    /**
     * Marked open so a subclass can replace the manager; the body only forwards its arguments to
     * the constructor in the same order.
     */
    @Provides
    open fun provideCrosswordManager(
        gameNetworkAPI: GameNetworkAPI,
        gameDatabaseDAO: GameDatabaseDao,
        subauthClient: SubauthRxJavaClient,
        gameStateDao: GameStateDao,
        legacyProgressRepository: LegacyProgressRepository,
        commitLogDao: CommitLogDao,
        crosswordPuzzlePreferences: CrosswordPuzzlePreferences,
        appEntitlements: AppEntitlements,
        streakManager: StreakManager,
        ioDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher
    ): CrosswordManager {
        // Both dispatchers share the type CoroutineDispatcher with no qualifier, so argument order
        // here must match the constructor's order exactly.
        return CrosswordManager(
            gameNetworkAPI,
            gameDatabaseDAO,
            subauthClient,
            gameStateDao,
            legacyProgressRepository,
            commitLogDao,
            crosswordPuzzlePreferences,
            appEntitlements,
            streakManager,
            ioDispatcher,
            mainDispatcher
        )
    }

    /**
     * Unscoped, so each injection site gets its own ArchivePresenter instance rather than a shared
     * one.
     */
    @Provides
    fun provideArchivePresenter(
        cpPreferences: CrosswordPuzzlePreferences,
        dataSource: ArchiveDataSource,
        historyHelper: ArchiveHistoryHelper,
        networkStatus: NetworkStatus,
        appEntitlements: AppEntitlements,
        subauthClient: SubauthRxJavaClient,
        analyticsEventObserver: AnalyticsEventSink,
        ploRegiOfferManager: PostAuthOfferManager<*>,
        archiveRefreshObservable: Observable<*>,
        archiveSchedulers: ArchiveSchedulers,
        defaultDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
        gameDataInitializer: GameDataInitializer
    ): ArchivePresenter {
        // The two dispatcher parameters carry no qualifier and are told apart only by position;
        // swapping them here would compile and run with the wrong threads.
        return ArchivePresenter(
            cpPreferences,
            dataSource,
            historyHelper,
            networkStatus,
            appEntitlements,
            subauthClient,
            analyticsEventObserver,
            ploRegiOfferManager,
            archiveRefreshObservable,
            archiveSchedulers,
            defaultDispatcher,
            mainDispatcher,
            gameDataInitializer
        )
    }

    @Provides
    open fun provideCoreSnackbarUtil(activity: Activity): CoreSnackbarUtil {
        return CoreSnackbarUtilImpl(activity)
    }

    /**
     * Builds the same ArchivePresenter from the same inputs as provideArchivePresenter; both
     * return the same unqualified type, so any change to one must be mirrored in the other.
     */
    @Provides
    fun provideArchivePresenterAlt(
        cpPreferences: CrosswordPuzzlePreferences,
        dataSource: ArchiveDataSource,
        historyHelper: ArchiveHistoryHelper,
        networkStatus: NetworkStatus,
        appEntitlements: AppEntitlements,
        subauthClient: SubauthRxJavaClient,
        analyticsEventObserver: AnalyticsEventSink,
        ploRegiOfferManager: PostAuthOfferManager<*>,
        archiveRefreshObservable: Observable<*>,
        archiveSchedulers: ArchiveSchedulers,
        defaultDispatcher: CoroutineDispatcher,
        mainDispatcher: CoroutineDispatcher,
        gameDataInitializer: GameDataInitializer
    ): ArchivePresenter {
        return ArchivePresenter(
            cpPreferences,
            dataSource,
            historyHelper,
            networkStatus,
            appEntitlements,
            subauthClient,
            analyticsEventObserver,
            ploRegiOfferManager,
            archiveRefreshObservable,
            archiveSchedulers,
            defaultDispatcher,
            mainDispatcher,
            gameDataInitializer
        )
    }

    @Provides
    open fun provideNewFeaturePromoter(): NewFeaturePromoter {
        return SpotlightFeaturePromoter()
    }

    @Provides
    fun provideOneTapEventTracker(analyticsEventObserver: AnalyticsEventSink): OneTapEventTracker {
        return OneTapEventTrackerImpl(analyticsEventObserver)
    }

    /**
     * The cast to FragmentActivity throws ClassCastException at injection time if the hosting
     * activity is a plain Activity.
     */
    @Provides
    fun provideOneTapLifecycleObserver(
        activity: Activity,
        subauthUser: SubauthUser,
        perVersionManager: PerVersionManager,
        oneTapEventTracker: OneTapEventTracker
    ): OneTapLifecycleObserver {
        // The lifecycle observer takes a FragmentActivity, which is why the generic Activity
        // binding is narrowed here.
        return OneTapLifecycleObserver(
            activity as FragmentActivity, subauthUser, perVersionManager, oneTapEventTracker
        )
    }

    /**
     * Unscoped, so the two lifecycle observers below each receive a separate PerVersionManager
     * backed by the same SharedPreferences.
     */
    @Provides
    fun providePerVersionManager(
        activity: Activity,
        sharedPreferences: SharedPreferences
    ): PerVersionManager {
        return PerVersionManager(activity, sharedPreferences)
    }

    @Provides
    open fun providePurrInfoOptOutHelper(purrClient: GamesPurrClient): PurrInfoOptOutHelper {
        return PurrInfoOptOutHelperImpl(purrClient)
    }

    @Provides
    fun provideReferringSourceDataProvider(activity: Activity): ReferringSourceDataProvider {
        return DefaultReferringSourceDataProvider(activity)
    }

    /**
     * As with the one-tap observer, injection fails with ClassCastException unless the activity
     * extends FragmentActivity.
     */
    @Provides
    fun provideSmartLockLifecycleObserver(
        activity: Activity,
        subauthUser: SubauthUser,
        perVersionManager: PerVersionManager
    ): SmartLockLifecycleObserver {
        return SmartLockLifecycleObserver(activity as FragmentActivity, subauthUser, perVersionManager)
    }
}
