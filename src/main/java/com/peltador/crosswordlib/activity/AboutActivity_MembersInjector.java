/*
 * Fills the three dependency fields of an AboutActivity from providers held since construction.
 * injectMembers pulls one value from each provider in a fixed order and hands it to a static
 * setter. Those setters can also be called on their own to set a single field without any
 * providers.
 */
package com.peltador.crosswordlib.activity;

import com.peltador.analytics.base.AnalyticsEventSink;
import com.peltador.games.base.AppConfig;
import com.peltador.crossword.integrations.et2.page.ET2PageLifecycleDelegate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  // The provider is read with get() on every injectMembers call rather than once here, so each
  // injection sees whatever the provider returns at that moment.
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<AnalyticsEventSink> analyticsChannelProvider;

  private final Provider<ET2PageLifecycleDelegate> pageLifecycleDelegateProvider;

  public AboutActivity_MembersInjector(Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsEventSink> analyticsChannelProvider,
      Provider<ET2PageLifecycleDelegate> pageLifecycleDelegateProvider) {
    this.appConfigProvider = appConfigProvider;
    this.analyticsChannelProvider = analyticsChannelProvider;
    this.pageLifecycleDelegateProvider = pageLifecycleDelegateProvider;
  }

  // Returns the same injector the constructor builds, typed as the MembersInjector interface.
  public static MembersInjector<AboutActivity> create(Provider<AppConfig> appConfigProvider,
      Provider<AnalyticsEventSink> analyticsChannelProvider,
      Provider<ET2PageLifecycleDelegate> pageLifecycleDelegateProvider) {
    return new AboutActivity_MembersInjector(appConfigProvider, analyticsChannelProvider, pageLifecycleDelegateProvider);
  }

  // Providers are read one at a time. If a get() throws, fields set earlier stay set and later
  // ones are left untouched.
  @Override
  public void injectMembers(AboutActivity instance) {
    injectAppConfig(instance, appConfigProvider.get());
    injectAnalyticsChannel(instance, analyticsChannelProvider.get());
    injectPageLifecycleDelegate(instance, pageLifecycleDelegateProvider.get());
  }

  public static void injectAppConfig(AboutActivity instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalyticsChannel(AboutActivity instance,
      AnalyticsEventSink analyticsChannel) {
    instance.analyticsChannel = analyticsChannel;
  }

  public static void injectPageLifecycleDelegate(AboutActivity instance,
      ET2PageLifecycleDelegate pageLifecycleDelegate) {
    instance.pageLifecycleDelegate = pageLifecycleDelegate;
  }
}
