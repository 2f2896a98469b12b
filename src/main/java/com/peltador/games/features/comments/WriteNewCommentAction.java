/*
 * No-argument callback that reads the article URI from the activity's comments view model and
 * passes it, with the activity, to a new ViewingCommentsActivity$handleWriteNewComment$1, which is
 * handed to BuildersKt.c on the scope built from the activity lifecycle.
 */
package com.peltador.games.features.comments;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class WriteNewCommentAction implements Function0 {
    public final ViewingCommentsActivity activity;

    public WriteNewCommentAction(ViewingCommentsActivity viewingCommentsActivity) {
        this.activity = viewingCommentsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = ViewingCommentsActivity.DEFAULT_VALUE;
        ViewingCommentsActivity viewingCommentsActivity = this.activity;
        // Read on each invoke, so a URI that changed after construction is still picked up; the
        // value is not checked for null here.
        String str = (String) viewingCommentsActivity.getCommentsViewModel().articleUri.getValue();
        BuildersKt.c(LifecycleKt.a(viewingCommentsActivity.getLifecycle()), null, null, new ViewingCommentsActivity$handleWriteNewComment$1(viewingCommentsActivity, str, null), 3);
        return Unit.a;
    }
}
