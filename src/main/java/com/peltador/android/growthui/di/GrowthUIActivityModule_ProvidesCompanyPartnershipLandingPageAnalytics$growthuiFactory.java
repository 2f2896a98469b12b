/*
 * Supplies the landing-page event sender for the activity graph by wrapping the given analytics
 * adapter in a new sender; the module instance is taken as a parameter but never read.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.DuolingoLandingPageEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIActivityModule_ProvidesCompanyPartnershipLandingPageAnalytics$growthuiFactory implements Provider {

  public static DuolingoLandingPageEventSender provideDuolingoLandingPageEventSender(GrowthUIActivityModule instance, GrowthUIAnalytics growthUIAnalytics) {
    DataConfigId id = DataConfigId.AllAccess;
    // A new sender is constructed on every call, so any caching has to come from the graph.
    return new DuolingoLandingPageEventSender(growthUIAnalytics);
  }
}
