/*
 * Static setters that place an analytics logger and crossword puzzle preferences into an
 * AnalyticsLoggerActivity's fields; each overwrites its field with whatever is passed, null
 * included.
 */
package com.peltador.games.core.activity;

import com.peltador.games.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.analytics.base.logger.AnalyticsLogger;

public abstract class AnalyticsLoggerActivity_MembersInjector {
    public static void setAnalyticsLogger(AnalyticsLoggerActivity instance, AnalyticsLogger analyticsLogger) {
        instance.analyticsLogger = analyticsLogger;
    }

    public static void setPrefs(AnalyticsLoggerActivity instance, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
        instance.prefs = crosswordPuzzlePreferences;
    }
}
