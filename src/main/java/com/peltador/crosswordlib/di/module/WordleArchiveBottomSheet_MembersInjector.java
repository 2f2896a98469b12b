/*
 * Fills WordleArchiveBottomSheet's bottomSheetFactory field from an ArchiveBottomSheetFactory
 * provider. injectMembers resolves the provider and delegates to the static setter, which can also
 * be called directly with a ready-made factory.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WordleArchiveBottomSheet_MembersInjector implements MembersInjector<WordleArchiveBottomSheet> {
  private final Provider<ArchiveBottomSheetFactory> bottomSheetFactoryProvider;

  public WordleArchiveBottomSheet_MembersInjector(
      Provider<ArchiveBottomSheetFactory> bottomSheetFactoryProvider) {
    this.bottomSheetFactoryProvider = bottomSheetFactoryProvider;
  }

  @Override
  public void injectMembers(WordleArchiveBottomSheet instance) {
    // The provider is resolved at injection time, so the bottom sheet gets whatever factory the
    // provider returns when injectMembers runs.
    injectBottomSheetFactory(instance, bottomSheetFactoryProvider.get());
  }

  public static void injectBottomSheetFactory(WordleArchiveBottomSheet instance,
      ArchiveBottomSheetFactory bottomSheetFactory) {
    // Writes the field directly, so bottomSheetFactory must stay accessible from this class;
    // making it private would break this assignment.
    instance.bottomSheetFactory = bottomSheetFactory;
  }
}
