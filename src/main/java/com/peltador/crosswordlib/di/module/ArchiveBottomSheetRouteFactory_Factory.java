/*
 * Creates ArchiveBottomSheetRouteFactory objects through the no-argument constructor, with no
 * dependencies to resolve.
 */
package com.peltador.crosswordlib.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveBottomSheetRouteFactory_Factory implements Factory<ArchiveBottomSheetRouteFactory> {
  @Override
  public ArchiveBottomSheetRouteFactory get() {
    // Every call builds a new instance.
    return newInstance();
  }

  public static ArchiveBottomSheetRouteFactory newInstance() {
    return new ArchiveBottomSheetRouteFactory();
  }

  /**
   * The JVM creates INSTANCE only when this nested class is first accessed, which yields one
   * lazily made factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ArchiveBottomSheetRouteFactory_Factory INSTANCE = new ArchiveBottomSheetRouteFactory_Factory();
  }
}
