package com.peltador.crossword.integrations.purr.ui.gdpr;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider;
import com.peltador.crossword.integrations.purr.ui.ccpa.PurrInfoOptOutHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GDPRTrackerSettingsActivity_MembersInjector implements MembersInjector<GDPRTrackerSettingsActivity> {

  /**
   * Each static method assigns exactly one field and performs no null check.
   */
  public static void injectCoreSnackbarUtil(GDPRTrackerSettingsActivity instance,
      CoreSnackbarUtil coreSnackbarUtil) {
    instance.coreSnackbarUtil = coreSnackbarUtil;
  }

  public static void injectEt2PageLifecycleDelegate(GDPRTrackerSettingsActivity instance,
      ET2PageLifecycleDelegate et2PageLifecycleDelegate) {
    instance.et2PageLifecycleDelegate = et2PageLifecycleDelegate;
  }

  public static void injectPurrInfoOptOutHelper(GDPRTrackerSettingsActivity instance,
      PurrInfoOptOutHelper purrInfoOptOutHelper) {
    instance.purrInfoOptOutHelper = purrInfoOptOutHelper;
  }

  public static void injectGdprNavigationProvider(GDPRTrackerSettingsActivity instance,
      GDPRNavigationProvider gdprNavigationProvider) {
    instance.gdprNavigationProvider = gdprNavigationProvider;
  }

  public static void injectAnalyticsChannel(GDPRTrackerSettingsActivity instance,
      AnalyticsEventSink analyticsChannel) {
    instance.analyticsChannel = analyticsChannel;
  }
}
