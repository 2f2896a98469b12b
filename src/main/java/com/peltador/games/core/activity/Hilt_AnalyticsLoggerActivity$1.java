/*
 * Injects an AnalyticsLoggerActivity's fields the first time its context becomes available.
 * Registered from the Hilt_AnalyticsLoggerActivity constructor.
 */
package com.peltador.games.core.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AnalyticsLoggerActivity$1 implements OnContextAvailableListener {
    public final AnalyticsLoggerActivity analyticsLoggerActivity;

    public Hilt_AnalyticsLoggerActivity$1(AnalyticsLoggerActivity analyticsLoggerActivity) {
        this.analyticsLoggerActivity = analyticsLoggerActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void a(ComponentActivity componentActivity) {
        // The injected flag on the activity is flipped before injection, so this body runs at most
        // once per activity instance.
        if (!this.analyticsLoggerActivity.injected) {
            this.analyticsLoggerActivity.injected = true;
            ((AnalyticsLoggerActivity_GeneratedInjector) this.analyticsLoggerActivity.generatedComponent()).injectAnalyticsLoggerActivity(this.analyticsLoggerActivity);
        }
    }
}
