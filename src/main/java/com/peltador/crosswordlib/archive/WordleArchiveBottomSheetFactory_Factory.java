/*
 * Creates WordleArchiveBottomSheetFactory through its no-argument constructor, and because there
 * are no dependencies it holds no providers.
 */
package com.peltador.crosswordlib.archive;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WordleArchiveBottomSheetFactory_Factory implements Factory<WordleArchiveBottomSheetFactory> {
  @Override
  public WordleArchiveBottomSheetFactory get() {
    // Returns a new instance on every call, with no cached copy.
    return newWordleArchiveBottomSheetFactory();
  }

  public static WordleArchiveBottomSheetFactory newWordleArchiveBottomSheetFactory() {
    return new WordleArchiveBottomSheetFactory();
  }

  /**
   * The JVM initializes INSTANCE only when InstanceHolder is first accessed, which gives one
   * shared factory without locking.
   */
  private static final class InstanceHolder {
    private static final WordleArchiveBottomSheetFactory_Factory INSTANCE = new WordleArchiveBottomSheetFactory_Factory();
  }
}
