package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WordleArchiveBottomSheet_MembersInjector implements MembersInjector<WordleArchiveBottomSheet> {

  /**
   * Writes straight into the field, so bottomSheetFactory must be reachable from this package.
   */
  public static void injectBottomSheetFactory(WordleArchiveBottomSheet instance,
      ArchiveBottomSheetFactory bottomSheetFactory) {
    instance.bottomSheetFactory = bottomSheetFactory;
  }
}
