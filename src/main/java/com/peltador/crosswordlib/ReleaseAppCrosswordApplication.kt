/*
 * Hilt-processed Application that extends its generated base class and stays open for subclassing.
 */
package com.peltador.crosswordlib

import androidx.compose.runtime.internal.StabilityInferred
import dagger.hilt.android.HiltAndroidApp

@StabilityInferred(parameters = 0)
@HiltAndroidApp
open class ReleaseAppCrosswordApplication : Hilt_ReleaseAppCrosswordApplication()
