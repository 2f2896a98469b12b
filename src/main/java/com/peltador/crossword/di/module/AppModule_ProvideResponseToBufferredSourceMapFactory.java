/*
 * Supplies a ResponseToBufferedSourceMap by delegating to
 * AppModule.provideResponseToBufferredSourceMap. That method takes no dependencies, so the module
 * is the only state this factory holds.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.store.ResponseToBufferedSourceMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideResponseToBufferredSourceMapFactory implements Factory<ResponseToBufferedSourceMap> {
  private final AppModule module;

  public AppModule_ProvideResponseToBufferredSourceMapFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public ResponseToBufferedSourceMap get() {  
    // Each call asks the module again, so whether the same mapper comes back depends on that
    // method. A null result triggers NullPointerException.
    return Preconditions.checkNotNull(module.provideResponseToBufferredSourceMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseToBufferedSourceMap> create(AppModule module) {  
    return new AppModule_ProvideResponseToBufferredSourceMapFactory(module);
  }
}
