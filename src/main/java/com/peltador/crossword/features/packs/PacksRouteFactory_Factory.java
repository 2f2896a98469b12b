/*
 * Builds a PacksRouteFactory from a KClass value taken from a raw, untyped Provider. get fetches
 * the value, casts it to KClass and passes it to newInstance, which calls the constructor.
 */
package com.peltador.crossword.features.packs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PacksRouteFactory_Factory implements Factory<PacksRouteFactory> {
  // Raw type, so the compiler cannot check what the provider returns; the cast in get is the only
  // check.
  private Provider kClassProvider;

  public PacksRouteFactory_Factory(Provider kClassProvider) {
    this.kClassProvider = kClassProvider;
  }

  @Override
  public PacksRouteFactory get() {
    // If the provider returns something that is not a KClass, the cast throws ClassCastException
    // before any factory is built.
    return newInstance((KClass) kClassProvider.get());
  }

  public static PacksRouteFactory newInstance(KClass kClass) {
    return new PacksRouteFactory(kClass);
  }
}
