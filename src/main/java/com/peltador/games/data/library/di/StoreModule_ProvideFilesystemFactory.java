/*
 * Supplies a FileSystem built by StoreModule.provideFilesystem from the Android Application. get
 * resolves the Application from contextProvider on every call and passes it with the stored module
 * to the static provide method. The result has the type that StoreModule_ProvideProductListFactory
 * requires for its fileSystemProvider.
 */
package com.peltador.games.data.library.di;

import android.app.Application;

import com.peltador.android.external.fs3.filesystem.FileSystem;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreModule_ProvideFilesystemFactory implements Provider<FileSystem> {
  private final StoreModule module;

  private final Provider<Application> contextProvider;

  private StoreModule_ProvideFilesystemFactory(StoreModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystem get() {
    return provideFilesystem(module, contextProvider.get());
  }

  public static StoreModule_ProvideFilesystemFactory create(StoreModule module,
      Provider<Application> contextProvider) {
    return new StoreModule_ProvideFilesystemFactory(module, contextProvider);
  }

  public static FileSystem provideFilesystem(StoreModule instance, Application context) {
    // A null FileSystem from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFilesystem(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
