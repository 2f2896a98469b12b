/*
 * Dagger factory kept as a single enum instance; each get call builds a new Feedback.
 */
package com.peltador.crossword.util;

import dagger.internal.Factory;

public enum Feedback_Factory implements Factory<Feedback> {
  INSTANCE;

  @Override
  public Feedback get() {
    return new Feedback();
  }

  public static Factory<Feedback> create() {
     return INSTANCE;
  }
}
