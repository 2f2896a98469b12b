/*
 * Writes a provided NetworkStatus straight into the activity's networkStatus field during member
 * injection.
 */
package com.peltador.android.bugreporting;

import com.peltador.android.internal.common.network.NetworkStatus;

public abstract class BugReportingActivity_MembersInjector {
  public static void injectNetworkStatus(BugReportingActivity instance,
      NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }
}
