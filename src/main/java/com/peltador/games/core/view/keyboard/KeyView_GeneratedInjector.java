package com.peltador.games.core.view.keyboard;

/**
 * Injects members into {@link com.peltador.games.core.view.keyboard.KeyView}.
 */
public interface KeyView_GeneratedInjector {
  /**
   * Implemented by the component returned from generatedComponent.
   */
  void injectKeyView(KeyView keyView);
}
