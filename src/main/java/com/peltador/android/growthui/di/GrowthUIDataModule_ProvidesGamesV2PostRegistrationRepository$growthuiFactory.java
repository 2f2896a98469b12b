/*
 * Builds the post-auth config repository for the GamesPostRegistrationV2 config id, in the same
 * way as the GamesPostLoginV2 provider. The games post-auth fallback JSON, a flag resolved from
 * the application, the subscription and remote config adapters and Moshi all go into a new
 * PostAuthConfigRepository.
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

public abstract class GrowthUIDataModule_ProvidesGamesV2PostRegistrationRepository$growthuiFactory implements Provider {
    public static PostAuthConfigRepository provideGamesV2PostRegistrationRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, GrowthUISubscription growthUISubscription, Moshi moshi) {
        growthUIDataModule.getClass();
        growthUISubscription.getClass();
        moshi.getClass();
        // Only this id sets the repository apart from the GamesPostLoginV2 one, since both use the
        // same fallback resource and the same flag resolution.
        DataConfigId dataConfigId = DataConfigId.GamesPostRegistrationV2;
        int fallbackResId = R.raw.fallback_games_post_auth_info;
        String fallbackJson = RawResourcesKt.readRawResource(application, fallbackResId);
        // Computed afresh on each call, not shared between the post-login and post-registration
        // repositories.
        boolean postAuthFlag = GrowthUIDataModule.resolvePostAuthFlag(application);
        PostAuthConfigRepository postAuthConfigRepository = new PostAuthConfigRepository(dataConfigId, fallbackJson, growthUISubscription, growthUIRemoteConfigAdapter, moshi, postAuthFlag);
        return postAuthConfigRepository;
    }
}
