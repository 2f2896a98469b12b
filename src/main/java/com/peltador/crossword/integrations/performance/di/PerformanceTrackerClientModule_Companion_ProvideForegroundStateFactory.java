/*
 * Supplies ForegroundState to Dagger from a module method with no arguments, so the factory keeps
 * no providers. The performance tracker client factory takes a ForegroundState as one of its two
 * inputs.
 */
package com.peltador.crossword.integrations.performance.di;

import com.peltador.android.performancetrackerclient.utils.ForegroundState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideForegroundStateFactory implements Factory<ForegroundState> {
  @Override
  public ForegroundState get() {
    return proxyProvideForegroundState();
  }

  public static ForegroundState proxyProvideForegroundState() {
    // Throws a NullPointerException if the module method returns null, and caches nothing between
    // calls.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideForegroundState());
  }

  private static final class InstanceHolder {
    private static final PerformanceTrackerClientModule_Companion_ProvideForegroundStateFactory INSTANCE = new PerformanceTrackerClientModule_Companion_ProvideForegroundStateFactory();
  }
}
