/*
 * Sets the bottomSheetFactory field of a MiniPacksBottomSheet from a Provider of
 * PacksBottomSheetFactory. injectMembers delegates to the static injectBottomSheetFactory.
 */
package com.peltador.crosswordlib.di.module;

import com.peltador.games.navigation.packs.PacksBottomSheetFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MiniPacksBottomSheet_MembersInjector implements MembersInjector<MiniPacksBottomSheet> {
  private final Provider<PacksBottomSheetFactory> bottomSheetFactoryProvider;

  public MiniPacksBottomSheet_MembersInjector(Provider<PacksBottomSheetFactory> bottomSheetFactoryProvider) {
    this.bottomSheetFactoryProvider = bottomSheetFactoryProvider;
  }

  @Override
  public void injectMembers(MiniPacksBottomSheet instance) {
    // Each injection pulls a value from the provider again, and the binding's scope decides
    // whether that value is new or shared.
    injectBottomSheetFactory(instance, bottomSheetFactoryProvider.get());
  }

  public static void injectBottomSheetFactory(MiniPacksBottomSheet instance,
      PacksBottomSheetFactory bottomSheetFactory) {
    // This is a plain field write, so the field cannot be private.
    instance.bottomSheetFactory = bottomSheetFactory;
  }
}
