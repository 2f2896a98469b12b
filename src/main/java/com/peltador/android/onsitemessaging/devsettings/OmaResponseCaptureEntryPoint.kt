package com.peltador.android.onsitemessaging.devsettings

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Gives access to the [OmaResponseCapture] singleton from Hilt. */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface OmaResponseCaptureEntryPoint {
    /**
     * Hilt generates this accessor, so code that isn't injected can still reach the singleton.
     */
    val responseCapture: OmaResponseCapture
}
