/*
 * Callback that takes a page index and passes a block, built from the tab state, the pager state
 * and that index, to a coroutine builder with the captured scope. It returns Unit at once, without
 * waiting for the block to run.
 */
package com.peltador.games.features.me.badges;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import unnamed.PagerTabState;

public final class TrophyCasePageSelector implements Function1 {
    public final CoroutineScope coroutineScope;
    public final PagerTabState tabState;
    public final PagerState pagerState;

    public TrophyCasePageSelector(CoroutineScope coroutineScope, PagerTabState tabState, PagerState pagerState) {
        this.coroutineScope = coroutineScope;
        this.tabState = tabState;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Integer; unboxing null throws NullPointerException, and
        // any other type throws ClassCastException.
        int intValue = (Integer) obj;
        final TrophyCasePagerKt$TrophyCasePagerContent$1$3$1$1 selectPage = new TrophyCasePagerKt$TrophyCasePagerContent$1$3$1$1(this.tabState, this.pagerState, intValue, null);
        BuildersKt.c(this.coroutineScope, null, null, selectPage, 3);
        return Unit.INSTANCE;
    }
}
