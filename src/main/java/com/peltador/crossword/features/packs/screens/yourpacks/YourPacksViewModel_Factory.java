/*
 * Builds a YourPacksViewModel from the packs repository, the restore-purchases use case and the
 * bottom-sheet event sender. Each get call reads all three providers once, in that order, and
 * passes the values to newInstance, which calls the constructor directly.
 */
package com.peltador.crossword.features.packs.screens.yourpacks;

import com.peltador.crossword.data.library.repositories.packs.PacksRepository;
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCase;
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class YourPacksViewModel_Factory implements Factory<YourPacksViewModel> {
  private Provider<PacksRepository> repositoryProvider;

  private Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider;

  private Provider<PacksBottomSheetEventSender> senderProvider;

  /**
   * Parameter order mirrors the YourPacksViewModel constructor; the values are forwarded
   * positionally.
   */
  public static YourPacksViewModel newInstance(PacksRepository repository,
      RestorePurchasesUseCase restorePurchasesUseCase, PacksBottomSheetEventSender sender) {
    return new YourPacksViewModel(repository, restorePurchasesUseCase, sender);
  }

  @Override
  public YourPacksViewModel get() {
    // No instance is cached, so every call yields a new view model built from whatever the
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), restorePurchasesUseCaseProvider.get(), senderProvider.get());
  }
}
