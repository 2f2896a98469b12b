/*
 * Effect callback remembered by each pager page. When invoked, it refetches that page's trophy
 * data only if the pager state's value equals the page's index, and it always returns a new
 * instance of the onPauseOrDispose handler class.
 */
package com.peltador.games.features.me.badges;

import androidx.compose.foundation.pager.PagerState;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class TrophyCaseResumeEffect implements Function1 {
    public final PagerState pagerState;
    public final int page;
    public final TrophyCaseViewModel viewModel;

    public TrophyCaseResumeEffect(PagerState pagerState, int page, TrophyCaseViewModel viewModel) {
        this.pagerState = pagerState;
        this.page = page;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Reload the data on resume only for the page currently shown
        if (this.pagerState.d.a() == this.page) {
            TrophyCaseViewModel trophyCaseViewModel = this.viewModel;
            // The fetch block is handed to the coroutine builder with the view model's own
            // viewModelScope, not the page's composition.
            BuildersKt.c(ViewModelKt.getViewModelScope(trophyCaseViewModel), null, null, new TrophyCaseViewModel$fetchData$1(trophyCaseViewModel, null), 3);
        }
        return new TrophyCasePagerKt$TrophyCasePagerContent$lambda$0$1$1$0$$inlined$onPauseOrDispose$1();
    }
}
