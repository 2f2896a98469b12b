/*
 * Builds a ProductLandingRouteFactory, which takes no dependencies. get() and newInstance both
 * call the no-argument constructor.
 */
package com.peltador.crosswordlib.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductLandingRouteFactory_Factory implements Factory<ProductLandingRouteFactory> {
  @Override
  public ProductLandingRouteFactory get() {
    // Returns a new route factory on each call. Nothing is cached.
    return newInstance();
  }

  public static ProductLandingRouteFactory newInstance() {
    return new ProductLandingRouteFactory();
  }

  /**
   * Holds one shared factory instance, which the JVM creates the first time InstanceHolder is
   * accessed.
   */
  private static final class InstanceHolder {
    private static final ProductLandingRouteFactory_Factory INSTANCE = new ProductLandingRouteFactory_Factory();
  }
}
