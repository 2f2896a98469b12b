/*
 * Supplies a MainThreadTracker to Dagger, built by the module from the Application and the
 * PerformanceTrackerClient. get() reads both providers on every call and delegates to the static
 * proxy, which checks the result for null.
 */
package com.peltador.crossword.integrations.performance.di;

import android.app.Application;

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient;
import com.peltador.android.performancetrackerclient.event.MainThreadTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideMainThreadTrackerFactory implements Factory<MainThreadTracker> {
  private Provider<Application> applicationProvider;

  /**
   * Client the tracker is built with; the performance tracker client factory produces values of
   * this type.
   */
  private Provider<PerformanceTrackerClient> clientProvider;

  public PerformanceTrackerClientModule_Companion_ProvideMainThreadTrackerFactory(
      Provider<Application> applicationProvider,
      Provider<PerformanceTrackerClient> clientProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public MainThreadTracker get() {
    return proxyProvideMainThreadTracker(applicationProvider.get(), clientProvider.get());
  }

  public static MainThreadTracker proxyProvideMainThreadTracker(Application application,
      PerformanceTrackerClient client) {
    // A null from provideMainThreadTracker raises a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideMainThreadTracker(application, client));
  }
}
