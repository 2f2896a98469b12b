package com.peltador.android.ads.interstitial.manager

/** Where the shown interstitial is, from the dialog's start to its dismissal; NONE is never emitted. */
enum class InterstitialDisplayState {
    NONE,
    STARTING,
    LOADING,
    FAILED,
    DISPLAYING,
    DISMISSED,
}
