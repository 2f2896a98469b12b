/*
 * Supplies the daily packs bottom-sheet factory by calling the module's
 * provideDailyPacksSheetContent each time get runs, with no caching in this class. The static
 * create and provideDailyPacksSheetContent methods let a component build this factory or run the
 * provision directly from a module instance.
 */
package com.peltador.crossword.features.packs.di;

import com.peltador.games.navigation.packs.PacksBottomSheetFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacksSheetContentModule_ProvideDailyPacksSheetContentFactory implements Factory<PacksBottomSheetFactory> {
  private PacksSheetContentModule module;

  public PacksSheetContentModule_ProvideDailyPacksSheetContentFactory(PacksSheetContentModule module) {
    this.module = module;
  }

  public static PacksSheetContentModule_ProvideDailyPacksSheetContentFactory create(PacksSheetContentModule module) {
    return new PacksSheetContentModule_ProvideDailyPacksSheetContentFactory(module);
  }

  /**
   * Passes the module's result through Dagger's provision null check, so a null return fails here
   * instead of reaching the caller.
   */
  public static PacksBottomSheetFactory provideDailyPacksSheetContent(PacksSheetContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDailyPacksSheetContent());
  }

  @Override
  public PacksBottomSheetFactory get() {
    return provideDailyPacksSheetContent(module);
  }
}
