/*
 * Sets five fields on a GDPRTrackerSettingsActivity: a snackbar helper, a page lifecycle delegate,
 * an opt-out helper, a navigation provider and an analytics sink. create and the constructor only
 * keep the providers. injectMembers takes one value from each provider in declaration order and
 * passes it to the matching static setter, which assigns the field directly. The setters are
 * public and static, so any one field can be set without building this injector.
 */
package com.peltador.crossword.integrations.purr.ui.gdpr;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.crossword.designsystem.utils.CoreSnackbarUtil;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;
import com.peltador.crossword.integrations.purr.provider.GDPRNavigationProvider;
import com.peltador.crossword.integrations.purr.ui.ccpa.PurrInfoOptOutHelper;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GDPRTrackerSettingsActivity_MembersInjector implements MembersInjector<GDPRTrackerSettingsActivity> {
  private final Provider<CoreSnackbarUtil> coreSnackbarUtilProvider;

  private final Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider;

  private final Provider<PurrInfoOptOutHelper> purrInfoOptOutHelperProvider;

  private final Provider<GDPRNavigationProvider> gdprNavigationProviderProvider;

  /**
   * The name says channel, but this provider supplies an AnalyticsEventSink; the setter below
   * stores it in the activity's analyticsChannel field.
   */
  private final Provider<AnalyticsEventSink> analyticsChannelProvider;

  public GDPRTrackerSettingsActivity_MembersInjector(
      Provider<CoreSnackbarUtil> coreSnackbarUtilProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<PurrInfoOptOutHelper> purrInfoOptOutHelperProvider,
      Provider<GDPRNavigationProvider> gdprNavigationProviderProvider,
      Provider<AnalyticsEventSink> analyticsChannelProvider) {
    this.coreSnackbarUtilProvider = coreSnackbarUtilProvider;
    this.et2PageLifecycleDelegateProvider = et2PageLifecycleDelegateProvider;
    this.purrInfoOptOutHelperProvider = purrInfoOptOutHelperProvider;
    this.gdprNavigationProviderProvider = gdprNavigationProviderProvider;
    this.analyticsChannelProvider = analyticsChannelProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector, so callers depend on injectMembers and not
   * on this class.
   */
  public static MembersInjector<GDPRTrackerSettingsActivity> create(
      Provider<CoreSnackbarUtil> coreSnackbarUtilProvider,
      Provider<ET2PageLifecycleDelegate> et2PageLifecycleDelegateProvider,
      Provider<PurrInfoOptOutHelper> purrInfoOptOutHelperProvider,
      Provider<GDPRNavigationProvider> gdprNavigationProviderProvider,
      Provider<AnalyticsEventSink> analyticsChannelProvider) {
    return new GDPRTrackerSettingsActivity_MembersInjector(coreSnackbarUtilProvider,
        et2PageLifecycleDelegateProvider, purrInfoOptOutHelperProvider,
        gdprNavigationProviderProvider, analyticsChannelProvider);
  }

  @Override
  public void injectMembers(GDPRTrackerSettingsActivity instance) {
    // Fields are set in this order; if a provider throws, the fields before it are already
    // assigned and those after it stay unset.
    injectCoreSnackbarUtil(instance, coreSnackbarUtilProvider.get());
    injectEt2PageLifecycleDelegate(instance, et2PageLifecycleDelegateProvider.get());
    injectPurrInfoOptOutHelper(instance, purrInfoOptOutHelperProvider.get());
    injectGdprNavigationProvider(instance, gdprNavigationProviderProvider.get());
    injectAnalyticsChannel(instance, analyticsChannelProvider.get());
  }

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
