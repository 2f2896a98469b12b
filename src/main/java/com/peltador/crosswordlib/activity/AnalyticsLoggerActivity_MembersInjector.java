/*
 * Supplies an AnalyticsLoggerActivity with its puzzle preferences and analytics logger.
 * injectMembers reads each stored provider once, preferences first, and passes the results to
 * static setters that write the activity's fields directly.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.logger.AnalyticsLogger;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsLoggerActivity_MembersInjector implements MembersInjector<AnalyticsLoggerActivity> {
  private final Provider<CrosswordPuzzlePreferences> prefsProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public AnalyticsLoggerActivity_MembersInjector(Provider<CrosswordPuzzlePreferences> prefsProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.prefsProvider = prefsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  // No null check is made, so whatever a provider returns, including null, is written to the
  // field.
  @Override
  public void injectMembers(AnalyticsLoggerActivity instance) {
    injectPrefs(instance, prefsProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
  // This writes the field directly, so that field must be visible from this package and cannot be
  // private.
  public static void injectPrefs(AnalyticsLoggerActivity instance,
      CrosswordPuzzlePreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectAnalyticsLogger(AnalyticsLoggerActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
