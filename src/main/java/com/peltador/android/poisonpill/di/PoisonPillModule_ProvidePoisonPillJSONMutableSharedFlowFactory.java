/*
 * Supplies the mutable shared flow for poison-pill JSON by calling SharedFlowKt.b with the
 * arguments 1, 0, null and 6.
 */
package com.peltador.android.poisonpill.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class PoisonPillModule_ProvidePoisonPillJSONMutableSharedFlowFactory implements Provider {
    public static SharedFlowImpl providePoisonPillJSONMutableSharedFlow() {
        return SharedFlowKt.b(1, 0, null, 6);
    }
}
