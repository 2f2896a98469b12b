/*
 * Lifecycle callback that acts only on ON_RESUME: for that event it hands a
 * FriendsTabViewModel$refreshLeaderboardData$1 action for the held view model to BuildersKt.c in
 * that view model's viewModelScope, and every other event returns Unit with no work.
 */
package com.peltador.games.features.friends.screens.leaderboard;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class RefreshOnResumeObserver implements Function2
{
    public final FriendsTabViewModel viewModel;

    public RefreshOnResumeObserver(FriendsTabViewModel viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object ownerArg, Object eventArg)
    {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) ownerArg;
        Lifecycle.Event event = (Lifecycle.Event) eventArg;
        // A null owner or event throws NullPointerException here, before the event is compared.
        lifecycleOwner.getClass();
        event.getClass();
        if (event == Lifecycle.Event.ON_RESUME) {
            FriendsTabViewModel viewModel = this.viewModel;
            BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new FriendsTabViewModel$refreshLeaderboardData$1(viewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
