package com.peltador.android.ads.banner.di

/**
 * Declares no members; only the type itself is available to code that refers to it.
 */
class BannerAdModule
