/*
 * Creates the FileSystem by passing the Android Application to StoreModule.provideFilesystem, with
 * a null check on the result.
 */
package com.peltador.crossword.data.library.di;

import android.app.Application;

import com.peltador.android.external.fs3.filesystem.FileSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreModule_ProvideFilesystemFactory implements Factory<FileSystem> {
  private final StoreModule module;

  /**
   * Typed as Application rather than a plain Context, so the module always receives the app-wide
   * context and never an Activity.
   */
  private final Provider<Application> contextProvider;

  public StoreModule_ProvideFilesystemFactory(StoreModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystem get() {
    // The Application is looked up on each call and the module method runs each time. The factory
    // keeps no FileSystem.
    return provideFilesystem(module, contextProvider.get());
  }

  public static StoreModule_ProvideFilesystemFactory create(StoreModule module,
      Provider<Application> contextProvider) {
    return new StoreModule_ProvideFilesystemFactory(module, contextProvider);
  }

  public static FileSystem provideFilesystem(StoreModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesystem(context));
  }
}
