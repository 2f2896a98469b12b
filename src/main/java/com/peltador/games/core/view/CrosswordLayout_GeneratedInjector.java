package com.peltador.games.core.view;

/**
 * Injects members into {@link com.peltador.games.core.view.CrosswordLayout}.
 */
public interface CrosswordLayout_GeneratedInjector {
  /**
   * Implemented by the component returned from generatedComponent.
   */
  void injectCrosswordLayout(CrosswordLayout crosswordLayout);
}
