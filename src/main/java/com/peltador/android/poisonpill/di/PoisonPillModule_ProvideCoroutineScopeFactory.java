/*
 * Supplies the poison-pill ContextScope by passing Dispatchers.a to CoroutineScopeKt.a; no job or
 * other context element is added here.
 */
package com.peltador.android.poisonpill.di;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;

public abstract class PoisonPillModule_ProvideCoroutineScopeFactory implements Provider {
    public static ContextScope provideCoroutineScope() {
        return CoroutineScopeKt.a(Dispatchers.a);
    }
}
