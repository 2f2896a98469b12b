/*
 * Supplies a flow of integer playback positions, read by the handler as seconds, plus the video
 * duration.
 */
package com.peltador.android.ads.core.analytics

import kotlinx.coroutines.flow.Flow

interface VideoProgressTracker {
    fun getProgressUpdates(): Flow<Int>
    fun getDuration(): Float
}
