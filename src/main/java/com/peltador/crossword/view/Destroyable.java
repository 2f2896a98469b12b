package com.peltador.crossword.view;

/**
 * Implemented by objects that release resources when their owner is destroyed.
 */
public interface Destroyable {
  void onDestroy();
}
