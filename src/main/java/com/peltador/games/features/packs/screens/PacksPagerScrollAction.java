/*
 * Takes an Integer and passes it as an int, together with the captured PagerState, to a new
 * CrosswordFamilyPacksScreenKt block. That block goes to BuildersKt.c with the captured scope.
 */
package com.peltador.games.features.packs.screens;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PacksPagerScrollAction implements Function1 {
    public final CoroutineScope $scope;
    public final PagerState $pagerState;

    public PacksPagerScrollAction(CoroutineScope coroutineScope, PagerState pagerState) {
        this.$scope = coroutineScope;
        this.$pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for
        // anything that is not an Integer.
        int it = (Integer) o;
        BuildersKt.c($scope, null, null, new CrosswordFamilyPacksScreenKt$CrosswordFamilyPacksScreen$1$2$1$1($pagerState, it, null), 3);
        return Unit.a;
    }
}
