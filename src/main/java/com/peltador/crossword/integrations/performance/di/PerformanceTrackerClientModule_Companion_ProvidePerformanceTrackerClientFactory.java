/*
 * Supplies the PerformanceTrackerClient to Dagger from a set of consumers and the ForegroundState.
 * get() reads both providers on every call, passes them to the module method, then rejects a null
 * result. Several other factories here take a PerformanceTrackerClient as an input.
 */
package com.peltador.crossword.integrations.performance.di;

import com.peltador.android.performancetrackerclient.PerformanceTrackerClient;
import com.peltador.android.performancetrackerclient.utils.ForegroundState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvidePerformanceTrackerClientFactory implements Factory<PerformanceTrackerClient> {
  /**
   * Raw Set, so the types of its elements are not checked here; the module method receives it as
   * given.
   */
  private Provider<Set> setProvider;

  private Provider<ForegroundState> stateProvider;

  public PerformanceTrackerClientModule_Companion_ProvidePerformanceTrackerClientFactory(
      Provider<Set> setProvider, Provider<ForegroundState> stateProvider) {
    this.setProvider = setProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public PerformanceTrackerClient get() {
    return proxyProvidePerformanceTrackerClient(setProvider.get(), stateProvider.get());
  }

  public static PerformanceTrackerClient proxyProvidePerformanceTrackerClient(
      Set consumers, ForegroundState state) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.providePerformanceTrackerClient(consumers, state));
  }
}
