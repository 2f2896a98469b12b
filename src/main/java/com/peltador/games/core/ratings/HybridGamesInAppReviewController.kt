package com.peltador.games.core.ratings

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.games.integrations.et2.models.ET2PageMeta
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Asks for an in-app review when a hybrid game shares its result ([shareEvents], emitted by the
 * share bridge command) while a host activity is attached.
 */
class HybridGamesInAppReviewController @Inject constructor(
    val ratingsManager: RatingsManager,
) {
    private var job: Job? = null

    fun attach(activity: AppCompatActivity) {
        job?.cancel()
        job = activity.lifecycleScope.launch {
            shareEvents.collect {
                ratingsManager.requestRating(activity, ET2PageMeta.fromActivity(activity))
            }
        }
    }

    fun detach() {
        job?.cancel()
        job = null
    }

    companion object {
        val shareEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    }
}
