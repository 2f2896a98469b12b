/*
 * Context-available listener for BugReportingWebViewActivity that runs its injection step at most
 * once. The injected flag is checked and set first. The activity's component is then cast to
 * BugReportingWebViewActivity_GeneratedInjector, and no inject method is called because that
 * interface declares none.
 */
package com.peltador.android.bugreporting;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_BugReportingWebViewActivity$1 implements OnContextAvailableListener {
    public final BugReportingWebViewActivity activity;

    public Hilt_BugReportingWebViewActivity$1(BugReportingWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_BugReportingWebViewActivity bugReportingWebViewActivity = this.activity;
        if (bugReportingWebViewActivity.injected) {
            return;
        }
        bugReportingWebViewActivity.injected = true;
        ((BugReportingWebViewActivity_GeneratedInjector) bugReportingWebViewActivity.c()).getClass();
    }
}
