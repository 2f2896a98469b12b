package com.peltador.android.performancetrackerclient.utils

import android.os.Build
import javax.inject.Inject

/** The Android version the app runs on. */
class BuildVersionProvider @Inject constructor() {
    fun isAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
