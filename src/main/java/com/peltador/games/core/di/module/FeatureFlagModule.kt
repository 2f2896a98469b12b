package com.peltador.games.core.di.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import com.peltador.android.performancetrackerclient.configprovider.DataDogLoggerStatusProvider
import com.peltador.games.core.featureflagging.DataDogLoggerStatusProviderImpl
import com.peltador.games.core.featureflagging.FeatureFlagProvider
import com.peltador.games.core.featureflagging.FirebaseFeatureFlagProvider
import com.peltador.games.data.library.featureflags.FeatureFlagsUpdateObserver
import com.peltador.games.integrations.analytics.base.AnalyticsFeatureFlagChecker
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/*
    Dagger module exposing the observer that feature flag updates are pushed through.
*/
@Module
@InstallIn(SingletonComponent::class)
class FeatureFlagModule {

    /**
     * One subject per module instance; a PublishSubject drops anything sent before a subscriber
     * attaches.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Calling onComplete or onError here ends the stream for every subscriber.
     */
    @Provides
    fun featureFlagsUpdatedObserver(): Observer<Any> = subject

    /** The same updates as a flow of signals, for the data layer (the sale banner's config). */
    @Provides
    fun provideFeatureFlagUpdateObserver(): FeatureFlagsUpdateObserver = object : FeatureFlagsUpdateObserver {
        override val observeUpdates: Flow<Unit> = subject.map { }.asFlow()
    }

    /** The same updates, for those that react to them (the maintenance mode monitor). */
    @Provides
    fun provideFeatureFlagUpdates(): Observable<Any> = subject

    /** Whether a completed puzzle may ask for a store review (the game reads it at each completion). */
    @Provides
    fun asksForReviews(provider: FeatureFlagProvider): Boolean = provider.getValueForKey("android_asksForReviews")

    @Provides
    fun provideFeatureFlagProvider(provider: FirebaseFeatureFlagProvider): FeatureFlagProvider = provider

    /** The flags as the analytics processors read them (the AppsFlyer processor's). */
    @Provides
    fun provideAnalyticsFeatureFlagChecker(featureFlagProvider: FeatureFlagProvider): AnalyticsFeatureFlagChecker =
        object : AnalyticsFeatureFlagChecker {
            override fun isEnabled(flagName: String): Boolean = featureFlagProvider.getValueForKey(flagName)
        }

    @Provides
    fun provideDataDogLoggerStatusProvider(featureFlagProvider: FeatureFlagProvider): DataDogLoggerStatusProvider =
        DataDogLoggerStatusProviderImpl(featureFlagProvider)
}
