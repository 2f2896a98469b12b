/*
 * Sets the bottomSheetFactory field of a DailyPacksBottomSheet to a PacksBottomSheetFactory taken
 * from its provider.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.navigation.packs.PacksBottomSheetFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DailyPacksBottomSheet_MembersInjector implements MembersInjector<DailyPacksBottomSheet> {
  private Provider<PacksBottomSheetFactory> bottomSheetFactoryProvider;

  @Override
  public void injectMembers(DailyPacksBottomSheet instance) {
    // A fresh provider lookup happens on each injectMembers call.
    injectBottomSheetFactory(instance, bottomSheetFactoryProvider.get());
  }

  public static void injectBottomSheetFactory(DailyPacksBottomSheet instance,
      PacksBottomSheetFactory bottomSheetFactory) {
    // A plain field assignment, so the field must be non-private and non-final, and any earlier
    // value is replaced.
    instance.bottomSheetFactory = bottomSheetFactory;
  }
}
