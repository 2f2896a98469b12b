/*
 * Exposes the externalPurchaseDetectedFlow of the given Subauth's purchase manager as a
 * SharedFlow, passing it through FlowKt.Q in the supplied coroutine scope.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.subauth.core.api.setup.Subauth;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

public abstract class SubauthBridgeModule_ProvideExternalPurchaseDetectedFlowFactory implements Provider {

    public static SharedFlow provideExternalPurchaseDetectedFlow(Subauth subauth, CoroutineScope scope) {
        subauth.getClass();
        scope.getClass();
        // Both arguments are checked first, so a null subauth fails at entry rather than on the
        // component read.
        return FlowKt.Q(subauth.component.purchaseManager().externalPurchaseDetectedFlow, scope,
                SharingStarted.Companion.a, 1);
    }
}
