/*
 * Builds the AllAccessV2 remote config repository from the remote config adapter, Moshi and a
 * V2-specific product landing fallback JSON read from a raw resource. The AllAccessV2 landing page
 * provider expects a repository of this type under the AllAccessV2 key in its DataConfigId map.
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

public abstract class GrowthUIDataModule_ProvidesGrowthUIAllAccessV2RemoteConfigRepository$growthuiFactory
        implements Provider {
    public static AllAccessRemoteConfigRepository provideGrowthUIAllAccessV2RemoteConfigRepository(
            GrowthUIDataModule growthUIDataModule, Application application,
            GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        growthUIDataModule.getClass();
        moshi.getClass();
        // Unlike the AllAccess and paywall-as-landing-page providers, this one reads the separate
        // v2 fallback file, so editing the other landing fallback leaves V2 unaffected.
        AllAccessRemoteConfigRepository
                allAccessRemoteConfigRepository =
                new AllAccessRemoteConfigRepository(DataConfigId.AllAccessV2,
                                                    growthUIRemoteConfigAdapter, moshi,
                                                    RawResourcesKt
                                                            .readRawResource(application,
                                                                             R.raw.fallback_all_access_product_landing_info_v2));
        return allAccessRemoteConfigRepository;
    }
}
