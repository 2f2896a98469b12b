/*
 * Builds HeadlineCardsUseCaseImpl for Dagger from a HeadlineCardsRepository and an
 * ActivePuzzleProgressesUseCase. create keeps a provider for each, and get fetches one value from
 * both and passes them to newInstance, which calls the constructor. Because nothing is cached,
 * each get returns a new use case.
 */
package com.peltador.games.data.library.repositories.headline;

import com.peltador.games.data.library.repositories.progress.ActivePuzzleProgressesUseCase;

import dagger.internal.Provider;

public final class HeadlineCardsUseCaseImpl_Factory implements Provider<HeadlineCardsUseCaseImpl> {
    /**
     * Typed to the HeadlineCardsRepository type rather than HeadlineCardsRepositoryImpl, so
     * whichever implementation is bound to that type is what the use case receives.
     */
    private final Provider<HeadlineCardsRepository> headlineCardsRepositoryProvider;
    
    private final Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesUseCaseProvider;

    private HeadlineCardsUseCaseImpl_Factory(
            Provider<HeadlineCardsRepository> headlineCardsRepositoryProvider,
            Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesUseCaseProvider) {
        this.headlineCardsRepositoryProvider = headlineCardsRepositoryProvider;
        this.activePuzzleProgressesUseCaseProvider = activePuzzleProgressesUseCaseProvider;
    }

    public static HeadlineCardsUseCaseImpl_Factory create(
            Provider<HeadlineCardsRepository> headlineCardsRepositoryProvider,
            Provider<ActivePuzzleProgressesUseCase> activePuzzleProgressesUseCaseProvider) {
        return new HeadlineCardsUseCaseImpl_Factory(
                headlineCardsRepositoryProvider, activePuzzleProgressesUseCaseProvider);
    }

    /**
     * Arguments go to the constructor in the order repository first, then progress use case.
     */
    public static HeadlineCardsUseCaseImpl newInstance(
            HeadlineCardsRepository headlineCardsRepository,
            ActivePuzzleProgressesUseCase activePuzzleProgressesUseCase) {
        return new HeadlineCardsUseCaseImpl(
                headlineCardsRepository, activePuzzleProgressesUseCase);
    }

    /**
     * Asks both providers on every call, so the use case is rebuilt each time.
     */
    @Override
    public HeadlineCardsUseCaseImpl get() {
        return newInstance(
                headlineCardsRepositoryProvider.get(), activePuzzleProgressesUseCaseProvider.get());
    }
}
