/*
 * Shows a single spotlight overlay around a screen point and reports its start and end as a cold
 * Flow. Each collection of observePromo builds a circular target, starts the overlay and emits
 * STARTED then ENDED from the library's state listener, and ending also closes the flow. The shown
 * flag follows those callbacks for isActive, and cancelling the collector closes the overlay.
 */
package com.peltador.games.core.util

import android.app.Activity
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator
import com.peltador.crossword.R
import com.takusemba.spotlight.OnSpotlightStateChangedListener
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.shape.Circle
import com.takusemba.spotlight.target.CustomTarget
import com.takusemba.spotlight.target.Target
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SpotlightFeaturePromoter : NewFeaturePromoter {

    /**
     * True while a spotlight shows: from its start until it ends or is dismissed.
     */
    private var shown: Boolean = false

    /**
     * Only clears the flag, and the overlay itself stays until it ends or its collector is
     * cancelled.
     */
    override fun dismiss() {
        shown = false
    }

    override fun isActive(): Boolean = shown

    override fun observePromo(activity: Activity, positionX: Float, positionY: Float): Flow<NewFeaturePromoter.FeatureStatus> {
        return callbackFlow {
            val target = buildTarget(activity, positionX, positionY)
            val spotlight = Spotlight.with(activity)
                .setOverlayColor(R.color.spotlight_background)
                .setDuration(200L)
                .setAnimation(DecelerateInterpolator(2f))
                .setTargets(arrayListOf(target))
                .setOnSpotlightStateListener(object : OnSpotlightStateChangedListener {
                    override fun onStarted() {
                        shown = true
                        // trySend never suspends inside the library callback.
                        trySend(NewFeaturePromoter.FeatureStatus.STARTED)
                    }

                    override fun onEnded() {
                        shown = false
                        trySend(NewFeaturePromoter.FeatureStatus.ENDED)
                        // Closing the channel completes the flow and then runs the awaitClose
                        // block.
                        close()
                    }
                })
                .setClosedOnTouchedOutside(true)

            spotlight.start()

            // Keeps the flow open until the spotlight ends or the collector cancels, and this
            // cleanup runs on both paths.
            awaitClose {
                spotlight.closeSpotlight()
            }
        }
    }

    private fun buildTarget(activity: Activity, positionX: Float, positionY: Float): Target {
        // The resource value is taken as a plain float, not converted through display metrics.
        val spotlightRadius = TypedValue().also { value ->
            activity.resources.getValue(R.dimen.spotlight_radius, value, true)
        }.float
        return CustomTarget.Builder(activity)
            .setPoint(positionX, positionY)
            .setShape(Circle(spotlightRadius))
            .setOverlay(R.layout.spotlight_target)
            .build()
    }

    companion object
}
