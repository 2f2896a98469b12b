/*
 * Keeps a coroutine scope, a MutableStateFlow and a URL string. Each call with no arguments wraps
 * the flow and the URL in a new BadgeDetailScreenKt$BadgeDetailScreen$2$1$3$1$1 block and passes
 * that block, with the captured scope, to BuildersKt.c.
 */
package com.peltador.games.features.me.badges.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class BadgeDetailUrlAction implements Function0 {
    public final CoroutineScope $scope;
    public final String $url;
    public final MutableStateFlow $urlFlow;

    /**
     * The order differs from the field order: the flow is the second argument and the URL the
     * third.
     */
    public BadgeDetailUrlAction(CoroutineScope coroutineScope, MutableStateFlow mutableStateFlow, String str) {
        this.$scope = coroutineScope;
        this.$urlFlow = mutableStateFlow;
        this.$url = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BuildersKt.c($scope, null, null, new BadgeDetailScreenKt$BadgeDetailScreen$2$1$3$1$1($urlFlow, $url, null), 3);
        return Unit.a;
    }
}
