/*
 * Injects a PostFreeMonthInterstitialActivity's members through its generated component the first
 * time a context becomes available. The injected flag is set before inject, so later context
 * callbacks on the same activity skip injection.
 */
package com.peltador.android.growthui.postfreemonthoffer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PostFreeMonthInterstitialActivity$1 implements OnContextAvailableListener {
    public final PostFreeMonthInterstitialActivity activity;

    public Hilt_PostFreeMonthInterstitialActivity$1(PostFreeMonthInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PostFreeMonthInterstitialActivity activity = this.activity;
        // This guard keeps field values from being overwritten when the listener fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((PostFreeMonthInterstitialActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
        }
    }
}
