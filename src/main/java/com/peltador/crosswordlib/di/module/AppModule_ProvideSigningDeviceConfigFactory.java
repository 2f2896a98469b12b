/*
 * Produces the DeviceConfig binding by passing an Application and SharedPreferences to
 * AppModule.provideAndroidDeviceConfig. get() fetches both from their providers, and the static
 * proxy calls the module and null-checks the result.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.deviceconfig.DeviceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideSigningDeviceConfigFactory implements Factory<DeviceConfig> {
  private AppModule module;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public DeviceConfig get() {
    // Arguments are evaluated left to right, so the Application is fetched before the
    // SharedPreferences, and both are fetched again on each call.
    return proxyProvideSigningDeviceConfig(module, applicationProvider.get(), sharedPreferencesProvider.get());
  }

  public static DeviceConfig proxyProvideSigningDeviceConfig(AppModule instance,
      Application application, SharedPreferences sharedPreferences) {
    // The argument order matches the module method's parameters, with the Application first and
    // the SharedPreferences second.
    return (DeviceConfig) Preconditions.checkNotNullFromProvides(instance.provideAndroidDeviceConfig(application, sharedPreferences));
  }
}
