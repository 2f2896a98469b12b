/*
 * Builds the post-auth config repository for the AllAccessPostRegistration config id, with the
 * same steps as the post-login provider. It reads the all-access post-auth fallback JSON and
 * resolves the flag from the application. It then constructs a PostAuthConfigRepository with the
 * subscription adapter, the remote config adapter and Moshi.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.resources.RawResourcesKt;
import com.peltador.android.growthui.postauth.models.remoteconfig.PostAuthConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesAllAccessPostRegistrationRepository$growthuiFactory implements Provider {
    public static PostAuthConfigRepository provideAllAccessPostRegistrationRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, GrowthUISubscription growthUISubscription, Moshi moshi) {
        // Module, subscription and Moshi are null-checked through getClass(); the application and
        // the remote config adapter are passed on unchecked.
        growthUIDataModule.getClass();
        growthUISubscription.getClass();
        moshi.getClass();
        // This id is the only input that differs from the post-login provider, so changing the
        // shared fallback resource affects both repositories.
        DataConfigId dataConfigId = DataConfigId.AllAccessPostRegistration;
        int fallbackResId = R.raw.fallback_all_access_post_auth_info;
        String fallbackJson = RawResourcesKt.readRawResource(application, fallbackResId);
        boolean postAuthFlag = GrowthUIDataModule.resolvePostAuthFlag(application);
        PostAuthConfigRepository postAuthConfigRepository = new PostAuthConfigRepository(dataConfigId, fallbackJson, growthUISubscription, growthUIRemoteConfigAdapter, moshi, postAuthFlag);
        return postAuthConfigRepository;
    }
}
