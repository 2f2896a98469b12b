/*
 * Returns the module's archiveDataRefreshFlow typed as MutableSharedFlow, so holders can emit into
 * the same flow that the read-only Flow factory gives to collectors.
 */
package com.peltador.games.core.di.module;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public abstract class AppModule_ArchiveDataRefreshMutableFlowFactory implements Provider {
    public static MutableSharedFlow archiveDataRefreshMutableFlow(AppModule module) {
        SharedFlowImpl flow = module.archiveDataRefreshFlow;
        Preconditions.c(flow);
        return flow;
    }
}
