/*
 * Builds the performance tracker client from a set of config providers and a foreground state,
 * null-checking both through getClass() first.
 */
package com.peltador.games.integrations.performance.di;

import com.google.common.collect.ImmutableSet;
import com.peltador.android.performancetracker.lib.PerformanceTracker;
import com.peltador.android.performancetrackerclient.PerformanceTrackerClientImpl;
import com.peltador.android.performancetrackerclient.utils.ForegroundState;

import dagger.internal.Provider;

public abstract class PerformanceTrackerClientModule_Companion_ProvidePerformanceTrackerClientFactory implements Provider {
  public static PerformanceTrackerClientImpl providePerformanceTrackerClient(
      ImmutableSet configProvider, ForegroundState foregroundState) {
    configProvider.getClass();
    foregroundState.getClass();
    // Each call constructs its own PerformanceTracker; only the config set and the foreground
    // state come from outside.
    return new PerformanceTrackerClientImpl(new PerformanceTracker(), configProvider, foregroundState);
  }
}
