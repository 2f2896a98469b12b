/*
 * Empty type that the web view activity's component is cast to; it declares no injection methods.
 */
package com.peltador.android.bugreporting;

public interface BugReportingWebViewActivity_GeneratedInjector {
}
