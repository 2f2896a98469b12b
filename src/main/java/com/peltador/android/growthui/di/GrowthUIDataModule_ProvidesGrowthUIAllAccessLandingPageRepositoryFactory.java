/*
 * Takes the AllAccess remote config repository from a map keyed by DataConfigId and wraps it in an
 * AllAccessLandingPageConfigRepository, together with the subscription adapter and the
 * AllAccessStandalone layout. The map must already hold an AllAccessRemoteConfigRepository under
 * DataConfigId.AllAccess.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.AllAccessLandingPageConfigRepository;
import com.peltador.android.growthui.landingpage.data.allaccess.AllAccessRemoteConfigRepository;
import com.peltador.android.growthui.landingpage.models.LandingPageLayoutType;

import dagger.internal.Provider;

import java.util.Map;

public abstract class GrowthUIDataModule_ProvidesGrowthUIAllAccessLandingPageRepositoryFactory implements Provider {
    public static AllAccessLandingPageConfigRepository provideGrowthUIAllAccessLandingPageRepository(GrowthUIDataModule growthUIDataModule, GrowthUISubscription growthUISubscription, Map map) {
        growthUIDataModule.getClass();
        growthUISubscription.getClass();
        Object obj = map.get(DataConfigId.AllAccess);
        // A missing AllAccess entry throws NullPointerException here, and an entry of another type
        // throws ClassCastException on the next line.
        obj.getClass();
        AllAccessRemoteConfigRepository allAccessRemoteConfigRepository = (AllAccessRemoteConfigRepository) obj;
        // Uses the same layout as the paywall provider, which differs from this one only in its
        // map key.
        AllAccessLandingPageConfigRepository allAccessLandingPageConfigRepository = new AllAccessLandingPageConfigRepository(allAccessRemoteConfigRepository, growthUISubscription, LandingPageLayoutType.AllAccessStandalone.INSTANCE);
        return allAccessLandingPageConfigRepository;
    }
}
