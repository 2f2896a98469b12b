/*
 * Maps the Application to a File through providesStoreFileDir on ValidatorApiModule.module. The
 * Application is fetched on each get(), and the result passes through Preconditions.e. The File
 * type is what the FileSystem and SourceOfTruth factories take.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;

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
public final class ValidatorApiModule_ProvidesStoreFileDirFactory implements Factory<File> {
  private Provider<Application> applicationProvider;

  public ValidatorApiModule_ProvidesStoreFileDirFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    return proxyProvidesStoreFileDir(applicationProvider.get());
  }

  /**
   * Static form for callers with an Application in hand.
   */
  public static File proxyProvidesStoreFileDir(Application application) {
    return Preconditions.e(ValidatorApiModule.module.providesStoreFileDir(application));
  }
}
