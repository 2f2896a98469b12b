/*
 * Playback signals for a video ad: playing, completed or paused.
 */
package com.peltador.android.ads.core.data.models

sealed class VideoControlEvent{
    object VideoPlaying : VideoControlEvent()
    object VideoCompleted : VideoControlEvent()
    object VideoPaused : VideoControlEvent()
}
