/*
 * Lifecycle callback that launches the Spelling Bee archive view model's refresh coroutine in its
 * viewModelScope on each ON_RESUME event, skips all other events, and returns Unit every time.
 */
package com.peltador.games.features.archive.spellingbee;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class SpellingBeeArchiveRefreshObserver implements Function2 {
    public final SpellingBeeArchiveViewModel viewModel;

    public SpellingBeeArchiveRefreshObserver(SpellingBeeArchiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object lifecycleOwner, Object event) {
        LifecycleOwner lifecycleOwner1 = (LifecycleOwner) lifecycleOwner;
        Lifecycle.Event event1 = (Lifecycle.Event) event;
        lifecycleOwner1.getClass();
        event1.getClass();
        // Reloading only on resume means a return to the screen fetches fresh archive data, while
        // the other lifecycle events cause no work.
        if ((event1 == Lifecycle.Event.ON_RESUME)) {
            BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, (Function2) new SpellingBeeArchiveViewModel$refreshData$1(this.viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
