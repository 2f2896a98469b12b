package com.peltador.android.ads.interstitial.settings

/**
 * Marker interface with no members; it declares nothing for implementers to provide.
 */
interface InterstitialAdSettings
