/*
 * Dagger factory that produces the OkHttpClient from HybridModule.provideHybridOkHttpClient. Each
 * call to get pulls one value from each of its four providers (an existing client, a raw Set, the
 * Application and HybridDependencies). It passes them, with the module, to the static method, so
 * code already holding these arguments can skip the providers.
 */
package com.peltador.xwords.hybrid.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HybridModule_ProvideHybridOkHttpClientFactory implements Factory<OkHttpClient> {
  private HybridModule module;

  private javax.inject.Provider<OkHttpClient> clientProvider;

  // The Set is raw, which is why the class suppresses unchecked and rawtypes warnings.
  private javax.inject.Provider<Set> setProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<HybridDependencies> dependenciesProvider;

  @Override
  public OkHttpClient get() {
    return provideHybridOkHttpClient(module, clientProvider.get(), setProvider.get(), applicationProvider.get(), dependenciesProvider.get());
  }

  public static OkHttpClient provideHybridOkHttpClient(HybridModule instance, OkHttpClient client,
      Set setProvider, Application application, HybridDependencies dependencies) {
    // The module's result passes through Preconditions.e before it is returned to the caller.
    return Preconditions.e(instance.provideHybridOkHttpClient(client, setProvider, application, dependencies));
  }
}
