/*
 * Supplies a DeviceConfig from three inputs: get() reads the Application, SharedPreferences and
 * AppConfig from their providers and casts each, and the static method passes them in that order
 * to the module and rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.games.base.AppConfig;
import com.peltador.games.base.utils.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideDeviceConfigFactory implements Factory<DeviceConfig> {
  private AppModule module;

  private Provider applicationProvider;

  private Provider preferencesProvider;

  /**
   * Yields an AppConfig, the type the AppVersionInfo factory in this package supplies; a value of
   * any other type fails the cast in get().
   */
  private Provider configProvider;

  @Override
  public DeviceConfig get() {
    return provideDeviceConfig(module, (Application) applicationProvider.get(), (SharedPreferences) preferencesProvider.get(), (AppConfig) configProvider.get());
  }


  @SuppressWarnings("unchecked")
  public static DeviceConfig provideDeviceConfig(AppModule module, Application application,
      SharedPreferences preferences, AppConfig config) {
    return (DeviceConfig) Preconditions.checkNotNullFromProvides(
        module.provideDeviceConfig(application, preferences, config)
    );
  }

}
