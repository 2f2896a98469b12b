package com.peltador.android.ads.core.analytics

/** The quarters of a video's playback that are reported, in percent. */
enum class QuartileProgress(val percent: Int) {
    PERCENT_0(0),
    PERCENT_25(25),
    PERCENT_50(50),
    PERCENT_75(75),
    PERCENT_100(100),
}
