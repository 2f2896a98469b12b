/*
 * Page-selection callback for the leaderboard's floating action bar: each call unboxes the Integer
 * page, wraps it with the held PagerState in a GameFriendsScreenKt$GameFriendsScreen$1$4$1$1
 * action and passes it with the held CoroutineScope to BuildersKt.c. A non-Integer or null
 * argument throws before anything is passed.
 */
package com.peltador.games.features.friends.screens.leaderboard;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageSelectionScroller implements Function1
{
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PageSelectionScroller(CoroutineScope scope, PagerState pagerState)
    {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object page)
    {
        int pageIndex = (Integer) page;
        GameFriendsScreenKt$GameFriendsScreen$1$4$1$1 action = new GameFriendsScreenKt$GameFriendsScreen$1$4$1$1(pagerState, pageIndex, null);
        BuildersKt.c(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
