/*
 * Lifecycle callback for the Wordle archive view model. On ON_RESUME it passes a fresh
 * WordleArchiveViewModel$refreshData$1 for the held view model to BuildersKt.c. Every event, acted
 * on or not, returns Unit.a.
 */
package com.peltador.games.features.archive.wordle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class RefreshOnResumeObserver implements Function2 {
    public final WordleArchiveViewModel viewModel;

    public RefreshOnResumeObserver(WordleArchiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LifecycleOwner p1Owner = (LifecycleOwner) p1;
        Lifecycle.Event event = (Lifecycle.Event) p2;
        // Only ON_RESUME acts, with a new block per resume. The owner cast above is the only use
        // of the first argument.
        if (event == Lifecycle.Event.ON_RESUME) {
            WordleArchiveViewModel vm = this.viewModel;
            BuildersKt.c(ViewModelKt.a(vm), null, null, new WordleArchiveViewModel$refreshData$1(vm, null), 3);
        }
        return Unit.a;
    }
}
