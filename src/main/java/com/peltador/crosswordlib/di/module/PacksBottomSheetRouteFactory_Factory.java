/*
 * Creates PacksBottomSheetRouteFactory objects through its no-argument constructor.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PacksBottomSheetRouteFactory_Factory implements Factory<PacksBottomSheetRouteFactory> {

  @Override
  public PacksBottomSheetRouteFactory get() {
    // Each call builds a new PacksBottomSheetRouteFactory, and nothing is cached at this level.
    return newInstance();
  }

  public static PacksBottomSheetRouteFactory newInstance() {
    // newInstance is public and static, so the same construction is available without a factory
    // object.
    return new PacksBottomSheetRouteFactory();
  }

  private static final class InstanceHolder {

    private static final PacksBottomSheetRouteFactory_Factory INSTANCE = new PacksBottomSheetRouteFactory_Factory();
  }
}
