/*
 * Builds PuzzleWelcomeViewModel from four providers: a saved-state handle, user entitlements, the
 * welcome-puzzle info use case and the welcome-moment event sender. get() resolves every provider
 * at call time and passes the values, in constructor order, to newInstance. create() is a static
 * shortcut for the constructor. Nothing is cached, so each get() call yields a new view model.
 */
package com.peltador.crosswords.features.welcomemoment;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.crossword.data.library.repositories.welcomeMoment.GetWelcomePuzzleInfoUseCase;
import com.peltador.crossword.integrations.et2.compose.WelcomeMomentEventSender;
import com.peltador.games.integrations.subauth.UserEntitlements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PuzzleWelcomeViewModel_Factory implements Factory<PuzzleWelcomeViewModel> {
  private Provider<SavedStateHandle> handleProvider;

  private Provider<UserEntitlements> subauthClientProvider;

  private Provider<GetWelcomePuzzleInfoUseCase> getWelcomePuzzleInfoUseCaseProvider;

  private Provider<WelcomeMomentEventSender> weventSenderProvider;

  public PuzzleWelcomeViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UserEntitlements> subauthClientProvider,
      Provider<GetWelcomePuzzleInfoUseCase> getWelcomePuzzleInfoUseCaseProvider,
      Provider<WelcomeMomentEventSender> weventSenderProvider) {
    this.handleProvider = handleProvider;
    this.subauthClientProvider = subauthClientProvider;
    this.getWelcomePuzzleInfoUseCaseProvider = getWelcomePuzzleInfoUseCaseProvider;
    this.weventSenderProvider = weventSenderProvider;
  }

  public static PuzzleWelcomeViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<UserEntitlements> subauthClientProvider,
      Provider<GetWelcomePuzzleInfoUseCase> getWelcomePuzzleInfoUseCaseProvider,
      Provider<WelcomeMomentEventSender> weventSenderProvider) {
    return new PuzzleWelcomeViewModel_Factory(handleProvider, subauthClientProvider, getWelcomePuzzleInfoUseCaseProvider, weventSenderProvider);
  }

  @Override
  public PuzzleWelcomeViewModel get() {
    // Each provider is read once per call, in argument order. The view model receives whatever the
    // providers return at that moment.
    return newInstance(handleProvider.get(), subauthClientProvider.get(), getWelcomePuzzleInfoUseCaseProvider.get(), weventSenderProvider.get());
  }

  // Static, so callers that already hold the four values can build the view model without going
  // through providers.
  public static PuzzleWelcomeViewModel newInstance(SavedStateHandle handle,
      UserEntitlements subauthClient, GetWelcomePuzzleInfoUseCase getWelcomePuzzleInfoUseCase,
      WelcomeMomentEventSender weventSender) {
    return new PuzzleWelcomeViewModel(handle, subauthClient, getWelcomePuzzleInfoUseCase, weventSender);
  }
}
