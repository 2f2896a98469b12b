/*
 * Sets KeyboardLayout's crosswordManager field from a Provider; create is a static factory equal
 * to calling the constructor.
 */
package com.peltador.crossword.view;

import com.peltador.crossword.models.CrosswordManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeyboardLayout_MembersInjector implements MembersInjector<KeyboardLayout> {
  private final Provider<CrosswordManager> crosswordManagerProvider;

  public KeyboardLayout_MembersInjector(Provider<CrosswordManager> crosswordManagerProvider) {
    // The assert checks only when assertions are enabled, so a null Provider may be stored and
    // fail later at get.
    assert crosswordManagerProvider != null;
    this.crosswordManagerProvider = crosswordManagerProvider;
  }

  public static MembersInjector<KeyboardLayout> create(Provider<CrosswordManager> crosswordManagerProvider) {
    return new KeyboardLayout_MembersInjector(crosswordManagerProvider);
  }

  @Override
  public void injectMembers(KeyboardLayout instance) {
    // A null instance is rejected with NullPointerException before the Provider is asked for a
    // manager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.crosswordManager = crosswordManagerProvider.get();
  }
}
