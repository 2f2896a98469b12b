/*
 * Supplies the MutableSharedFlow for poison-pill events by calling SharedFlowKt.b with the
 * arguments 0, 0, null and 7.
 */
package com.peltador.android.poisonpill.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class PoisonPillModule_ProvidePoisonPillEventMutableSharedFlowFactory implements Provider {
    public static SharedFlowImpl providePoisonPillEventMutableSharedFlow() {
        return SharedFlowKt.b(0, 0, null, 7);
    }
}
