/*
 * Builds the post-free-month config repository from the remote config adapter, Moshi and the
 * post-free-month fallback JSON read from a raw resource.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.resources.RawResourcesKt;
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesPostFreeMonthConfigRepository$growthuiFactory implements Provider {
    public static PostFreeMonthConfigRepository providepostFreeMonthConfigRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        growthUIDataModule.getClass();
        // Module and Moshi are null-checked; the application and the adapter pass through
        // unchecked.
        moshi.getClass();
        DataConfigId dataConfigId = DataConfigId.AllAccess;
        int fallbackResId = R.raw.fallback_post_free_month_info;
        // The repository receives only the adapter, Moshi and the fallback text, in that order.
        // The text is read while this provider runs.
        PostFreeMonthConfigRepository postFreeMonthConfigRepository = new PostFreeMonthConfigRepository(growthUIRemoteConfigAdapter, moshi, RawResourcesKt.readRawResource(application, fallbackResId));
        return postFreeMonthConfigRepository;
    }
}
