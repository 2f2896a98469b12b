/*
 * Builds the company-partnership landing-page repository. It looks up the remote-config repository
 * stored under the CompanyPartnership key in an injected map, then wraps it with the subscription
 * status and a true flag.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.GamesLandingPageConfigRepository;
import com.peltador.android.growthui.landingpage.data.games.GamesRemoteConfigRepository;

import dagger.internal.Provider;

import java.util.Map;
import java.util.Objects;

public abstract class GrowthUIDataModule_ProvidesGrowthUICompanyPartnershipLandingPageRepository$growthuiFactory implements Provider {

  public static GamesLandingPageConfigRepository provideCompanyPartnershipLandingPageConfigRepository(GrowthUISubscription subscriptionStatus, GrowthUIDataModule instance, Map map) {
    // requireNonNull throws NullPointerException when the map has no CompanyPartnership entry, and
    // any value that is not a GamesRemoteConfigRepository fails the cast below.
    Object repository = Objects.requireNonNull(map.get(DataConfigId.CompanyPartnership));
    // The GamesV2 and PlayTab factories pass false for this flag.
    return new GamesLandingPageConfigRepository((GamesRemoteConfigRepository) repository, subscriptionStatus, true);
  }
}
