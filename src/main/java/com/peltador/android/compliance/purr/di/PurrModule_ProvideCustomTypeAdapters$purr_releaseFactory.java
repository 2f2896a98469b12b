/*
 * Supplies the map from GraphQL scalar types to their adapters by calling the module's
 * customTypeAdapters on each get(), with no stored copy, passing the module result through
 * Preconditions.d and casting it back to the declared map type.
 */
package com.peltador.android.compliance.purr.di;

import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrModule_ProvideCustomTypeAdapters$purr_releaseFactory implements Factory<Map<ScalarType, CustomTypeAdapter<?>>> {
  private final PurrModule module;

  public PurrModule_ProvideCustomTypeAdapters$purr_releaseFactory(PurrModule module) {
    this.module = module;
  }

  @Override
  public Map<ScalarType, CustomTypeAdapter<?>> get() {
    return provideCustomTypeAdapters$purr_release(module);
  }

  public static PurrModule_ProvideCustomTypeAdapters$purr_releaseFactory create(PurrModule module) {
    return new PurrModule_ProvideCustomTypeAdapters$purr_releaseFactory(module);
  }

  public static Map<ScalarType, CustomTypeAdapter<?>> provideCustomTypeAdapters$purr_release(
      PurrModule instance) {
    // The raw Map cast lets the result be returned as Map<ScalarType, CustomTypeAdapter<?>>
    // without a checked conversion.
    return (Map) Preconditions.d(instance.customTypeAdapters());
  }
}
