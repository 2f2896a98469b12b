/*
 * Injects a PostAuthActivity's members through its generated component once a context becomes
 * available. The activity's injected flag makes repeat callbacks do nothing, so injection runs at
 * most once per activity.
 */
package com.peltador.android.growthui.postauth;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PostAuthActivity$1 implements OnContextAvailableListener {
    public final PostAuthActivity activity;

    public Hilt_PostAuthActivity$1(PostAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PostAuthActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((PostAuthActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
