/*
 * Context-available listener that injects a BugReportingActivity at most once. It checks and sets
 * the activity's injected flag, then casts the activity's component to
 * BugReportingActivity_GeneratedInjector and calls inject with the activity.
 */
package com.peltador.android.bugreporting;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BugReportingActivity$1 implements OnContextAvailableListener {
    public final BugReportingActivity activity;

    public Hilt_BugReportingActivity$1(BugReportingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        BugReportingActivity bugReportingActivity = this.activity;
        if (bugReportingActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a repeat callback returns early instead of
        // injecting twice.
        bugReportingActivity.injected = true;
        ((BugReportingActivity_GeneratedInjector) bugReportingActivity.c()).inject(bugReportingActivity);
    }
}
