/*
 * Creates the FileSystem by passing a File from its provider to providesFileSystem on
 * ValidatorApiModule.module, resolving the File on each get(). Its File input has the type that
 * ProvidesStoreFileDirFactory outputs, and its FileSystem output is an input of
 * FileSystemSourceOfTruthFactory.
 */
package com.peltador.android.eventtracker.di;

import com.dropbox.android.external.fs3.filesystem.FileSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorApiModule_ProvidesFileSystemFactory implements Factory<FileSystem> {
  private Provider<File> fileProvider;

  public ValidatorApiModule_ProvidesFileSystemFactory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public FileSystem get() {
    return proxyProvidesFileSystem(fileProvider.get());
  }

  /**
   * Static form for callers that already hold the File.
   */
  public static FileSystem proxyProvidesFileSystem(File file) {
    return Preconditions.e(ValidatorApiModule.module.providesFileSystem(file));
  }
}
