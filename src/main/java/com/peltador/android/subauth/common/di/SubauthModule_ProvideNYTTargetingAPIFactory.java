/*
 * Yields the NYTTargetingAPI from a Retrofit.Builder and a SubauthEnvironment supplied through
 * Provider fields. Construction records the module and both providers. Each get() then resolves
 * them and forwards them to the static provideNYTTargetingAPI, which asks the module for the API
 * and passes the result through Preconditions.d.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.network.apis.NYTTargetingAPI;
import com.peltador.android.subauth.core.network.config.SubauthEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubauthModule_ProvideNYTTargetingAPIFactory implements Factory<NYTTargetingAPI> {
  private final SubauthModule module;

  /**
   * Its get() runs only when this factory's get() runs, so the builder is not built just by wiring
   * the factory.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<SubauthEnvironment> subauthEnvironmentProvider;

  public SubauthModule_ProvideNYTTargetingAPIFactory(SubauthModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<SubauthEnvironment> subauthEnvironmentProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.subauthEnvironmentProvider = subauthEnvironmentProvider;
  }

  @Override
  public NYTTargetingAPI get() {
    // Arguments are evaluated left to right: builder first, environment second, then the module
    // call. The factory holds no result, so repeated calls reach the module each time.
    return provideNYTTargetingAPI(module, retrofitBuilderProvider.get(), subauthEnvironmentProvider.get());
  }

  public static SubauthModule_ProvideNYTTargetingAPIFactory create(SubauthModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<SubauthEnvironment> subauthEnvironmentProvider) {
    return new SubauthModule_ProvideNYTTargetingAPIFactory(module, retrofitBuilderProvider, subauthEnvironmentProvider);
  }

  /**
   * Usable without constructing the factory when both inputs are at hand. The module receives them
   * unchanged and in this order.
   */
  public static NYTTargetingAPI provideNYTTargetingAPI(SubauthModule instance,
      Retrofit.Builder retrofitBuilder, SubauthEnvironment subauthEnvironment) {
    return Preconditions.d(instance.provideNYTTargetingAPI(retrofitBuilder, subauthEnvironment));
  }
}
