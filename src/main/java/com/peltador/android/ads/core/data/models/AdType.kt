/*
 * Ad kind: display, or video with premium flag and optional timings.
 */
package com.peltador.android.ads.core.data.models

sealed class AdType {
    object DisplayAd : AdType()
    data class VideoAd(val isPremium: Boolean, val duration: Int?, val skipTimer: Int? = null) :
        AdType()
}
