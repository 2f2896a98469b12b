/*
 * Builds a new landing-page event sender for the company-partnership page on each call, from the
 * shared analytics adapter alone.
 */
package com.peltador.android.growthui.games.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.DuolingoLandingPageEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIGamesActivityModule_ProvidesCompanyPartnershipLandingPageAnalytics$growthui_gamesFactory implements Provider {
    public static DuolingoLandingPageEventSender provideCompanyPartnershipLandingPageAnalytics(GrowthUIGamesActivityModule instance, GrowthUIAnalytics growthUIAnalytics) {
        DataConfigId dataConfigId = DataConfigId.AllAccess;
        // Unlike the games senders, this constructor receives no DataConfigId, only the analytics
        // adapter.
        return new DuolingoLandingPageEventSender(growthUIAnalytics);
    }
}
