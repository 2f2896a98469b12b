/*
 * Supplies a ThirdPartyDataConsumer by giving
 * PerformanceTrackerClientModule.Companion.provideDatadogDataConsumer a dagger Lazy over a
 * provider instead of a resolved value.
 */
package com.peltador.games.integrations.performance.di;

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
  private Provider lazyProvider;

  @Override
  public ThirdPartyDataConsumer get() {
    // DoubleCheck.lazy wraps the provider so the dependency is resolved on the first Lazy.get and
    // that value is reused. Each call to this get makes a new Lazy.
    return provideDatadogDataConsumer(DoubleCheck.lazy(lazyProvider));
  }

  public static ThirdPartyDataConsumer provideDatadogDataConsumer(Lazy lazy) {
    return Preconditions.e(PerformanceTrackerClientModule.Companion.provideDatadogDataConsumer(lazy));
  }
}
