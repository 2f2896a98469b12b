/*
 * Returns the SharedFlowImpl that SharedFlowKt.b yields for the fixed arguments shown. The method
 * takes no inputs, so nothing here varies between calls.
 */
package com.peltador.games.integrations.subauth.di;

import dagger.internal.Provider;

import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SubauthBridgeModule_ProvidePurchaseAnalyticsEventFlowFactory implements Provider {
    public static SharedFlowImpl providePurchaseAnalyticsEventFlow() {
        return SharedFlowKt.b(0, 0, null, 7);
    }
}
