/*
 * Supplies new MiniArchiveBottomSheetFactory objects for Dagger. There are no dependencies, so get
 * forwards to newInstance, which calls the no-argument constructor and caches nothing.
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
public final class MiniArchiveBottomSheetFactory_Factory implements Factory<MiniArchiveBottomSheetFactory> {
  @Override
  public MiniArchiveBottomSheetFactory get() {
    return newInstance();
  }

  public static MiniArchiveBottomSheetFactory newInstance() {
    return new MiniArchiveBottomSheetFactory();
  }

  // Holder idiom: INSTANCE is created on first access to InstanceHolder, and the JVM's once-only
  // class initialization gives a single shared factory without explicit locking.
  @SuppressWarnings("ImmutableAnnotationChecker")
  private static final class InstanceHolder {
    private static final MiniArchiveBottomSheetFactory_Factory INSTANCE = new MiniArchiveBottomSheetFactory_Factory();
  }
}
