/*
 * Dagger factory for FirstRunModalGate, which needs no inputs: create() returns the single factory
 * held by InstanceHolder, and every get() or newInstance() call builds a new gate.
 */
package com.peltador.games.data.library.utils;

import dagger.internal.Provider;

public final class FirstRunModalGate_Factory implements Provider {
  @Override
  public FirstRunModalGate get() {
    return newInstance();
  }

  public static FirstRunModalGate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirstRunModalGate newInstance() {
    return new FirstRunModalGate();
  }

  public static final class InstanceHolder {
    static final FirstRunModalGate_Factory INSTANCE = new FirstRunModalGate_Factory();

    private InstanceHolder() {}
  }
}
