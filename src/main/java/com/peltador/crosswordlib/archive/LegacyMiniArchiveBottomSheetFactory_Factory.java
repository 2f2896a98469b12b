/*
 * Creates LegacyMiniArchiveBottomSheetFactory through its no-argument constructor, and because
 * there are no dependencies it holds no providers.
 */
package com.peltador.crosswordlib.archive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyMiniArchiveBottomSheetFactory_Factory implements Factory<LegacyMiniArchiveBottomSheetFactory> {
  @Override
  public LegacyMiniArchiveBottomSheetFactory get() {
    // Returns a new instance on every call, with no cached copy.
    return newLegacyMiniArchiveBottomSheetFactory();
  }

  public static LegacyMiniArchiveBottomSheetFactory newLegacyMiniArchiveBottomSheetFactory() {
    return new LegacyMiniArchiveBottomSheetFactory();
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first accessed, which gives one
   * shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LegacyMiniArchiveBottomSheetFactory_Factory INSTANCE = new LegacyMiniArchiveBottomSheetFactory_Factory();
  }
}
