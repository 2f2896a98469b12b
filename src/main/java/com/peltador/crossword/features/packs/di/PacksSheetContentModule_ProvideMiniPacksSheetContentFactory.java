/*
 * Hands out the mini packs bottom-sheet factory by calling the module's
 * provideMiniPacksSheetContent on every get call, so any sharing of the returned object depends on
 * the module method itself.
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
public final class PacksSheetContentModule_ProvideMiniPacksSheetContentFactory implements Factory<PacksBottomSheetFactory> {
  private PacksSheetContentModule module;

  public PacksSheetContentModule_ProvideMiniPacksSheetContentFactory(PacksSheetContentModule module) {
    this.module = module;
  }

  /**
   * A null result from the module method is rejected by Dagger's provision null check rather than
   * returned.
   */
  public static PacksBottomSheetFactory provideMiniPacksSheetContent(PacksSheetContentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiniPacksSheetContent());
  }

  @Override
  public PacksBottomSheetFactory get() {
    return provideMiniPacksSheetContent(module);
  }
}
