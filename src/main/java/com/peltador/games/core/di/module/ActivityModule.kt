/*
 * Provides the objects Hilt builds for each activity: a performance tracer, one crossword manager
 * shared across the activity, a feature promoter, and the credential-manager sign-in observer
 * along with its helpers. The observer is put together from other bindings in this module. The
 * event tracker wraps the analytics sink, and the per-version manager pairs the activity with the
 * app's SharedPreferences; both are passed in alongside the user and user manager read from
 * Subauth. The referring-source provider is bound twice, once as the concrete class and once as
 * its interface, with the second simply returning what the first builds.
 */
package com.peltador.games.core.di.module

import android.app.Activity
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import com.peltador.android.subauth.core.api.setup.Subauth
import com.peltador.android.subauth.core.auth.analytics.CredentialManagerEventTracker
import com.peltador.android.subauth.core.auth.util.CredentialManagerLifecycleObserver
import com.peltador.android.subauth.core.auth.util.PerVersionManager
import com.peltador.games.core.ActivityPerformanceTracer
import com.peltador.games.core.models.XwdOnStateCrosswordManager
import com.peltador.games.core.util.NewFeaturePromoter
import com.peltador.games.core.util.SpotlightFeaturePromoter
import com.peltador.games.data.library.database.dao.GameDatabaseDao
import com.peltador.games.data.library.networking.api.GameNetworkAPI
import com.peltador.games.data.library.repositories.gamesstate.CrosswordPuzzleProgressRepositoryImpl
import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.et2.provider.DefaultReferringSourceDataProvider
import com.peltador.games.integrations.et2.provider.ReferringSourceDataProvider
import com.peltador.games.integrations.subauth.AppEntitlements
import com.peltador.games.integrations.subauth.client.CredentialManagerEventTrackerImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * Open so tests can override individual providers.
 */
@InstallIn(ActivityComponent::class)
@Module
open class ActivityModule {

    /**
     * A new tracer per injection, tied to the given activity.
     */
    @Provides
    open fun activityPerformanceTracer(activity: Activity) = ActivityPerformanceTracer(activity)

    /**
     * One manager per activity: the game screen, its board and its keyboard keys share it.
     */
    @Provides
    @ActivityScoped
    open fun crosswordModel(
        gameNetworkAPI: GameNetworkAPI,
        dao: GameDatabaseDao,
        preferences: CrosswordPuzzlePreferences,
        appEntitlements: AppEntitlements,
        gamesStateManager: CrosswordPuzzleProgressRepositoryImpl
    ): XwdOnStateCrosswordManager =
        XwdOnStateCrosswordManager(gameNetworkAPI, dao, preferences, appEntitlements, gamesStateManager)

    /**
     * The binding is unscoped, so each injection gets a new SpotlightFeaturePromoter behind the
     * NewFeaturePromoter interface.
     */
    @Provides
    open fun provideNewFeaturePromoter(): NewFeaturePromoter = SpotlightFeaturePromoter()

    /**
     * The observer below gets its tracker from this binding, so all sign-in events flow into the
     * shared analytics sink. The method is not open, so a test subclass cannot replace it.
     */
    @Provides
    fun provideCredentialManagerEventTracker(
        analyticsEventSink: AnalyticsEventSink
    ): CredentialManagerEventTracker = CredentialManagerEventTrackerImpl(analyticsEventSink)

    /**
     * The activity must be a FragmentActivity; the sign-in component is read once for its user
     * and user manager.
     */
    @Provides
    fun provideCredentialManagerLifecycleObserver(
        activity: Activity,
        subauth: Subauth,
        perVersionManager: PerVersionManager,
        credentialManagerEventTracker: CredentialManagerEventTracker
    ): CredentialManagerLifecycleObserver {
        // Reading the component once means the user and the user manager both come from the same
        // Subauth component instance.
        val component = subauth.subauthComponent
        // The cast runs at injection time, so injecting this into a plain Activity fails with a
        // ClassCastException before the observer exists.
        return CredentialManagerLifecycleObserver(
            activity as FragmentActivity,
            component.nytUser(),
            component.subauthUserManager(),
            perVersionManager,
            credentialManagerEventTracker
        )
    }

    /**
     * The binding is unscoped, so each observer built above gets its own PerVersionManager over
     * the same injected SharedPreferences.
     */
    @Provides
    fun providePerVersionManager(
        activity: Activity,
        preferences: SharedPreferences
    ): PerVersionManager = PerVersionManager(activity, preferences)

    /**
     * Neither this binding nor the interface binding below is scoped, so each request builds a new
     * provider from the current activity. The interface binding hands that instance through
     * unchanged.
     */
    @Provides
    fun provideReferringSourceDataProvider(activity: Activity): DefaultReferringSourceDataProvider =
        DefaultReferringSourceDataProvider(activity)

    // Callers that name the interface (the ET2 page delegate) get the same provider.
    @Provides
    fun referringSourceDataProvider(provider: DefaultReferringSourceDataProvider): ReferringSourceDataProvider = provider
}
