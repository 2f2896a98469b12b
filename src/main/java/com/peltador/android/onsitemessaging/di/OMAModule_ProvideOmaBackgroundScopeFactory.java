/*
 * Supplies the background coroutine scope for on-site messaging. It joins the Job from
 * SupervisorKt.b to the given IO dispatcher with plus, so coroutines started in the scope run on
 * that dispatcher, and returns the ContextScope that CoroutineScopeKt.a builds from the combined
 * context.
 */
package com.peltador.android.onsitemessaging.di;

import dagger.internal.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class OMAModule_ProvideOmaBackgroundScopeFactory implements Provider {
    public static ContextScope provideOmaBackgroundScope(DefaultIoScheduler dispatcher) {
        // supervisor job combined with the IO dispatcher
        return CoroutineScopeKt.a(CoroutineContext.Element.DefaultImpls.plus((JobSupport) SupervisorKt.b(), dispatcher));
    }
}
