/*
 * Declares the inject hook that the component uses to fill a BugReportingActivity's members.
 */
package com.peltador.android.bugreporting;

public interface BugReportingActivity_GeneratedInjector {
    void inject(BugReportingActivity bugReportingActivity);
}
