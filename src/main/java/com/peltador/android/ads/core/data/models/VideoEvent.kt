/*
 * Video events: JSON-mapped setup with premium flag, duration and skip timer, or a bare duration.
 */
package com.peltador.android.ads.core.data.models

import com.squareup.moshi.JsonClass

sealed class VideoEvent {
    @JsonClass(generateAdapter = true)
    data class VideoInitialized(val isPremium : Boolean, val duration: Int, val skipTimer: Int)  : VideoEvent()
    data class VideoDuration(val duration : Int)  : VideoEvent()
}
