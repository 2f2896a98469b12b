package com.peltador.crosswordlib.util;

import com.peltador.games.integrations.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerReceiver_MembersInjector implements MembersInjector<InstallReferrerReceiver> {
  /**
   * Assigns the field directly, so the field must stay non-private and in the same package.
   */
  public static void injectAnalyticsManager(InstallReferrerReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
