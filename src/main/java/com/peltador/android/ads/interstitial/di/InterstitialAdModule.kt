package com.peltador.android.ads.interstitial.di

/**
 * Declares no members or bindings here; the class body is empty.
 */
class InterstitialAdModule
