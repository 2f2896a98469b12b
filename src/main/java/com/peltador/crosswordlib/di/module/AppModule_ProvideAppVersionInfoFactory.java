/*
 * Supplies the AppConfig through the module's provideAppVersionInfo(application): get() reads the
 * Application from applicationProvider, and the static method calls the module and rejects a null
 * result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.games.base.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideAppVersionInfoFactory implements Factory<AppConfig> {
  private AppModule module;

  private Provider applicationProvider;

  @Override
  public AppConfig get() {
    // The method name differs from the type: it returns AppConfig, which the DeviceConfig factory
    // in this package also takes as input.
    return provideAppVersionInfo(module, (Application) applicationProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static AppConfig provideAppVersionInfo(AppModule module, Application application) {
    return (AppConfig) Preconditions.checkNotNullFromProvides(
        module.provideAppVersionInfo(application)
    );
  }

}
