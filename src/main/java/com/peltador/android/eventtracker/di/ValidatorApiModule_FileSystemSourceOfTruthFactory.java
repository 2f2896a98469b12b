/*
 * Produces the Store5 SourceOfTruth layer for validator scripts, keyed by
 * EventTrackerScriptFetcher.Script, which the module builds from a FileSystem and a File. Both
 * come from providers at get() time and go to provideFileSystemSourceOfTruth on
 * ValidatorApiModule.module. The FileSystem and File types match the outputs of the
 * ProvidesFileSystem and ProvidesStoreFileDir factories, and the SourceOfTruth type matches the
 * first input of ProvideScriptStoreFactory.
 */
package com.peltador.android.eventtracker.di;

import com.dropbox.android.external.fs3.filesystem.FileSystem;
import com.peltador.android.eventtracker.validator.fetcher.EventTrackerScriptFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

import org.mobilenativefoundation.store.store5.SourceOfTruth;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatorApiModule_FileSystemSourceOfTruthFactory implements Factory<SourceOfTruth<EventTrackerScriptFetcher.Script, String, String>> {
  private Provider<FileSystem> fileSystemProvider;

  /**
   * The File is requested separately from the FileSystem, so the module method receives both even
   * though the FileSystem factory also takes a File.
   */
  private Provider<File> fileProvider;

  public ValidatorApiModule_FileSystemSourceOfTruthFactory(Provider<FileSystem> fileSystemProvider,
      Provider<File> fileProvider) {
    this.fileSystemProvider = fileSystemProvider;
    this.fileProvider = fileProvider;
  }

  public static ValidatorApiModule_FileSystemSourceOfTruthFactory create(
      Provider<FileSystem> fileSystemProvider, Provider<File> fileProvider) {
    return new ValidatorApiModule_FileSystemSourceOfTruthFactory(fileSystemProvider, fileProvider);
  }

  @Override
  public SourceOfTruth<EventTrackerScriptFetcher.Script, String, String> get() {
    // The FileSystem is resolved before the File because Java evaluates arguments left to right.
    return proxyFileSystemSourceOfTruth(fileSystemProvider.get(), fileProvider.get());
  }

  public static SourceOfTruth<EventTrackerScriptFetcher.Script, String, String> proxyFileSystemSourceOfTruth(
      FileSystem fileSystem, File file) {
    return Preconditions.e(ValidatorApiModule.module.provideFileSystemSourceOfTruth(fileSystem, file));
  }
}
