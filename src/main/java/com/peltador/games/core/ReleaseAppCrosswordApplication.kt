package com.peltador.games.core

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt application entry point; Hilt generates its base class, which extends CrosswordApplication.
 */
@HiltAndroidApp(CrosswordApplication::class)
open class ReleaseAppCrosswordApplication : Hilt_ReleaseAppCrosswordApplication()
