/*
 * Supplies a ClockFormatter by delegating to AppModule.providesClockFormatter and holds nothing
 * but the module instance.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.models.ClockFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesClockFormatterFactory implements Factory<ClockFormatter> {
  private final AppModule module;

  public AppModule_ProvidesClockFormatterFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ClockFormatter get() {  
    // Every get() calls the module method again and throws NullPointerException with this message
    // if it returns null.
    return Preconditions.checkNotNull(module.providesClockFormatter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClockFormatter> create(AppModule module) {  
    return new AppModule_ProvidesClockFormatterFactory(module);
  }
}
