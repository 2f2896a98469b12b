/*
 * Builds the post-auth config repository for the AllAccessPostLogin config id. It reads the shared
 * all-access post-auth fallback JSON from a raw resource and resolves a flag from the application
 * through GrowthUIDataModule. It then hands both to a new PostAuthConfigRepository, along with the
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

public abstract class GrowthUIDataModule_ProvidesAllAccessPostLoginRepository$growthuiFactory implements Provider {
    public static PostAuthConfigRepository provideAllAccessPostLoginRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, GrowthUISubscription growthUISubscription, Moshi moshi) {
        growthUIDataModule.getClass();
        growthUISubscription.getClass();
        moshi.getClass();
        DataConfigId dataConfigId = DataConfigId.AllAccessPostLogin;
        // The post-registration provider uses this same fallback resource, so only the
        // DataConfigId tells the two repositories apart.
        int fallbackResId = R.raw.fallback_all_access_post_auth_info;
        String fallbackJson = RawResourcesKt.readRawResource(application, fallbackResId);
        // Resolved on every call, so each repository gets the flag value current when it is
        // constructed.
        boolean postAuthFlag = GrowthUIDataModule.resolvePostAuthFlag(application);
        PostAuthConfigRepository postAuthConfigRepository = new PostAuthConfigRepository(dataConfigId, fallbackJson, growthUISubscription, growthUIRemoteConfigAdapter, moshi, postAuthFlag);
        return postAuthConfigRepository;
    }
}
