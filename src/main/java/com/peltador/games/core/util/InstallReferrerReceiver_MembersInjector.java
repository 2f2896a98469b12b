/*
 * Static setter that assigns the given AnalyticsManager to the receiver's analyticsManager field,
 * replacing any earlier value.
 */
package com.peltador.games.core.util;

import com.peltador.games.integrations.analytics.AnalyticsManager;

public abstract class InstallReferrerReceiver_MembersInjector {
    public static void injectAnalyticsManager(InstallReferrerReceiver receiver, AnalyticsManager analyticsManager) {
        receiver.analyticsManager = analyticsManager;
    }
}
