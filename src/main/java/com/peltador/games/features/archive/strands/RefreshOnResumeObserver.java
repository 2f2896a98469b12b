/*
 * Lifecycle callback for the Strands archive view model. It is invoked with an owner and an event.
 * Only ON_RESUME has an effect: it passes a fresh StrandsArchiveViewModel$refreshData$1 for the
 * held view model to BuildersKt.c. Every event returns Unit.a.
 */
package com.peltador.games.features.archive.strands;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class RefreshOnResumeObserver implements Function2 {
    public final StrandsArchiveViewModel viewModel;

    public RefreshOnResumeObserver(StrandsArchiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LifecycleOwner p1Owner = (LifecycleOwner) p1;
        Lifecycle.Event event = (Lifecycle.Event) p2;
        // Only ON_RESUME acts, and a new block is built on each resume. The other events fall
        // straight through to the return.
        if (event == Lifecycle.Event.ON_RESUME) {
            StrandsArchiveViewModel vm = this.viewModel;
            BuildersKt.c(ViewModelKt.a(vm), null, null, new StrandsArchiveViewModel$refreshData$1(vm, null), 3);
        }
        return Unit.a;
    }
}
