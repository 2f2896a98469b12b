/*
 * Supplies a SigningInterceptor built by SigningModule.provideSigningInterceptor from the
 * Application and a DeviceConfig. get() resolves both from their providers and passes them, with
 * the module, to the static helper, which null-checks the module's result before returning it.
 */
package com.peltador.crosswordlib.di.module;

import android.app.Application;

import com.peltador.android.deviceconfig.DeviceConfig;
import com.peltador.android.internal.auth.SigningInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SigningModule_ProvideSigningInterceptorFactory implements Factory<SigningInterceptor> {
  private SigningModule module;

  private Provider<Application> applicationProvider;

  private Provider<DeviceConfig> deviceConfigProvider;

  public static SigningInterceptor provideSigningInterceptor(
      SigningModule instance, Application application, DeviceConfig deviceConfig) {

    // A null interceptor from the module is reported as an exception here instead of surfacing
    // later when the interceptor is used.
    return Preconditions.checkNotNullFromProvides(instance.provideSigningInterceptor(application, deviceConfig));
  }

  @Override
  public SigningInterceptor get() {
    // The Application is resolved before the DeviceConfig, matching the helper's parameter order;
    // both providers are consulted on every get().
    return provideSigningInterceptor(
        this.module, applicationProvider.get(), deviceConfigProvider.get());
  }
}
