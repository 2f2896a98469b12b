/*
 * Supplies the MockPurrGraphQLFactory from the module's mockPurrGraphQLFactory on each get(),
 * passing the result through Preconditions.d and storing nothing but the module.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.devsettings.MockPurrGraphQLFactory;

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
public final class PurrModule_ProvideMockPurrGraphQLFactory$purr_releaseFactory implements Factory<MockPurrGraphQLFactory> {
  private final PurrModule module;

  public PurrModule_ProvideMockPurrGraphQLFactory$purr_releaseFactory(PurrModule module) {
    this.module = module;
  }

  @Override
  public MockPurrGraphQLFactory get() {
    return provideMockPurrGraphQLFactory$purr_release(module);
  }

  public static PurrModule_ProvideMockPurrGraphQLFactory$purr_releaseFactory create(
      PurrModule module) {
    return new PurrModule_ProvideMockPurrGraphQLFactory$purr_releaseFactory(module);
  }

  // In the component, the object made here is consumed only by the mock GraphQL interceptor
  // factory, which is therefore wired after it.
  public static MockPurrGraphQLFactory provideMockPurrGraphQLFactory$purr_release(
      PurrModule instance) {
    return Preconditions.d(instance.mockPurrGraphQLFactory());
  }
}
