/*
 * Writes three fields of a PackSummaryView: a pack launch helper, a network status and a Glide
 * context checker. create() or the constructor stores one provider per field. injectMembers
 * resolves the providers in that order and passes each value to its static setter, which assigns
 * the field directly. The setters can also be called one at a time without an injector.
 */
package com.peltador.crosswordlib.view;

import com.peltador.android.utils.NetworkStatus;
import com.peltador.games.core.models.GlideContextChecker;
import com.peltador.crosswordlib.view.puzzlebrowserlist.PackLaunchHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PackSummaryView_MembersInjector implements MembersInjector<PackSummaryView> {
  /**
   * Providers are kept rather than values, so each injectMembers call obtains values anew, subject
   * to each binding's scope.
   */
  private final Provider<PackLaunchHelper> packLaunchHelperProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<GlideContextChecker> glideContextCheckerProvider;

  public PackSummaryView_MembersInjector(Provider<PackLaunchHelper> packLaunchHelperProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<GlideContextChecker> glideContextCheckerProvider) {
    this.packLaunchHelperProvider = packLaunchHelperProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.glideContextCheckerProvider = glideContextCheckerProvider;
  }

  public static MembersInjector<PackSummaryView> create(
      Provider<PackLaunchHelper> packLaunchHelperProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<GlideContextChecker> glideContextCheckerProvider) {
    // create() only forwards to the constructor. The three providers keep the same order as the
    // fields they fill.
    return new PackSummaryView_MembersInjector(packLaunchHelperProvider, networkStatusProvider,
        glideContextCheckerProvider);
  }

  @Override
  public void injectMembers(PackSummaryView instance) {
    injectPackLaunchHelper(instance, packLaunchHelperProvider.get());
    // If any get() throws, the fields after it are left unassigned by this call while the earlier
    // ones keep their new values.
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectGlideContextChecker(instance, glideContextCheckerProvider.get());
  }

  public static void injectPackLaunchHelper(PackSummaryView instance,
      PackLaunchHelper packLaunchHelper) {
    // This is a plain assignment with no null check. The PackSummaryView field is written from
    // this class, so it must not be private.
    instance.packLaunchHelper = packLaunchHelper;
  }

  public static void injectNetworkStatus(PackSummaryView instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectGlideContextChecker(PackSummaryView instance,
      GlideContextChecker glideContextChecker) {
    // A second call overwrites the earlier checker. Hilt_PackSummaryView's injected flag is what
    // keeps injection to one run.
    instance.glideContextChecker = glideContextChecker;
  }
}
