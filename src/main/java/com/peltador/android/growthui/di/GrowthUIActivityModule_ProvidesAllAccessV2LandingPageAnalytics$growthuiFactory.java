/*
 * Dagger provider method that builds the version-two all-access landing page event sender around
 * the given analytics adapter. The module argument is not used.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.AllAccessV2LandingPageEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIActivityModule_ProvidesAllAccessV2LandingPageAnalytics$growthuiFactory implements Provider {
    public static AllAccessV2LandingPageEventSender provide(GrowthUIActivityModule growthUIActivityModule, GrowthUIAnalytics growthUIAnalytics) {
        // A null analytics adapter throws NullPointerException before the sender is built.
        growthUIAnalytics.getClass();
        DataConfigId dataConfigId = DataConfigId.AllAccess;
        return new AllAccessV2LandingPageEventSender(growthUIAnalytics);
    }
}
