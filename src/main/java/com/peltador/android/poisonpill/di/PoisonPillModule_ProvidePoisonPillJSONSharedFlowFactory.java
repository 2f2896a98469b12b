/*
 * Takes the mutable poison-pill JSON flow and only checks that it is non-null, throwing
 * NullPointerException otherwise; the method returns nothing.
 */
package com.peltador.android.poisonpill.di;

import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class PoisonPillModule_ProvidePoisonPillJSONSharedFlowFactory implements Provider {
    public static void providePoisonPillJSONSharedFlow(MutableSharedFlow poisonPillConfigChangedEventFlow) {
        Objects.requireNonNull(poisonPillConfigChangedEventFlow);
    }
}
