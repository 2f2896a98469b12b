/*
 * Supplies new DailyArchiveBottomSheetFactory objects for Dagger. The factory takes no
 * dependencies, so get just forwards to newInstance, which calls the no-argument constructor.
 */
package com.peltador.crosswords.features.home.archive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DailyArchiveBottomSheetFactory_Factory implements Factory<DailyArchiveBottomSheetFactory> {
  @Override
  public DailyArchiveBottomSheetFactory get() {
    return newInstance();
  }

  public static DailyArchiveBottomSheetFactory newInstance() {
    return new DailyArchiveBottomSheetFactory();
  }

  // Holder idiom: the JVM creates INSTANCE only when InstanceHolder is first accessed, and it runs
  // class initialization once under its own lock, so one factory is shared without explicit
  // locking.
  @SuppressWarnings("ImmutableAnnotationChecker")
  private static final class InstanceHolder {
    private static final DailyArchiveBottomSheetFactory_Factory INSTANCE = new DailyArchiveBottomSheetFactory_Factory();
  }
}
