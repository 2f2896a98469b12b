/*
 * Supplies the ArchiveBottomSheetFactory used for Wordle by calling
 * ArchiveBottomSheetFactoryModule.provideWordleBottomSheetFactory. Unlike the daily and mini
 * variants it takes no flag, and its single provider is handed to the module unresolved.
 */
package com.peltador.crosswordlib.archive;

import com.peltador.crossword.navigation.archive.ArchiveBottomSheetFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArchiveBottomSheetFactoryModule_ProvideWordleBottomSheetFactoryFactory implements Factory<ArchiveBottomSheetFactory> {
  private ArchiveBottomSheetFactoryModule module;

  private Provider provider;

  public ArchiveBottomSheetFactoryModule_ProvideWordleBottomSheetFactoryFactory(
      ArchiveBottomSheetFactoryModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ArchiveBottomSheetFactory create(ArchiveBottomSheetFactoryModule module,
      Provider provider) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning null.
    return (ArchiveBottomSheetFactory) Preconditions.checkNotNullFromProvides(module.provideWordleBottomSheetFactory(provider));
  }

  @Override
  public ArchiveBottomSheetFactory get() {
    // Each call invokes the module method again, and this class keeps no copy of the result.
    return create(module, provider);
  }
}
