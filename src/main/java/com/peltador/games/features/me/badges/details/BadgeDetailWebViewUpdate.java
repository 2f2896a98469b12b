/*
 * Takes an existing GamesHybridWebView and puts it, with the captured BadgeDetailUiState and
 * loading-state holder, into a new BadgeDetailScreenKt block. That block goes to BuildersKt.c with
 * the captured scope. No reference to the view is kept between calls, so each call works only on
 * the view it is given.
 */
package com.peltador.games.features.me.badges.details;

import androidx.compose.runtime.MutableState;

import com.peltador.games.integrations.hybrid.GamesHybridWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/** Pushes the current badge detail state into an existing web view. */
public final class BadgeDetailWebViewUpdate implements Function1 {
    public final CoroutineScope $scope;
    public final MutableState $loadingState$delegate;
    public final BadgeDetailUiState $uiState;

    public BadgeDetailWebViewUpdate(CoroutineScope coroutineScope, BadgeDetailUiState badgeDetailUiState, MutableState mutableState) {
        this.$scope = coroutineScope;
        this.$uiState = badgeDetailUiState;
        this.$loadingState$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // The argument must be a GamesHybridWebView; any other type throws ClassCastException
        // here.
        GamesHybridWebView it = (GamesHybridWebView) o;
        BuildersKt.c($scope, null, null, new BadgeDetailScreenKt$BadgeDetailScreen$2$1$2$1$1(it, $uiState, $loadingState$delegate, null), 3);
        return Unit.a;
    }
}
