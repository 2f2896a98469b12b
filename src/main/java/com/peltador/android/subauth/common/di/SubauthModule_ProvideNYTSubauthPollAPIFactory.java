/*
 * Produces the NYTSubauthPollAPI from a Retrofit.Builder and a SubauthEnvironment, both held as
 * Provider fields set at construction. get() resolves the builder and the environment on each call
 * and passes them, with the stored SubauthModule, to the static provideNYTSubauthPollAPI. The
 * module's return value goes through Preconditions.d before it reaches the caller.
 */
package com.peltador.android.subauth.common.di;

import com.peltador.android.subauth.common.network.apis.NYTSubauthPollAPI;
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
public final class SubauthModule_ProvideNYTSubauthPollAPIFactory implements Factory<NYTSubauthPollAPI> {
  private final SubauthModule module;

  /**
   * Resolved per get() rather than once at construction, so creating this factory never forces the
   * builder's own dependencies.
   */
  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<SubauthEnvironment> subauthEnvironmentProvider;

  public SubauthModule_ProvideNYTSubauthPollAPIFactory(SubauthModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<SubauthEnvironment> subauthEnvironmentProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.subauthEnvironmentProvider = subauthEnvironmentProvider;
  }

  @Override
  public NYTSubauthPollAPI get() {
    // The builder is requested before the environment because of left-to-right argument order.
    // Nothing is cached, so two get() calls invoke the module method twice.
    return provideNYTSubauthPollAPI(module, retrofitBuilderProvider.get(), subauthEnvironmentProvider.get());
  }

  public static SubauthModule_ProvideNYTSubauthPollAPIFactory create(SubauthModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<SubauthEnvironment> subauthEnvironmentProvider) {
    return new SubauthModule_ProvideNYTSubauthPollAPIFactory(module, retrofitBuilderProvider, subauthEnvironmentProvider);
  }

  /**
   * Static entry point for callers that already hold a builder and an environment and need no
   * factory instance.
   */
  public static NYTSubauthPollAPI provideNYTSubauthPollAPI(SubauthModule instance,
      Retrofit.Builder retrofitBuilder, SubauthEnvironment subauthEnvironment) {
    return Preconditions.d(instance.provideNYTSubauthPollAPI(retrofitBuilder, subauthEnvironment));
  }
}
