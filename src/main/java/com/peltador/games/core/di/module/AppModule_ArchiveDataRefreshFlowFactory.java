/*
 * Exposes the module's shared archive-refresh flow typed as a read-only Flow, the same instance
 * the mutable factory hands out.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public abstract class AppModule_ArchiveDataRefreshFlowFactory implements Provider {
    public static Flow archiveDataRefreshFlow(AppModule module) {
        SharedFlowImpl flow = module.archiveDataRefreshFlow;
        Preconditions.c(flow);
        return flow;
    }
}
