/*
 * Dagger provider method that builds the event sender for the all-access landing page shown as a
 * paywall, wrapping the given analytics adapter. The module argument is not used.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.AllAccessLandingPageAsPaywallEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIActivityModule_ProvidesAllAccessLandingPageAsPaywallAnalytics$growthuiFactory implements Provider {
    public static AllAccessLandingPageAsPaywallEventSender provide(GrowthUIActivityModule growthUIActivityModule, GrowthUIAnalytics growthUIAnalytics) {
        // A null analytics adapter throws NullPointerException before the sender is built.
        growthUIAnalytics.getClass();
        DataConfigId dataConfigId = DataConfigId.AllAccess;
        return new AllAccessLandingPageAsPaywallEventSender(growthUIAnalytics);
    }
}
