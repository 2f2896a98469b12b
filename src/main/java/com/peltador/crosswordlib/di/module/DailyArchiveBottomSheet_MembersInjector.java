/*
 * Fills the bottomSheetFactory field of a DailyArchiveBottomSheet from an
 * ArchiveBottomSheetFactory provider.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DailyArchiveBottomSheet_MembersInjector implements MembersInjector<DailyArchiveBottomSheet> {
  private Provider<ArchiveBottomSheetFactory> bottomSheetFactoryProvider;

  @Override
  public void injectMembers(DailyArchiveBottomSheet instance) {
    // Each injectMembers call pulls a value from the provider and writes it into the instance.
    injectBottomSheetFactory(instance, bottomSheetFactoryProvider.get());
  }

  public static void injectBottomSheetFactory(DailyArchiveBottomSheet instance,
      ArchiveBottomSheetFactory bottomSheetFactory) {
    // This writes the field directly, so it must be visible within this package and must not be
    // final, and any earlier value is overwritten.
    instance.bottomSheetFactory = bottomSheetFactory;
  }
}
