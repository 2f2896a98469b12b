/*
 * Takes a page number and hands BuildersKt.c, with the stored coroutine scope, a block built from
 * the pager state and that page; invoke always returns Unit.
 */
package com.peltador.games.core.archive;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PagerPageListener implements Function1 {
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerPageListener(CoroutineScope coroutineScope, PagerState pagerState) {
        this.scope = coroutineScope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int intValue = (Integer) obj;
        CrosswordFamilyArchiveScreenKt$CrosswordFamilyArchiveScreen$2$1$2$1$1 block = new CrosswordFamilyArchiveScreenKt$CrosswordFamilyArchiveScreen$2$1$2$1$1(this.pagerState, intValue, null);
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.c(coroutineScope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
