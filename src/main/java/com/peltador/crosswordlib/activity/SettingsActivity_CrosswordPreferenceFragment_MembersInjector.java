/*
 * Fills four dependency fields of the nested SettingsActivity.CrosswordPreferenceFragment, each
 * static setter assigning its argument directly to one field of the fragment passed in. The
 * setters share no state, so order is free; a repeated call overwrites the field, and a null is
 * stored without a check. The fragment is reached from another top-level class, so the nested
 * class must stay non-private and its fields visible to the package for these assignments to
 * compile.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.data.library.sharedprefs.CrosswordPuzzlePreferences;
import com.peltador.games.integrations.push.client.PushSubscriptionManager;
import com.peltador.crosswordlib.util.ThemeHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SettingsActivity_CrosswordPreferenceFragment_MembersInjector implements MembersInjector<SettingsActivity.CrosswordPreferenceFragment> {
    public static void setAnalyticsEventObserver(SettingsActivity.CrosswordPreferenceFragment crosswordPreferenceFragment, AnalyticsEventSink analyticsEventSink) {
        crosswordPreferenceFragment.analyticsEventObserver = analyticsEventSink;
    }

    public static void setCrosswordPuzzlePreferences(SettingsActivity.CrosswordPreferenceFragment crosswordPreferenceFragment, CrosswordPuzzlePreferences crosswordPuzzlePreferences) {
        crosswordPreferenceFragment.crosswordPuzzlePreferences = crosswordPuzzlePreferences;
    }

    public static void setPushSubscriptionManager(SettingsActivity.CrosswordPreferenceFragment crosswordPreferenceFragment, PushSubscriptionManager pushSubscriptionManager) {
        crosswordPreferenceFragment.pushSubscriptionManager = pushSubscriptionManager;
    }

    public static void setThemeHelper(SettingsActivity.CrosswordPreferenceFragment crosswordPreferenceFragment, ThemeHelper themeHelper) {
        crosswordPreferenceFragment.themeHelper = themeHelper;
    }

    // Fields are set through the static setters above.
    @Override
    public void injectMembers(SettingsActivity.CrosswordPreferenceFragment instance) {
    }
}
