package com.peltador.crossword.integrations.performance.di;

import android.app.Application;

import com.peltador.android.performancetrackerclient.monitor.DiskUsageMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideDiskSpaceProviderFactory implements Factory<DiskUsageMonitor.DiskSpaceProvider> {
  private Provider<Application> applicationProvider;

  public PerformanceTrackerClientModule_Companion_ProvideDiskSpaceProviderFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DiskUsageMonitor.DiskSpaceProvider get() {
    // The application is looked up again on every call, and each call builds a new provider.
    return proxyProvideDiskSpaceProvider(applicationProvider.get());
  }

  public static DiskUsageMonitor.DiskSpaceProvider proxyProvideDiskSpaceProvider(
      Application application) {
    // Construction is left to the companion method, and its result passes through Preconditions.d.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideDiskSpaceProvider(application));
  }
}
