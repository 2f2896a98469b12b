/*
 * Creates LegacyDailyArchiveBottomSheetFactory through its no-argument constructor, and because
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
public final class LegacyDailyArchiveBottomSheetFactory_Factory implements Factory<LegacyDailyArchiveBottomSheetFactory> {
  @Override
  public LegacyDailyArchiveBottomSheetFactory get() {
    // Returns a new instance on every call, with no cached copy.
    return newLegacyDailyArchiveBottomSheetFactory();
  }

  public static LegacyDailyArchiveBottomSheetFactory newLegacyDailyArchiveBottomSheetFactory() {
    return new LegacyDailyArchiveBottomSheetFactory();
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first accessed, which gives one
   * shared factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final LegacyDailyArchiveBottomSheetFactory_Factory INSTANCE = new LegacyDailyArchiveBottomSheetFactory_Factory();
  }
}
