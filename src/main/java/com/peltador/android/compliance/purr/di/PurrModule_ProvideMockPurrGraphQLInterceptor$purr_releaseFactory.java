/*
 * Builds the MockPurrGraphQLInterceptor. get() resolves a MockPurrGraphQLFactory from its provider
 * and passes it, with the module, to provideMockPurrGraphQLInterceptor$purr_release, which calls
 * the module's mockPurrGraphQLInterceptor and runs the result through Preconditions.d. In the
 * component, the interceptor then becomes one of the Apollo client's seven inputs.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.devsettings.MockPurrGraphQLFactory;
import com.peltador.android.compliance.purr.network.mock.MockPurrGraphQLInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrModule_ProvideMockPurrGraphQLInterceptor$purr_releaseFactory implements Factory<MockPurrGraphQLInterceptor> {
  private final PurrModule module;

  private final Provider<MockPurrGraphQLFactory> mockPurrGraphQLFactoryProvider;

  public PurrModule_ProvideMockPurrGraphQLInterceptor$purr_releaseFactory(PurrModule module,
      Provider<MockPurrGraphQLFactory> mockPurrGraphQLFactoryProvider) {
    this.module = module;
    this.mockPurrGraphQLFactoryProvider = mockPurrGraphQLFactoryProvider;
  }

  @Override
  public MockPurrGraphQLInterceptor get() {
    // The mock factory is fetched on every get(), so its provider must already be set; in the
    // component it is assigned on the line before this factory is created.
    return provideMockPurrGraphQLInterceptor$purr_release(module, mockPurrGraphQLFactoryProvider.get());
  }

  public static PurrModule_ProvideMockPurrGraphQLInterceptor$purr_releaseFactory create(
      PurrModule module, Provider<MockPurrGraphQLFactory> mockPurrGraphQLFactoryProvider) {
    return new PurrModule_ProvideMockPurrGraphQLInterceptor$purr_releaseFactory(module, mockPurrGraphQLFactoryProvider);
  }

  // Static, so an already resolved MockPurrGraphQLFactory can be turned into an interceptor
  // without the provider.
  public static MockPurrGraphQLInterceptor provideMockPurrGraphQLInterceptor$purr_release(
      PurrModule instance, MockPurrGraphQLFactory mockPurrGraphQLFactory) {
    return Preconditions.d(instance.mockPurrGraphQLInterceptor(mockPurrGraphQLFactory));
  }
}
