/*
 * Builds a remote config repository for the AllAccessLandingPageAsPaywall config id. It reuses the
 * all-access product landing fallback JSON that the plain AllAccess repository also reads. The
 * GrowthUIAllAccessPaywallRepository provider expects an AllAccessRemoteConfigRepository under
 * this id in its map.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.resources.RawResourcesKt;
import com.peltador.android.growthui.landingpage.data.allaccess.AllAccessRemoteConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesGrowthUIAllAccessPaywallRemoteConfigRepository$growthuiFactory
        implements Provider {
    public static AllAccessRemoteConfigRepository provideGrowthUIAllAccessPaywallRemoteConfigRepository(
            GrowthUIDataModule growthUIDataModule, Application application,
            GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        // Module and Moshi are null-checked; the other arguments are passed on unchecked.
        growthUIDataModule.getClass();
        moshi.getClass();
        // Only the config id differs from the AllAccess remote config providers; Moshi, the
        // adapter and the fallback file are the same.
        AllAccessRemoteConfigRepository
                allAccessRemoteConfigRepository =
                new AllAccessRemoteConfigRepository(DataConfigId.AllAccessLandingPageAsPaywall,
                                                    growthUIRemoteConfigAdapter,
                                                    moshi, RawResourcesKt
                        .readRawResource(application,
                                         R.raw.fallback_all_access_product_landing_info));
        return allAccessRemoteConfigRepository;
    }
}
