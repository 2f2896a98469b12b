package com.peltador.crosswordlib.di.module

import com.peltador.analytics.base.AnalyticsFeatureFlagChecker
import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatusProvider
import com.peltador.crosswordlib.featureflagging.FeatureFlagProvider
import com.peltador.crosswordlib.firebase.DataDogLoggerStatusProviderImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject

/*
    Dagger module exposing app-wide feature flags read through FeatureFlagProvider,
    plus a shared subject provided both as an Observable and as an Observer.
*/
@Module
@InstallIn(SingletonComponent::class)
@Suppress("TooManyFunctions")
class FeatureFlagModule {

    /**
     * Each Boolean provider here reads the flag at injection time; a later flag change is seen
     * only by objects injected afterwards.
     */
    @Provides
    fun isShowExpansionGamesToNonSubsEnabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue(
        "android_showExpansionGamesToNonSubs"
    )

    /**
     * Returns the raw remote value with no range check, so zero or negative values reach callers
     * unchanged.
     */
    @Provides
    fun getRatingPromptSolveNumber(
        featureFlagProvider: FeatureFlagProvider
    ): Long = featureFlagProvider.getLongValue(
        "android_ratingPromptSolveNumber",
    )

    @Provides
    fun isAsksForReviewsEnabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue(
        "asksForReviews",
    )

    @Provides
    fun isAppsFlyerEnabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue(
        "android_appsFlyerEnabled",
    )

    @Provides
    fun isHybridWordleEnabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue(
        "android_hybridWordleEnabled",
    )

    @Provides
    fun isUseProductLandingV2Enabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue(
        "android_useProductLandingV2",
    )

    @Provides
    fun isShowArchiveInTrialEnabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue(
        "android_showArchiveInTrial",
    )

    @Provides
    fun isShowWebGameShortcutsEnabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue(
        "android_showWebGameShortcuts",
    )

    /**
     * Lets analytics query any flag by name, so a misspelled name just yields whatever the
     * provider returns for an unknown key.
     */
    @Provides
    fun provideAnalyticsFeatureFlagChecker(
        featureFlagProvider: FeatureFlagProvider
    ) = object : AnalyticsFeatureFlagChecker {
        override fun isEnabled(flagName: String): Boolean =
            featureFlagProvider.getBooleanValue(flagName)
    }

    @Provides
    fun provideDataDogLoggerStatusProvider(
        featureFlagProvider: FeatureFlagProvider
    ): DataDogLoggerStatusProvider = DataDogLoggerStatusProviderImpl(featureFlagProvider)

    /**
     * One subject per module instance; values pushed through the Observer below reach only
     * subscribers of the Observable from this same instance, and a PublishSubject drops anything
     * sent before a subscriber attaches.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Same object as the Observer provided below, exposed read-only.
     */
    @Provides
    fun observeFlags(): Observable<Any> {
        return subject
    }

    /**
     * Same object as the Observable above; calling onComplete or onError here ends the stream for
     * every subscriber.
     */
    @Provides
    fun getFlagObserver(): Observer<Any> {
        return subject
    }

    @Provides
    fun isAnnounceLeaderboardsOnVictoryEnabled(
        featureFlagProvider: FeatureFlagProvider
    ): Boolean = featureFlagProvider.getBooleanValue("android_announceLeaderboardsOnVictory")
}
