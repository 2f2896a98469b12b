/*
 * Packs one queued event with its coordinator as a no-argument function, so the event can be
 * handed off and processed when invoke is later called.
 */
package com.peltador.android.eventtracker.coordinator;

import com.peltador.android.eventtracker.model.QueuedEvent;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class ProcessEventFunction implements Function0 {
    public final DefaultEventCoordinator coordinator;
    public final QueuedEvent event;

    public ProcessEventFunction(DefaultEventCoordinator coordinator, QueuedEvent event) {
        this.coordinator = coordinator;
        this.event = event;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result$iv;
        // Passes both captured values, plus null, to the processEvent continuation and returns
        // that call's result unchanged.
        result$iv = BuildersKt.e(new DefaultEventCoordinator$processEvent$2$1(this.coordinator, this.event, null));
        return result$iv;
    }
}
