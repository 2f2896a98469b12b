/*
 * Provides a new DatadogGamesWebViewTracker on each call; the module is only null-checked through
 * getClass() and not otherwise used.
 */
package com.peltador.games.integrations.performance.di;

import com.peltador.games.integrations.performance.DatadogGamesWebViewTracker;

import dagger.internal.Provider;

public abstract class DatadogModule_ProvideGamesWebViewTrackerFactory implements Provider {
  public static DatadogGamesWebViewTracker provideGamesWebViewTracker(DatadogModule instance) {
    instance.getClass();
    return new DatadogGamesWebViewTracker();
  }
}
