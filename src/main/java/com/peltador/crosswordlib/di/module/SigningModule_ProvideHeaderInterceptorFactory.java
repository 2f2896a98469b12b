/*
 * Supplies a HeaderInterceptor by passing the current DeviceConfig to
 * SigningModule.provideHeaderInterceptor. get() resolves the config from its provider and hands
 * it, with the module, to the static helper, which rejects a null result.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.android.deviceconfig.DeviceConfig;
import com.peltador.android.internal.auth.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SigningModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private SigningModule module;

  private Provider<DeviceConfig> deviceConfigProvider;

  public static HeaderInterceptor provideHeaderInterceptor(
      SigningModule instance, DeviceConfig deviceConfig) {

    // checkNotNullFromProvides turns a null return from the module into an exception at injection
    // time.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(deviceConfig));
  }

  @Override
  public HeaderInterceptor get() {
    // The DeviceConfig is fetched from its provider on each call, so the interceptor is built from
    // whatever config that provider returns at that moment.
    return provideHeaderInterceptor(this.module, deviceConfigProvider.get());
  }
}
