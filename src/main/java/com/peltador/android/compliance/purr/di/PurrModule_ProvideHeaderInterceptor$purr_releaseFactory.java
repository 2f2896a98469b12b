/*
 * Supplies the HeaderInterceptor by calling the module's headerInterceptor on every get() and
 * passing the result through Preconditions.d, keeping only the module as state.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.network.headers.HeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrModule_ProvideHeaderInterceptor$purr_releaseFactory implements Factory<HeaderInterceptor> {
  private final PurrModule module;

  public PurrModule_ProvideHeaderInterceptor$purr_releaseFactory(PurrModule module) {
    this.module = module;
  }

  @Override
  public HeaderInterceptor get() {
    return provideHeaderInterceptor$purr_release(module);
  }

  public static PurrModule_ProvideHeaderInterceptor$purr_releaseFactory create(PurrModule module) {
    return new PurrModule_ProvideHeaderInterceptor$purr_releaseFactory(module);
  }

  // In the component, the interceptor from here is one of the seven inputs of the Apollo client
  // factory.
  public static HeaderInterceptor provideHeaderInterceptor$purr_release(PurrModule instance) {
    return Preconditions.d(instance.headerInterceptor());
  }
}
