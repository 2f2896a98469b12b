/*
 * Creates the Abra test reporter object on each call, constructing it with the given ET2Proxy.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.integrations.et2.client.ET2Proxy;

import dagger.internal.Provider;

public abstract class AbraModule_ProvideAbraTestReporterFactory implements Provider {
    public static AbraModule$provideAbraTestReporter$1 provideAbraTestReporter(AbraModule module,
            ET2Proxy eT2Proxy) {
        return new AbraModule$provideAbraTestReporter$1(eT2Proxy);
    }
}
