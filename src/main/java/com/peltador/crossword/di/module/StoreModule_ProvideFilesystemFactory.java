/*
 * Supplies a FileSystem by passing the Application from its provider to
 * StoreModule.provideFilesystem, which roots the FileSystem at the app's files directory.
 */
package com.peltador.crossword.di.module;

import android.app.Application;

import com.peltador.android.io.persistence.fs.FileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreModule_ProvideFilesystemFactory implements Factory<FileSystem> {
  private final StoreModule module;
  private final Provider<Application> contextProvider;

  public StoreModule_ProvideFilesystemFactory(StoreModule module, Provider<Application> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override 
  public FileSystem get() {  
    // If opening the directory fails, the IllegalStateException thrown by the module propagates
    // out of get(). A null result would throw NullPointerException instead.
    return Preconditions.checkNotNull(module.provideFilesystem(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileSystem> create(StoreModule module, Provider<Application> contextProvider) {  
    return new StoreModule_ProvideFilesystemFactory(module, contextProvider);
  }
}
