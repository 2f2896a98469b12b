/*
 * Supplies a MediaPlayerWrapper through AppModule.providesMediaPlayerAdapter, with the module as
 * its only dependency.
 */
package com.peltador.crossword.di.module;

import com.peltador.crossword.MediaPlayerWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesMediaPlayerAdapterFactory implements Factory<MediaPlayerWrapper> {
  private final AppModule module;

  public AppModule_ProvidesMediaPlayerAdapterFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override 
  public MediaPlayerWrapper get() {  
    // Each call delegates afresh, so whether instances are shared is decided by the module method
    // or an outer scope. A null return throws NullPointerException.
    return Preconditions.checkNotNull(module.providesMediaPlayerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaPlayerWrapper> create(AppModule module) {  
    return new AppModule_ProvidesMediaPlayerAdapterFactory(module);
  }
}
