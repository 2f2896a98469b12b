/*
 * Supplies a UUIDGenerator by calling AppModule.provideUUIDGenerator on each get(), with no other
 * dependencies.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.models.UUIDGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUUIDGeneratorFactory implements Factory<UUIDGenerator> {
  private final AppModule module;

  public AppModule_ProvideUUIDGeneratorFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public UUIDGenerator get() {  
    // A null generator from the module becomes a NullPointerException carrying the message below
    // instead of being injected.
    return Preconditions.checkNotNull(module.provideUUIDGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UUIDGenerator> create(AppModule module) {  
    return new AppModule_ProvideUUIDGeneratorFactory(module);
  }
}
