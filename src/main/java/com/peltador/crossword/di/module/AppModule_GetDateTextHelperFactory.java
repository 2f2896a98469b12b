/*
 * Dagger Factory for DateTextHelper that needs no input besides the module. Each get() returns a
 * new helper from AppModule.getDateTextHelper, and a null result throws a NullPointerException.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.DateTextHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_GetDateTextHelperFactory implements Factory<DateTextHelper> {
  public static Factory<DateTextHelper> create(AppModule module)  {
    return new AppModule_GetDateTextHelperFactory(module);
  }

  @Override
  public DateTextHelper get() {  
    return Preconditions.checkNotNull(
        module.getDateTextHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private final AppModule module;

  public AppModule_GetDateTextHelperFactory(AppModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }
}
