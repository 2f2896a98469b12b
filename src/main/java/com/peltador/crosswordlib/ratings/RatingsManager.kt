package com.peltador.crosswordlib.ratings

import com.peltador.games.core.ratings.RatingsDialogState

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.peltador.analytics.base.PageMeta
import com.peltador.android.logging.NYTLogger
import dagger.hilt.android.scopes.ActivityScoped

@ActivityScoped
class RatingsManager constructor(
    private val activity: Activity,
    private val ratingsDialogState: RatingsDialogState,
    private val reviewManager: ReviewManager,
    private val ratingsAnalytics: RatingsAnalytics
) {
    /**
     * Returns NotRated at once if already rated; otherwise the callback fires asynchronously from
     * the review task listeners.
     */
    fun spawnRatings(sourcePage: PageMeta? = null, callback: (RatingsState)->Unit = {}) {
        // Already rated: the prompt is not shown again
        if (ratingsDialogState.isRated()) {
            callback(RatingsState.NotRated)
            return
        }

        // Review info must be requested before launchReviewFlow can be called.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                reviewManager.launchReviewFlow(activity, reviewInfo)
                    .addOnCompleteListener {
                        // Marked rated whenever the launch task completes, because the review API
                        // does not report whether a review was left.
                        ratingsDialogState.setRated(true)
                        ratingsAnalytics.onRatingSubmit(
                            sourcePage,
                            name = RatingsAnalytics.SOURCE,
                            label = RatingsAnalytics.SUBMIT_EVENT
                        )
                        NYTLogger.i("User rated successfully")
                        // This runs on completion, so it also runs alongside the failure and
                        // cancel listeners.
                        callback(RatingsState.Complete)
                    }
                    .addOnCanceledListener {
                        NYTLogger.i("Ratings Cancelled")
                        ratingsAnalytics.onRatingCancel(
                            sourcePage,
                            name = RatingsAnalytics.SOURCE,
                            label = RatingsAnalytics.CANCEL_EVENT
                        )
                        callback(RatingsState.Cancelled)
                    }
                    .addOnFailureListener { e ->
                        NYTLogger.e("Ratings error: $e")
                        ratingsAnalytics.onRatingError(
                            sourcePage,
                            name = RatingsAnalytics.SOURCE,
                            label = RatingsAnalytics.ERROR_EVENT
                        )
                        callback(RatingsState.Error)
                    }

                // Logged once the request succeeds, right after the launch is started, not when
                // the prompt finishes.
                ratingsAnalytics.onRatingPrompt(
                    sourcePage,
                    name = RatingsAnalytics.PROMPT_EVENT,
                    region = RatingsAnalytics.SOURCE
                )
            } else {
                // A request failure skips the launch and leaves the rated flag unchanged, so a
                // later call tries again.
                NYTLogger.e(task.exception?.message.toString())
                callback(RatingsState.Error)
                ratingsAnalytics.onRatingError(
                    pageMeta = sourcePage,
                    name = RatingsAnalytics.SOURCE,
                    label = RatingsAnalytics.ERROR_EVENT
                )
            }
        }
    }
}
