/*
 * Turns video player callbacks into AdEvent emissions on one shared flow, each event tagged with
 * the video, program, section, subsection and params. Each callback emits from a new coroutine on
 * an IO scope, so events from separate calls have no guaranteed order. The first play call also
 * starts a lazy job that collects progress updates from the VideoProgressTracker and emits each
 * quartile bucket once and the 2 and 6 second milestones once. The set of fired percents is shared
 * by that job and onVideoEnd, so the full-progress event is emitted once, whichever path reaches
 * it first.
 */
package com.peltador.android.ads.core.analytics

import com.peltador.android.ads.core.analytics.models.AdEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.Collections

class VideoLifecycleEventHandler(
    private val videoId: String,
    private val programId: String,
    private val params: LinkedHashMap<String, Any>,
    private val section: String? = null,
    private val subsection: String? = null,
    private val progressTracker: VideoProgressTracker,
    private val eventFlow: MutableSharedFlow<AdEvent>
) {

    /**
     * Depending on the flow's replay and buffer settings, emit may suspend while subscribers lag,
     * or drop the event when nobody collects.
     */
    private suspend fun emitEvent(event: AdEvent) {
        eventFlow.emit(event)
    }

    /**
     * The scope has no parent job, and every callback and the progress job launch into it on the
     * IO dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(
        Dispatchers.IO
    )
    private val milestones: List<Int> = listOf(CHECK_2SEC, CHECK_6SEC)
    /**
     * Synchronized because onVideoEnd coroutines and the progress job can add to it at the same
     * time on different IO threads.
     */
    private val firedPercents: MutableSet<Int> = Collections.synchronizedSet(mutableSetOf())
    /**
     * Only the progress job's sequential collector touches this set, so it is a plain set.
     */
    private val firedSeconds: MutableSet<Int> = mutableSetOf()

    fun onVideoPlay() {
        // A Job cannot restart, so once the progress job has finished or been cancelled, later
        // play calls do not resume progress tracking.
        if (!videoProgressJob.isActive && !videoProgressJob.isCompleted) {
            videoProgressJob.start()
        }
        scope.launch {
            emitEvent(
                event = AdEvent.VideoPlay(
                    videoId,
                    programId,
                    section,
                    subsection,
                    params
                )
            )
        }
    }

    fun onVideoStart() {
        scope.launch {
            emitEvent(
                event = AdEvent.VideoStart(
                    videoId,
                    programId,
                    section,
                    subsection,
                    params
                )
            )
        }
    }

    fun onVideoEnd() {
        scope.launch {
            val fullPercent = QuartileProgress.PERCENT_100
            // add returns false if the progress job already recorded this bucket, which stops a
            // second full-progress event.
            if (firedPercents.add(fullPercent.percent)) {
                emitEvent(
                    event = AdEvent.VideoPlaybackPercent(
                        videoId,
                        programId,
                        section,
                        subsection,
                        fullPercent.percent,
                        params
                    )
                )
            }
        }
    }

    fun onVideoPause() {
        scope.launch {
            emitEvent(
                event = AdEvent.VideoPause(
                    videoId,
                    programId,
                    section,
                    subsection,
                    params
                )
            )
        }
    }

    fun onVideoMute(isMuted: Boolean) {
        scope.launch {
            when (isMuted) {
                true -> emitEvent(
                    AdEvent.VideoMute(
                        videoId,
                        programId,
                        section,
                        subsection,
                        params
                    )
                )
                false -> emitEvent(
                    AdEvent.VideoUnmute(
                        videoId,
                        programId,
                        section,
                        subsection,
                        params
                    )
                )
            }
        }
    }

    private fun getQuartileProgress(progressSec: Int): QuartileProgress {
        // The duration is a Float, so the division is floating point rather than integer. For
        // example, a duration of 0f gives Infinity for any positive progress, which matches the
        // full bucket, and NaN for 0 progress, which matches no threshold and falls to the zero
        // bucket.
        val progressPercent = progressSec.div(progressTracker.getDuration()).times(QuartileProgress.PERCENT_100.percent)

        // The thresholds are checked from the highest down, so the first one reached wins.
        return when {
            progressPercent >= QuartileProgress.PERCENT_100.percent -> QuartileProgress.PERCENT_100
            progressPercent >= QuartileProgress.PERCENT_75.percent -> QuartileProgress.PERCENT_75
            progressPercent >= QuartileProgress.PERCENT_50.percent -> QuartileProgress.PERCENT_50
            progressPercent >= QuartileProgress.PERCENT_25.percent -> QuartileProgress.PERCENT_25
            else -> QuartileProgress.PERCENT_0
        }
    }

    /**
     * Declared after scope, milestones and both sets, because property initializers run in order
     * and this one reads scope at construction time.
     */
    val videoProgressJob = scope.launch(start = CoroutineStart.LAZY) {
        progressTracker.getProgressUpdates().collect { progressSec ->
            val quartileProgress = getQuartileProgress(progressSec)

            // Only the current bucket is emitted, so a jump in progress past a whole quartile
            // never emits the skipped bucket.
            if (firedPercents.add(quartileProgress.percent)) {
                emitEvent(
                    event = AdEvent.VideoPlaybackPercent(
                        videoId,
                        programId,
                        section,
                        subsection,
                        quartileProgress.percent,
                        params
                    )
                )
            }

            // Milestones fire only when an update equals 2 or 6 exactly, so a jump from 1 straight
            // to 3 never emits the 2 second event.
            if (milestones.contains(progressSec) && firedSeconds.add(progressSec)) {
                emitEvent(
                    event = AdEvent.VideoPlayback(
                        videoId,
                        programId,
                        section,
                        subsection,
                        progressSec,
                        params
                    )
                )
            }
        }
    }

    companion object {
        private const val CHECK_2SEC = 2
        private const val CHECK_6SEC = 6
    }
}
