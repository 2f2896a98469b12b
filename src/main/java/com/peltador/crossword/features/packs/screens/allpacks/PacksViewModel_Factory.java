/*
 * Builds a PacksViewModel from six dependencies: the packs repository, the restore-purchases use
 * case, a coroutine scope, a dispatcher, a performance tracker and a bottom-sheet event sender.
 * Each get call reads every provider once and forwards the values to newInstance, which calls the
 * PacksViewModel constructor directly.
 */
package com.peltador.crossword.features.packs.screens.allpacks;

import com.peltador.crossword.data.library.repositories.packs.PacksRepository;
import com.peltador.games.data.library.repositories.packs.RestorePurchasesUseCase;
import com.peltador.crossword.integrations.et2.compose.PacksBottomSheetEventSender;
import com.peltador.crossword.integrations.performance.trackers.PacksViewPerformanceTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PacksViewModel_Factory implements Factory<PacksViewModel> {
  private Provider<PacksRepository> repositoryProvider;

  private Provider<RestorePurchasesUseCase> restorePurchasesUseCaseProvider;

  private Provider<CoroutineScope> scopeProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  private Provider<PacksViewPerformanceTracker> trackerProvider;

  private Provider<PacksBottomSheetEventSender> senderProvider;

  /**
   * Argument order must match the PacksViewModel constructor exactly, since the values are
   * forwarded positionally.
   */
  public static PacksViewModel newInstance(PacksRepository repository,
      RestorePurchasesUseCase restorePurchasesUseCase, CoroutineScope scope,
      CoroutineDispatcher dispatcher, PacksViewPerformanceTracker tracker,
      PacksBottomSheetEventSender sender) {
    return new PacksViewModel(repository, restorePurchasesUseCase, scope, dispatcher, tracker,
        sender);
  }

  @Override
  public PacksViewModel get() {
    // Providers are queried on each call, so whether two view models share a repository, scope or
    // tracker depends on how those bindings are scoped in the component.
    return newInstance(repositoryProvider.get(), restorePurchasesUseCaseProvider.get(), scopeProvider.get(), dispatcherProvider.get(), trackerProvider.get(), senderProvider.get());
  }
}
