/*
 * Two-argument callback taking a String and a boxed Long. It reads the current article URI from
 * the activity's comments view model and puts it, with both arguments, into a new
 * ViewingCommentsActivity$openReplyScreen$1. That object is handed to BuildersKt.c on the scope
 * built from the activity lifecycle.
 */
package com.peltador.games.features.comments;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

public final class OpenReplyScreenAction implements Function2 {
    public final ViewingCommentsActivity activity;

    public OpenReplyScreenAction(ViewingCommentsActivity viewingCommentsActivity) {
        this.activity = viewingCommentsActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long longValue = ((Long) obj2).longValue();
        int i = ViewingCommentsActivity.DEFAULT_VALUE;
        // A null string throws NullPointerException here, before any other work; a null Long has
        // already failed at unboxing above.
        str.getClass();
        ViewingCommentsActivity viewingCommentsActivity = this.activity;
        // The URI is read once, at invoke time, and that value is passed on; it is not checked for
        // null here.
        String str2 = (String) viewingCommentsActivity.getCommentsViewModel().articleUri.getValue();
        BuildersKt.c(LifecycleKt.a(viewingCommentsActivity.getLifecycle()), null, null, new ViewingCommentsActivity$openReplyScreen$1(viewingCommentsActivity, str2, str, longValue, null), 3);
        return Unit.a;
    }
}
