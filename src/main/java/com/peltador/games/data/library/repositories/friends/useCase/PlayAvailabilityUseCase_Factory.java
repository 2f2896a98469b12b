/*
 * Creates PlayAvailabilityUseCase objects backed by a SubauthDataProvider. create() stores a
 * provider for it. get() resolves that provider on every call and passes the result to
 * newInstance(), which performs the construction.
 */
package com.peltador.games.data.library.repositories.friends.useCase;

import com.peltador.games.data.library.providers.SubauthDataProvider;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlayAvailabilityUseCase_Factory implements Provider<PlayAvailabilityUseCase> {
  private final Provider<SubauthDataProvider> subauthDataProvider;

  private PlayAvailabilityUseCase_Factory(Provider<SubauthDataProvider> subauthDataProvider) {
    this.subauthDataProvider = subauthDataProvider;
  }

  // No instance is reused, so each call produces a distinct use case.
  @Override
  public PlayAvailabilityUseCase get() {
    return newInstance(subauthDataProvider.get());
  }

  public static PlayAvailabilityUseCase_Factory create(
      Provider<SubauthDataProvider> subauthDataProvider) {
    return new PlayAvailabilityUseCase_Factory(subauthDataProvider);
  }

  public static PlayAvailabilityUseCase newInstance(SubauthDataProvider subauthDataProvider) {
    return new PlayAvailabilityUseCase(subauthDataProvider);
  }
}
