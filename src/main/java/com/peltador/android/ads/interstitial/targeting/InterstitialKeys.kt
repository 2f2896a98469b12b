package com.peltador.android.ads.interstitial.targeting

/** The argument keys of the interstitial dialog. */
enum class InterstitialKeys(val key: String) {
    /** The ad position whose cached ad the dialog shows. */
    POSITION("position"),
}
