package com.peltador.crosswordlib.di.module

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.peltador.analytics.base.AnalyticsEventSink
import com.peltador.analytics.base.PageMeta
import com.peltador.analytics.base.events.ratings.RatingsPromptCancelInteraction
import com.peltador.analytics.base.events.ratings.RatingsPromptErrorInteraction
import com.peltador.analytics.base.events.ratings.RatingsPromptImpression
import com.peltador.analytics.base.events.ratings.RatingsPromptSubmitInteraction
import com.peltador.android.utils.AppPreferences
import com.peltador.crosswordlib.ratings.RatingsAnalytics
import com.peltador.crosswordlib.ratings.RatingsDialogState

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class RatingsModule {
    @Provides
    @Singleton
    fun provideRatedState(
        appPreferences: AppPreferences,
    ): RatingsDialogState =
        object : RatingsDialogState {
            // Whether the app was rated is persisted under this key; it reads false until setRated
            // writes it.
            private val ratedKey = "APP_RATED"
            override fun isRated(): Boolean = appPreferences.getBoolean(ratedKey, false)
            override fun setRated(value: Boolean) =
                appPreferences.putBoolean(ratedKey, value)
        }

    @Provides
    @Singleton
    fun provideRatingAnalytics(analyticsEventObserver: AnalyticsEventSink): RatingsAnalytics =
        object : RatingsAnalytics {
            // Every analytics callback silently drops the event when pageMeta is null, so a screen
            // without page meta records no rating analytics.
            override fun onRatingPrompt(pageMeta: PageMeta?, name: String, region: String) {
                pageMeta?.let {
                    analyticsEventObserver.send(
                        RatingsPromptImpression.create(
                            it,
                            name,
                            region
                        )
                    )
                }
            }

            override fun onRatingSubmit(pageMeta: PageMeta?, name: String, label: String) {
                pageMeta?.let {
                    analyticsEventObserver.send(
                        RatingsPromptSubmitInteraction.create(
                            it,
                            name,
                            label
                        )
                    )
                }
            }

            override fun onRatingError(pageMeta: PageMeta?, name: String, label: String) {
                pageMeta?.let {
                    analyticsEventObserver.send(
                        RatingsPromptErrorInteraction.create(
                            it,
                            name,
                            label
                        )
                    )
                }
            }

            override fun onRatingCancel(pageMeta: PageMeta?, name: String, label: String) {
                pageMeta?.let {
                    analyticsEventObserver.send(
                        RatingsPromptCancelInteraction.create(
                            it,
                            name,
                            label
                        )
                    )
                }
            }
        }

    /**
     * Built from the application context so the singleton does not hold an activity.
     */
    @Provides
    @Singleton
    fun provideReviewManager(@ApplicationContext context: Context): ReviewManager = ReviewManagerFactory.create(context)
}
