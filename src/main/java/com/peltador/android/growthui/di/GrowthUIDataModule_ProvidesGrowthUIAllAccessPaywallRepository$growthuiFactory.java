/*
 * Wraps the repository found under DataConfigId.AllAccessLandingPageAsPaywall in an
 * AllAccessLandingPageConfigRepository, with the subscription adapter and the AllAccessStandalone
 * layout, so the paywall reuses the standalone landing page layout.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.AllAccessLandingPageConfigRepository;
import com.peltador.android.growthui.landingpage.data.allaccess.AllAccessRemoteConfigRepository;
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType;

import dagger.internal.Provider;

import java.util.Map;

public abstract class GrowthUIDataModule_ProvidesGrowthUIAllAccessPaywallRepository$growthuiFactory implements Provider {
    public static AllAccessLandingPageConfigRepository provideGrowthUIAllAccessPaywallRepository(GrowthUIDataModule growthUIDataModule, GrowthUISubscription growthUISubscription, Map map) {
        growthUIDataModule.getClass();
        growthUISubscription.getClass();
        Object obj = map.get(DataConfigId.AllAccessLandingPageAsPaywall);
        // Throws NullPointerException when the map has no entry for this id; an entry that is not
        // an AllAccessRemoteConfigRepository fails the cast that follows.
        obj.getClass();
        AllAccessRemoteConfigRepository allAccessRemoteConfigRepository = (AllAccessRemoteConfigRepository) obj;
        // Built exactly as in the AllAccess landing page provider, except for the map key.
        AllAccessLandingPageConfigRepository allAccessLandingPageConfigRepository = new AllAccessLandingPageConfigRepository(allAccessRemoteConfigRepository, growthUISubscription, LandingPageLayoutType.AllAccessStandalone.INSTANCE);
        return allAccessLandingPageConfigRepository;
    }
}
