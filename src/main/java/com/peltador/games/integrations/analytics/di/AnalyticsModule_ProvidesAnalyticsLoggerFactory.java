/*
 * Builds a SimpleAnalyticsLogger over the supplied SharedPreferences; each call creates a new
 * logger, so whether one logger is shared depends on how the caller keeps the result.
 */
package com.peltador.games.integrations.analytics.di;

import android.content.SharedPreferences;

import com.peltador.games.integrations.analytics.base.logger.SimpleAnalyticsLogger;

import dagger.internal.Provider;

public abstract class AnalyticsModule_ProvidesAnalyticsLoggerFactory
    implements Provider<SimpleAnalyticsLogger> {
  public static SimpleAnalyticsLogger provideAnalyticsLogger(
      AnalyticsModule analyticsModule, SharedPreferences preferences) {
    analyticsModule.getClass();
    return new SimpleAnalyticsLogger(preferences);
  }
}
