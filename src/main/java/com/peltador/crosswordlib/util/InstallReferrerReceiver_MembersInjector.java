/*
 * Fills the receiver's analyticsManager field. injectMembers asks the provider once per call,
 * while the static helper assigns a value the caller already holds.
 */
package com.peltador.crosswordlib.util;

import com.peltador.games.integrations.analytics.AnalyticsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class InstallReferrerReceiver_MembersInjector implements MembersInjector<InstallReferrerReceiver> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public InstallReferrerReceiver_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(InstallReferrerReceiver instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }
  /**
   * A plain field write with no null check, so the receiver's field must be reachable from this
   * package.
   */
  public static void injectAnalyticsManager(InstallReferrerReceiver instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
