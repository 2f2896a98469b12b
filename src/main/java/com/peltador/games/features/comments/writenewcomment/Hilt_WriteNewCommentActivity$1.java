/*
 * Context listener that the Hilt_WriteNewCommentActivity constructor registers; on the first
 * callback it sets the activity's injected flag and casts the activity's component to
 * WriteNewCommentActivity_GeneratedInjector.
 */
package com.peltador.games.features.comments.writenewcomment;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_WriteNewCommentActivity$1 implements OnContextAvailableListener
{
    public final WriteNewCommentActivity activity;

    public Hilt_WriteNewCommentActivity$1(WriteNewCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(ComponentActivity componentActivity)
    {
        Hilt_WriteNewCommentActivity activity = this.activity;
        // Later callbacks see the flag already set and do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((WriteNewCommentActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
    }
}
