/*
 * Wraps the repository found under DataConfigId.AllAccessV2 in an
 * AllAccessLandingPageConfigRepository, with the subscription adapter and the
 * AllAccessStandaloneV2 layout. It is the V2 counterpart of the AllAccess landing page provider
 * and differs from it in both the map key and the layout type.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.AllAccessLandingPageConfigRepository;
import com.peltador.android.growthui.landingpage.data.allaccess.AllAccessRemoteConfigRepository;
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType;

import dagger.internal.Provider;

import java.util.Map;

public abstract class GrowthUIDataModule_ProvidesGrowthUIAllAccessV2LandingPageRepository$growthuiFactory
        implements Provider {
    public static AllAccessLandingPageConfigRepository provideGrowthUIAllAccessV2LandingPageRepository(
            GrowthUIDataModule growthUIDataModule, GrowthUISubscription growthUISubscription,
            Map map) {
        growthUIDataModule.getClass();
        growthUISubscription.getClass();
        Object obj = map.get(DataConfigId.AllAccessV2);
        // A missing AllAccessV2 entry throws NullPointerException here, and an entry of another
        // type throws ClassCastException in the cast below. The map must therefore hold the V2
        // remote config repository before this provider runs.
        obj.getClass();
        AllAccessRemoteConfigRepository
                allAccessRemoteConfigRepository =
                (AllAccessRemoteConfigRepository) obj;
        AllAccessLandingPageConfigRepository allAccessLandingPageConfigRepository =
                new AllAccessLandingPageConfigRepository(allAccessRemoteConfigRepository,
                                                         growthUISubscription,
                                                         LandingPageLayoutType
                                                                 .AllAccessStandaloneV2.INSTANCE);
        return allAccessLandingPageConfigRepository;
    }
}
