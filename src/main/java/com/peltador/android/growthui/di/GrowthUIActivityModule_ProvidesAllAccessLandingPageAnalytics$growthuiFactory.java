/*
 * Dagger provider method that builds the all-access landing page event sender around the given
 * analytics adapter. The module argument is not used.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.AllAccessLandingPageEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIActivityModule_ProvidesAllAccessLandingPageAnalytics$growthuiFactory implements Provider {
    public static AllAccessLandingPageEventSender provide(GrowthUIActivityModule growthUIActivityModule, GrowthUIAnalytics growthUIAnalytics) {
        // A null analytics adapter throws NullPointerException before the sender is built.
        growthUIAnalytics.getClass();
        DataConfigId dataConfigId = DataConfigId.AllAccess;
        return new AllAccessLandingPageEventSender(growthUIAnalytics);
    }
}
