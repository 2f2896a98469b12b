/*
 * Runs the Play in-app review flow and reports the outcome both as analytics events and through a
 * callback. A request first checks the flag in RatingsDialogState. If the flag is not set, it asks
 * ReviewManager for review info and then launches the flow on the given activity. The launch has
 * success, cancel and failure listeners, and each sends its own event and callback state. Success
 * also sets the stored flag, so later requests return early.
 */
package com.peltador.games.core.ratings

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.peltador.android.logging.NYTLogger
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptCancelInteraction
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptErrorInteraction
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptImpression
import com.peltador.games.integrations.analytics.base.events.ratings.RatingsPromptSubmitInteraction
import com.peltador.games.integrations.et2.models.ET2PageMeta
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RatingsManager @Inject constructor(
    @ApplicationContext context: Context,
    private val ratingsDialogState: RatingsDialogState,
    private val analyticsSink: AnalyticsEventSink,
) {
    /**
     * Built once from the application context, so it is not tied to any activity; the activity is
     * supplied per call only when the flow is launched.
     */
    val reviewManager: ReviewManager = ReviewManagerFactory.create(context)

    /**
     * The callback is called synchronously in the already-rated case and asynchronously in every
     * other case. The label defaults to SOURCE and is passed unchanged into every analytics event.
     */
    fun requestRating(
        activity: Activity,
        pageMeta: ET2PageMeta,
        label: String = SOURCE,
        callback: (RatingsState) -> Unit = {},
    ) {
        // Already rated: the prompt is not shown again
        if (ratingsDialogState.isRated()) {
            // NotRated here means the prompt was skipped, not that the user declined; no analytics
            // event is sent for this case.
            callback(RatingsState.NotRated)
            return
        }

        // Two steps: requestReviewFlow must succeed before launchReviewFlow can use its ReviewInfo
        // result.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager.launchReviewFlow(activity, task.result)
                    .addOnSuccessListener {
                        // Marked rated whenever the launch task succeeds, because the review API
                        // does not report whether a review was left.
                        ratingsDialogState.setRated(true)
                        analyticsSink.send(RatingsPromptSubmitInteraction(pageMeta, label))
                        NYTLogger.i("User rated successfully")
                        callback(RatingsState.Complete)
                    }
                    .addOnCanceledListener {
                        NYTLogger.i("Ratings Cancelled")
                        analyticsSink.send(RatingsPromptCancelInteraction(pageMeta, label))
                        callback(RatingsState.Cancelled)
                    }
                    .addOnFailureListener { e ->
                        NYTLogger.e("Ratings error: $e")
                        analyticsSink.send(RatingsPromptErrorInteraction.create(pageMeta, label))
                        callback(RatingsState.Error)
                    }
                // The impression is sent only when review info was obtained, whatever the launch
                // outcome turns out to be.
                analyticsSink.send(RatingsPromptImpression(pageMeta, label))
            } else {
                // A failed request never launches the flow, so no impression is sent. Here the
                // callback runs before the error event, the reverse of the order in the launch
                // failure listener.
                NYTLogger.e(task.exception?.message.toString())
                callback(RatingsState.Error)
                analyticsSink.send(RatingsPromptErrorInteraction.create(pageMeta, label))
            }
        }
    }

    private companion object {
        const val SOURCE = "game-page"
    }
}
