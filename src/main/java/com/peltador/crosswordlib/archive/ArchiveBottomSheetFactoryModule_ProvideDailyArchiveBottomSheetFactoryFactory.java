/*
 * Supplies the ArchiveBottomSheetFactory for the daily archive by calling
 * ArchiveBottomSheetFactoryModule.provideDailyArchiveBottomSheetFactory. get() resolves only the
 * flag provider and hands the other two providers to the module unresolved, so the module decides
 * whether and when to resolve them.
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
public final class ArchiveBottomSheetFactoryModule_ProvideDailyArchiveBottomSheetFactoryFactory implements Factory<ArchiveBottomSheetFactory> {
  private ArchiveBottomSheetFactoryModule module;

  private Provider flagProvider;

  private Provider firstProvider;

  private Provider secondProvider;

  public ArchiveBottomSheetFactoryModule_ProvideDailyArchiveBottomSheetFactoryFactory(
      ArchiveBottomSheetFactoryModule module, Provider flagProvider, Provider firstProvider,
      Provider secondProvider) {
    this.module = module;
    this.flagProvider = flagProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ArchiveBottomSheetFactory create(ArchiveBottomSheetFactoryModule module,
      boolean flag, Provider first,
      Provider second) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller never receives a null factory.
    return (ArchiveBottomSheetFactory) Preconditions.checkNotNullFromProvides(module.provideDailyArchiveBottomSheetFactory(flag, first, second));
  }

  @Override
  public ArchiveBottomSheetFactory get() {
    // The Boolean cast is unboxed into the boolean parameter, so a null from flagProvider throws a
    // NullPointerException here.
    return create(module, (Boolean) flagProvider.get(), firstProvider, secondProvider);
  }
}
