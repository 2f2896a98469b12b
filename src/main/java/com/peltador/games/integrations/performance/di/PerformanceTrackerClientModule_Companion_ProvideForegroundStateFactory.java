/*
 * Creates a ForegroundState that starts out as not in the foreground.
 */
package com.peltador.games.integrations.performance.di;

import com.peltador.android.performancetrackerclient.utils.ForegroundState;

import dagger.internal.Provider;

public abstract class PerformanceTrackerClientModule_Companion_ProvideForegroundStateFactory implements Provider {
  public static ForegroundState provideForegroundState() {
    ForegroundState foregroundState = new ForegroundState();
    // The field is set to false here regardless of its declared default.
    foregroundState.isInForeground = false;
    return foregroundState;
  }
}
