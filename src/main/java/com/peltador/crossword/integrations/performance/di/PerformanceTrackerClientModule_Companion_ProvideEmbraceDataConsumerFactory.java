/*
 * Supplies a ThirdPartyDataConsumer to Dagger from a module method that takes no arguments, so the
 * factory holds no providers or other state.
 */
package com.peltador.crossword.integrations.performance.di;

import com.peltador.android.performancetrackerclient.provider.ThirdPartyDataConsumer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PerformanceTrackerClientModule_Companion_ProvideEmbraceDataConsumerFactory implements Factory<ThirdPartyDataConsumer> {
  @Override
  public ThirdPartyDataConsumer get() {
    // Each call delegates anew; nothing is cached.
    return proxyProvideEmbraceDataConsumer();
  }

  public static ThirdPartyDataConsumer proxyProvideEmbraceDataConsumer() {
    // Throws a NullPointerException if the module method returns null instead of a consumer.
    return Preconditions.checkNotNullFromProvides(PerformanceTrackerClientModule.Companion.provideEmbraceDataConsumer());
  }

  private static final class InstanceHolder {
    private static final PerformanceTrackerClientModule_Companion_ProvideEmbraceDataConsumerFactory INSTANCE = new PerformanceTrackerClientModule_Companion_ProvideEmbraceDataConsumerFactory();
  }
}
