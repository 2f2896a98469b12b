/*
 * Supplies a ClockFormatter by calling AppModule.provideClockFormatter, which takes no inputs.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crosswordlib.models.ClockFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesClockFormatterFactory implements Factory<ClockFormatter> {
  private AppModule module;

  @Override
  public ClockFormatter get() {
    // Each get() asks the module again, and the factory stores only the module reference.
    return proxyProvidesClockFormatter(module);
  }

  public static ClockFormatter proxyProvidesClockFormatter(AppModule instance) {
    // A null formatter from the module throws NullPointerException.
    return (ClockFormatter) Preconditions.checkNotNullFromProvides(instance.provideClockFormatter());
  }
}
