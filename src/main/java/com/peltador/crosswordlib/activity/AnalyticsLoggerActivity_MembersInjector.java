package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.logger.AnalyticsLogger;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsLoggerActivity_MembersInjector implements MembersInjector<AnalyticsLoggerActivity> {
  // This method only assigns the field; the shared preferences instance it receives comes from the
  // component's binding for CrosswordPuzzlePreferences.
  public static void injectPrefs(AnalyticsLoggerActivity instance,
      CrosswordPuzzlePreferences prefs) {
    instance.prefs = prefs;
  }

  // The logger is set at most once, since the caller guards this with its injected flag.
  public static void injectAnalyticsLogger(AnalyticsLoggerActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
