/*
 * Turns a page number into work on a pager: each call unboxes the Integer argument, wraps it with
 * the held PagerState in a CommentsScreenContentKt$CommentsScreenContent$4$1$1$1$1 action and
 * hands that action with the held CoroutineScope to BuildersKt.c.
 */
package com.peltador.games.features.comments.view;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class CommentsPageScroller implements Function1
{
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public CommentsPageScroller(CoroutineScope scope, PagerState pagerState)
    {
        this.scope = scope;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object page)
    {
        // A non-Integer argument throws ClassCastException here, and null throws
        // NullPointerException on unboxing.
        int pageIndex = (Integer) page;
        CommentsScreenContentKt$CommentsScreenContent$4$1$1$1$1 action = new CommentsScreenContentKt$CommentsScreenContent$4$1$1$1$1(pagerState, pageIndex, null);
        BuildersKt.c(scope, null, null, action, 3);
        return Unit.INSTANCE;
    }
}
