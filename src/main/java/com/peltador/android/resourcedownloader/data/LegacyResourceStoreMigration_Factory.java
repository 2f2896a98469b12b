/*
 * Dagger factory that builds a LegacyResourceStoreMigration from SharedPreferences and a
 * FileSystem. The constructor keeps both providers; get pulls a value from each and hands them to
 * the static create, which constructs a new migration object on every call.
 */
package com.peltador.android.resourcedownloader.data;

import android.content.SharedPreferences;

import com.peltador.android.external.fs3.filesystem.FileSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyResourceStoreMigration_Factory implements Factory<LegacyResourceStoreMigration> {
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<FileSystem> fileSystemProvider;

  public LegacyResourceStoreMigration_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FileSystem> fileSystemProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.fileSystemProvider = fileSystemProvider;
  }

  public static LegacyResourceStoreMigration create(SharedPreferences sharedPreferences,
      FileSystem fileSystem) {
    return new LegacyResourceStoreMigration(sharedPreferences, fileSystem);
  }

  @Override
  public LegacyResourceStoreMigration get() {
    // No instance is cached here, so two get calls yield two distinct migrations, which may still
    // share preferences and file system if the providers return the same objects.
    return create(sharedPreferencesProvider.get(), fileSystemProvider.get());
  }
}
