package com.peltador.crossword.view.keyboard;

import com.peltador.crossword.models.CrosswordManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills KeyView's crosswordManager field from its provider on each
 * call. It throws a NullPointerException for a null instance before it asks the provider for
 * anything.
 */
public final class KeyView_MembersInjector implements MembersInjector<KeyView> {
  private final Provider<CrosswordManager> crosswordManagerProvider;

  public KeyView_MembersInjector(Provider<CrosswordManager> crosswordManagerProvider) {
    // The assert only checks when assertions are enabled, so otherwise a null provider fails
    // later, in injectMembers.
    assert crosswordManagerProvider != null;
    this.crosswordManagerProvider = crosswordManagerProvider;
  }

  public static MembersInjector<KeyView> create(Provider<CrosswordManager> crosswordManagerProvider) {
    return new KeyView_MembersInjector(crosswordManagerProvider);
  }

  @Override
  public void injectMembers(KeyView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.crosswordManager = crosswordManagerProvider.get();
  }
}
