/*
 * Supplies a ThirdPartyDataConsumer to Dagger from a Lazy dependency, so the module method
 * receives a dagger.Lazy handle and not an already-built object.
 */
package com.peltador.crossword.integrations.performance.di;

import com.peltador.android.performancetrackerclient.provider.ThirdPartyDataConsumer;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideDatadogDataConsumerFactory implements Factory<ThirdPartyDataConsumer> {
  /**
   * Raw Provider, so its element type is not checked at compile time.
   */
  private Provider lazyProvider;

  public PerformanceTrackerClientModule_Companion_ProvideDatadogDataConsumerFactory(
      Provider lazyProvider) {
    this.lazyProvider = lazyProvider;
  }

  @Override
  public ThirdPartyDataConsumer get() {
    // Passes lazyProvider through DoubleCheck.a and hands the result, as a Lazy, to the static
    // proxy.
    return proxyProvideDatadogDataConsumer(DoubleCheck.a(lazyProvider));
  }

  public static ThirdPartyDataConsumer proxyProvideDatadogDataConsumer(Lazy lazy) {
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideDatadogDataConsumer(lazy));
  }
}
