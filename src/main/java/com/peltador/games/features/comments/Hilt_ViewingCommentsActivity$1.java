/*
 * Listener that the activity's constructor registers; once a context is available, it injects the
 * activity through its component, cast to ViewingCommentsActivity_GeneratedInjector, and uses the
 * activity's injected flag so later calls do nothing.
 */
package com.peltador.games.features.comments;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ViewingCommentsActivity$1 implements OnContextAvailableListener {
    public final ViewingCommentsActivity activity;

    public Hilt_ViewingCommentsActivity$1(ViewingCommentsActivity viewingCommentsActivity) {
        this.activity = viewingCommentsActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        ViewingCommentsActivity viewingCommentsActivity = this.activity;
        if (viewingCommentsActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a second call returns early even if the first
        // inject threw.
        viewingCommentsActivity.injected = true;
        ((ViewingCommentsActivity_GeneratedInjector) viewingCommentsActivity.generatedComponent()).inject(viewingCommentsActivity);
    }
}
