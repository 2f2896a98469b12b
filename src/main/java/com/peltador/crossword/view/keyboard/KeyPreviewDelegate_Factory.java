package com.peltador.crossword.view.keyboard;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new KeyPreviewDelegate on each get(), asking the provider for a
 * helper at that moment.
 */
public final class KeyPreviewDelegate_Factory implements Factory<KeyPreviewDelegate> {
  private final Provider<KeyPreviewHelper> keyPreviewHelperProvider;

  public KeyPreviewDelegate_Factory(Provider<KeyPreviewHelper> keyPreviewHelperProvider) {
    // The assert only checks when assertions are enabled, so otherwise a null provider fails
    // later, inside get().
    assert keyPreviewHelperProvider != null;
    this.keyPreviewHelperProvider = keyPreviewHelperProvider;
  }

  @Override
  public KeyPreviewDelegate get() {
    return new KeyPreviewDelegate(keyPreviewHelperProvider.get());
  }

  public static Factory<KeyPreviewDelegate> create(
      Provider<KeyPreviewHelper> keyPreviewHelperProvider) {
    return new KeyPreviewDelegate_Factory(keyPreviewHelperProvider);
  }
}
