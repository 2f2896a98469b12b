/*
 * Sets the bottomSheetFactory field of a MiniArchiveBottomSheet. injectMembers asks the provider
 * for a factory on every call and passes it to the static injectBottomSheetFactory, which other
 * code can also call directly with a factory it already holds.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.navigation.archive.ArchiveBottomSheetFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MiniArchiveBottomSheet_MembersInjector implements MembersInjector<MiniArchiveBottomSheet> {
  private final Provider<ArchiveBottomSheetFactory> bottomSheetFactoryProvider;

  public MiniArchiveBottomSheet_MembersInjector(Provider<ArchiveBottomSheetFactory> bottomSheetFactoryProvider) {
    this.bottomSheetFactoryProvider = bottomSheetFactoryProvider;
  }

  @Override
  public void injectMembers(MiniArchiveBottomSheet instance) {
    injectBottomSheetFactory(instance, bottomSheetFactoryProvider.get());
  }

  public static void injectBottomSheetFactory(MiniArchiveBottomSheet instance,
      ArchiveBottomSheetFactory bottomSheetFactory) {
    // The field is assigned directly, so it must stay non-private and reachable from this package.
    instance.bottomSheetFactory = bottomSheetFactory;
  }
}
