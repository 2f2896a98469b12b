package com.peltador.android.growthui.di

import javax.inject.Qualifier

/** The growth UI library's own Moshi (only Moshi's built-in adapters). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class GrowthUIMoshi
