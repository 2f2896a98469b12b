package com.peltador.games.core.view.keyboard;

/**
 * Injects members into {@link com.peltador.games.core.view.keyboard.KeyboardLayout}.
 */
public interface KeyboardLayout_GeneratedInjector {
  /**
   * Implemented by the component returned from generatedComponent.
   */
  void injectKeyboardLayout(KeyboardLayout keyboardLayout);
}
