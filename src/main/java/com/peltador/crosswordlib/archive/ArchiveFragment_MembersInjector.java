/*
 * Fills the four injected fields of an ArchiveFragment: a page lifecycle delegate, a views
 * performance tracker, a product landing launch helper and a message automator. injectMembers
 * resolves each provider once per call and passes the value to a matching static setter. The
 * setters are public, so a single field can be set without building any providers.
 */
package com.peltador.crosswordlib.archive;

import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.crossword.integrations.performance.trackers.ArchivesViewPerformanceTracker;
import com.peltador.games.core.activity.ProductLandingActivityLaunchHelper;
import com.peltador.crosswordlib.di.module.ArchiveMessageAutomator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArchiveFragment_MembersInjector implements MembersInjector<ArchiveFragment> {
  /**
   * Providers are held instead of values so that each injectMembers call obtains its dependencies
   * at the moment it runs.
   */
  private final Provider<ET2PageLifecycleDelegate> pageEventDelegateProvider;

  private final Provider<ArchivesViewPerformanceTracker> archivesViewPerformanceTrackerProvider;

  private final Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider;

  private final Provider<ArchiveMessageAutomator> archiveMessageAutomatorProvider;

  public ArchiveFragment_MembersInjector(
      Provider<ET2PageLifecycleDelegate> pageEventDelegateProvider,
      Provider<ArchivesViewPerformanceTracker> archivesViewPerformanceTrackerProvider,
      Provider<ProductLandingActivityLaunchHelper> productLandingActivityLaunchHelperProvider,
      Provider<ArchiveMessageAutomator> archiveMessageAutomatorProvider) {
    this.pageEventDelegateProvider = pageEventDelegateProvider;
    this.archivesViewPerformanceTrackerProvider = archivesViewPerformanceTrackerProvider;
    this.productLandingActivityLaunchHelperProvider = productLandingActivityLaunchHelperProvider;
    this.archiveMessageAutomatorProvider = archiveMessageAutomatorProvider;
  }

  /**
   * Providers are resolved in field order; if one throws, the fields before it are already set and
   * the fields after it stay untouched.
   */
  @Override
  public void injectMembers(ArchiveFragment instance) {
    injectPageEventDelegate(instance, pageEventDelegateProvider.get());
    injectArchivesViewPerformanceTracker(instance, archivesViewPerformanceTrackerProvider.get());
    injectProductLandingActivityLaunchHelper(instance, productLandingActivityLaunchHelperProvider.get());
    injectArchiveMessageAutomator(instance, archiveMessageAutomatorProvider.get());
  }

  /**
   * Writes the fragment field directly, so pageEventDelegate and the other target fields must be
   * visible from this package rather than private.
   */
  public static void injectPageEventDelegate(ArchiveFragment instance,
      ET2PageLifecycleDelegate pageEventDelegate) {
    instance.pageEventDelegate = pageEventDelegate;
  }

  public static void injectArchivesViewPerformanceTracker(ArchiveFragment instance,
      ArchivesViewPerformanceTracker archivesViewPerformanceTracker) {
    instance.archivesViewPerformanceTracker = archivesViewPerformanceTracker;
  }

  public static void injectProductLandingActivityLaunchHelper(ArchiveFragment instance,
      ProductLandingActivityLaunchHelper productLandingActivityLaunchHelper) {
    instance.productLandingActivityLaunchHelper = productLandingActivityLaunchHelper;
  }

  /**
   * No null check is made, so whatever the provider returned, including null, is stored in the
   * field.
   */
  public static void injectArchiveMessageAutomator(ArchiveFragment instance,
      ArchiveMessageAutomator archiveMessageAutomator) {
    instance.archiveMessageAutomator = archiveMessageAutomator;
  }
}
