package com.peltador.crosswordlib.view;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.core.models.GlideContextChecker;
import com.peltador.crosswordlib.view.puzzlebrowserlist.PackLaunchHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Setters assign package-visible fields directly with no null checks, so each field must be
 * non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class PackSummaryView_MembersInjector implements MembersInjector<PackSummaryView> {
  public static void injectPackLaunchHelper(PackSummaryView instance,
      PackLaunchHelper packLaunchHelper) {
    instance.packLaunchHelper = packLaunchHelper;
  }

  public static void injectNetworkStatus(PackSummaryView instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectGlideContextChecker(PackSummaryView instance,
      GlideContextChecker glideContextChecker) {
    instance.glideContextChecker = glideContextChecker;
  }
}
