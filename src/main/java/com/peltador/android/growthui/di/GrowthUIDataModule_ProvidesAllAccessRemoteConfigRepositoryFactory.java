/*
 * Builds the AllAccess remote config repository, pairing the AllAccess config id with the remote
 * config adapter, Moshi and the all-access product landing fallback JSON read from a raw resource.
 * Its body matches the GrowthUIAllAccessRemoteConfigRepository provider, so both yield equivalent
 * repositories.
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

public abstract class GrowthUIDataModule_ProvidesAllAccessRemoteConfigRepositoryFactory implements Provider {
    public static AllAccessRemoteConfigRepository provideAllAccessRemoteConfigRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        growthUIDataModule.getClass();
        moshi.getClass();
        // Unlike the paywall repositories, this constructor takes the fallback string last, after
        // Moshi.
        AllAccessRemoteConfigRepository allAccessRemoteConfigRepository = new AllAccessRemoteConfigRepository(DataConfigId.AllAccess, growthUIRemoteConfigAdapter, moshi, RawResourcesKt.readRawResource(application, R.raw.fallback_all_access_product_landing_info));
        return allAccessRemoteConfigRepository;
    }
}
