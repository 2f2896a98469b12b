/*
 * Supplies an NYTFontHelper by calling AppModule.providesFontHelper on each get(); the module is
 * its only dependency.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.activity.NYTFontHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFontHelperFactory implements Factory<NYTFontHelper> {
  private final AppModule module;

  public AppModule_ProvidesFontHelperFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public NYTFontHelper get() {  
    // A null helper is stopped here with NullPointerException instead of being handed to the
    // injection target.
    return Preconditions.checkNotNull(module.providesFontHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NYTFontHelper> create(AppModule module) {  
    return new AppModule_ProvidesFontHelperFactory(module);
  }
}
