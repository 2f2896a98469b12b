/*
 * Supplies the SchedulerInitializer: get() calls the static provideSchedulerInitializer, which
 * asks the FlavorModule with no further inputs.
 */
package com.peltador.crosswordlib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FlavorModule_ProvideSchedulerInitializerFactory implements Factory<SchedulerInitializer> {
  private FlavorModule module;

  @Override
  public SchedulerInitializer get() {
    return provideSchedulerInitializer(module);
  }

  public static SchedulerInitializer provideSchedulerInitializer(FlavorModule instance) {
    // Each get() calls the module again and applies no null check to what it returns.
    return instance.provideSchedulerInitializer();
  }
}
