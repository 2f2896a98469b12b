/*
 * Listener that the activity's constructor registers; when a context becomes available, it injects
 * the activity through the activity's generated component.
 */
package com.peltador.games.core.subauth;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SubauthLIREFeedbackHelperActivity$1 implements OnContextAvailableListener {
    public final SubauthLIREFeedbackHelperActivity activity;

    public Hilt_SubauthLIREFeedbackHelperActivity$1(SubauthLIREFeedbackHelperActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity context) {
        SubauthLIREFeedbackHelperActivity activity = this.activity;
        // Reads and sets the activity's own injected flag first, so injection runs at most once
        // for each activity instance.
        if (!activity.injected) {
            activity.injected = true;
            ((SubauthLIREFeedbackHelperActivity_GeneratedInjector) activity.generatedComponent()).injectSubauthLIREFeedbackHelperActivity(activity);
        }
    }
}
