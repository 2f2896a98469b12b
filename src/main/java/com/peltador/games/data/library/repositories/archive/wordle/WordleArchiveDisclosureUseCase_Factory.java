/*
 * Assembles WordleArchiveDisclosureUseCase objects from four injected parts: the Wordle disclosure
 * repository, a selected-date repository typed as the shared ArchiveSelectedDateRepository,
 * SubauthDataProvider and a coroutine dispatcher. create stores one provider per part, and get
 * resolves all four and passes them positionally to newInstance, which calls the use case
 * constructor. Because newInstance is public and static, callers can also build the use case
 * directly from ready values without going through providers.
 */
package com.peltador.games.data.library.repositories.archive.wordle;

import com.peltador.games.data.library.providers.SubauthDataProvider;
import com.peltador.games.data.library.repositories.archive.ArchiveSelectedDateRepository;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WordleArchiveDisclosureUseCase_Factory implements Provider {
  private final Provider<WordleArchiveDisclosureRepository> wordleArchiveDisclosureRepositoryProvider;

  /**
   * Declared as the ArchiveSelectedDateRepository interface rather than the Wordle class, so the
   * use case receives whatever object the provider supplies for that interface.
   */
  private final Provider<ArchiveSelectedDateRepository> wordleArchiveSelectionDateRepositoryProvider;

  private final Provider<SubauthDataProvider> subauthDataProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Private, so create is the only way to obtain a factory. None of the four providers is invoked
   * here.
   */
  private WordleArchiveDisclosureUseCase_Factory(
      Provider<WordleArchiveDisclosureRepository> wordleArchiveDisclosureRepositoryProvider,
      Provider<ArchiveSelectedDateRepository> wordleArchiveSelectionDateRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.wordleArchiveDisclosureRepositoryProvider = wordleArchiveDisclosureRepositoryProvider;
    this.wordleArchiveSelectionDateRepositoryProvider = wordleArchiveSelectionDateRepositoryProvider;
    this.subauthDataProvider = subauthDataProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public WordleArchiveDisclosureUseCase get() {
    // Providers are invoked in the order repository, selected date, Subauth, dispatcher. Each call
    // to get produces a fresh use case, while whether the dependencies themselves are shared
    // depends on the providers.
    return newInstance(wordleArchiveDisclosureRepositoryProvider.get(), wordleArchiveSelectionDateRepositoryProvider.get(), subauthDataProvider.get(), ioDispatcherProvider.get());
  }

  public static WordleArchiveDisclosureUseCase_Factory create(
      Provider<WordleArchiveDisclosureRepository> wordleArchiveDisclosureRepositoryProvider,
      Provider<ArchiveSelectedDateRepository> wordleArchiveSelectionDateRepositoryProvider,
      Provider<SubauthDataProvider> subauthDataProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new WordleArchiveDisclosureUseCase_Factory(wordleArchiveDisclosureRepositoryProvider, wordleArchiveSelectionDateRepositoryProvider, subauthDataProvider, ioDispatcherProvider);
  }

  /**
   * Parameter order must match the constructor's, since the values are passed positionally without
   * any checks.
   */
  public static WordleArchiveDisclosureUseCase newInstance(
      WordleArchiveDisclosureRepository wordleArchiveDisclosureRepository,
      ArchiveSelectedDateRepository wordleArchiveSelectionDateRepository,
      SubauthDataProvider subauthDataProvider, CoroutineDispatcher ioDispatcher) {
    return new WordleArchiveDisclosureUseCase(wordleArchiveDisclosureRepository, wordleArchiveSelectionDateRepository, subauthDataProvider, ioDispatcher);
  }
}
