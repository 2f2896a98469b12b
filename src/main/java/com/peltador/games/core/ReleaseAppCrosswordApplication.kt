package com.peltador.games.core

import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt application entry point; Hilt generates its base class.
 */
@HiltAndroidApp
open class ReleaseAppCrosswordApplication : AppCrosswordApplication()
