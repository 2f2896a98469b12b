package com.peltador.android.ads.interstitial.manager

/** How the interstitial dialog's window comes in and goes out. */
enum class TransitionAnimation {
    SLIDE,
    FADE,
    NONE,
}
