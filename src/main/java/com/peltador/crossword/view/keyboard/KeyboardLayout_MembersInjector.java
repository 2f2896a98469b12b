package com.peltador.crossword.view.keyboard;

import com.peltador.crossword.models.CrosswordManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for KeyboardLayout that sets crosswordManager and then
 * keyPreviewDelegate from their providers on each call. Because the delegate provider is asked on
 * every injection, whether several layouts share one delegate depends on how that provider is
 * scoped. A null instance is rejected with a NullPointerException before either provider is used.
 */
public final class KeyboardLayout_MembersInjector implements MembersInjector<KeyboardLayout> {
  private final Provider<CrosswordManager> crosswordManagerProvider;

  private final Provider<KeyPreviewDelegate> keyPreviewDelegateProvider;

  public KeyboardLayout_MembersInjector(
      Provider<CrosswordManager> crosswordManagerProvider,
      Provider<KeyPreviewDelegate> keyPreviewDelegateProvider) {
    // These asserts only check when assertions are enabled, so otherwise a null provider fails
    // later, in injectMembers.
    assert crosswordManagerProvider != null;
    this.crosswordManagerProvider = crosswordManagerProvider;
    assert keyPreviewDelegateProvider != null;
    this.keyPreviewDelegateProvider = keyPreviewDelegateProvider;
  }

  public static MembersInjector<KeyboardLayout> create(
      Provider<CrosswordManager> crosswordManagerProvider,
      Provider<KeyPreviewDelegate> keyPreviewDelegateProvider) {
    return new KeyboardLayout_MembersInjector(crosswordManagerProvider, keyPreviewDelegateProvider);
  }

  @Override
  public void injectMembers(KeyboardLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.crosswordManager = crosswordManagerProvider.get();
    instance.keyPreviewDelegate = keyPreviewDelegateProvider.get();
  }
}
