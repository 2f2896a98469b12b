/*
 * Produces the Facebook AppEventsLogger by taking the Application from applicationProvider on each
 * get() and passing it to the static provideFacebookAnalyticsLogger, which calls the module's
 * provideAppEventsLogger, throws NullPointerException if that returns null, and keeps no result,
 * so every get() repeats the module call.
 */
package com.peltador.analytics.facebook.di;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookModule_ProvideFacebookAnalyticsLoggerFactory implements Factory<AppEventsLogger> {
  // Assigned by the constructor, with applicationProvider.
  private FacebookModule module;

  private Provider<Application> applicationProvider;

  public FacebookModule_ProvideFacebookAnalyticsLoggerFactory(FacebookModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppEventsLogger get() {
    return provideFacebookAnalyticsLogger(module, applicationProvider.get());
  }

  // Callable directly with an Application already in hand, skipping the provider.
  public static AppEventsLogger provideFacebookAnalyticsLogger(FacebookModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsLogger(application));
  }
}
