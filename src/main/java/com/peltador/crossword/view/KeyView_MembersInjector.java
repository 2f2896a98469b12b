/*
 * Fills KeyView's crosswordManager field with whatever its Provider returns at injection time.
 */
package com.peltador.crossword.view;

import com.peltador.crossword.models.CrosswordManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyView_MembersInjector implements MembersInjector<KeyView> {
  private final Provider<CrosswordManager> crosswordManagerProvider;

  public KeyView_MembersInjector(Provider<CrosswordManager> crosswordManagerProvider) {
    // The assert checks only when assertions are enabled; otherwise a null Provider is stored and
    // fails later in injectMembers.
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
    // get is called on every injection rather than cached, so the Provider's binding decides
    // whether keys share one manager.
    instance.crosswordManager = crosswordManagerProvider.get();
  }
}
