/*
 * Builds an AllAccessRemoteConfigRepository for the AllAccess config id from the remote config
 * adapter, Moshi and the all-access product landing fallback JSON read from a raw resource. The
 * landing page provider expects a repository of this type under the AllAccess key in its map.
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

public abstract class GrowthUIDataModule_ProvidesGrowthUIAllAccessRemoteConfigRepositoryFactory implements Provider {
    public static AllAccessRemoteConfigRepository provideGrowthUIAllAccessRemoteConfigRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        growthUIDataModule.getClass();
        moshi.getClass();
        // Each call reads the fallback resource again and returns a new repository instance.
        AllAccessRemoteConfigRepository allAccessRemoteConfigRepository = new AllAccessRemoteConfigRepository(DataConfigId.AllAccess, growthUIRemoteConfigAdapter, moshi, RawResourcesKt.readRawResource(application, R.raw.fallback_all_access_product_landing_info));
        return allAccessRemoteConfigRepository;
    }
}
