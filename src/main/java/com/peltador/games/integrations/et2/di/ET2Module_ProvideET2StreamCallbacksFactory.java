/*
 * Supplies the ET2 stream callback set as Kotlin's shared EmptySet, so this binding contributes no
 * callbacks; the same immutable instance comes back on every call.
 */
package com.peltador.games.integrations.et2.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class ET2Module_ProvideET2StreamCallbacksFactory implements Provider<Set> {
  public static Set provideET2StreamCallbacks(ET2Module eT2Module) {
    eT2Module.getClass();
    EmptySet callbacks = EmptySet.INSTANCE;
    Preconditions.c(callbacks);
    return callbacks;
  }
}
