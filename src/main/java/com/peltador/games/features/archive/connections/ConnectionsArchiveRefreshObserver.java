/*
 * Lifecycle callback that launches the view model's refresh coroutine in its viewModelScope on
 * each ON_RESUME event, ignores every other event, and always returns Unit.
 */
package com.peltador.games.features.archive.connections;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class ConnectionsArchiveRefreshObserver implements Function2 {
    public final ConnectionsArchiveViewModel viewModel;

    public ConnectionsArchiveRefreshObserver(ConnectionsArchiveViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        LifecycleOwner owner = (LifecycleOwner)object;
        Lifecycle.Event event = (Lifecycle.Event)object2;
        owner.getClass();
        event.getClass();
        // Only resume starts a reload, so coming back to the screen refreshes the archive data
        // while create, start, pause and stop events do nothing.
        if ((event == Lifecycle.Event.ON_RESUME)) {
            BuildersKt.c(ViewModelKt.getViewModelScope(this.viewModel), null, null, (Function2)new ConnectionsArchiveViewModel$refreshData$1(this.viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
