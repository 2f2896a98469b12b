/*
 * Builds the post-auth config repository for the GamesPostLoginV2 config id. It reads the games
 * post-auth fallback JSON from a raw resource and resolves a flag from the application through
 * GrowthUIDataModule. It passes both to a new PostAuthConfigRepository, together with the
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

public abstract class GrowthUIDataModule_ProvidesGamesV2PostLoginRepository$growthuiFactory implements Provider {
    public static PostAuthConfigRepository provideGamesV2PostLoginRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, GrowthUISubscription growthUISubscription, Moshi moshi) {
        growthUIDataModule.getClass();
        growthUISubscription.getClass();
        moshi.getClass();
        DataConfigId dataConfigId = DataConfigId.GamesPostLoginV2;
        // The GamesPostRegistrationV2 provider shares this resource; the all-access post-auth
        // providers read a different fallback file.
        int fallbackResId = R.raw.fallback_games_post_auth_info;
        String fallbackJson = RawResourcesKt.readRawResource(application, fallbackResId);
        boolean postAuthFlag = GrowthUIDataModule.resolvePostAuthFlag(application);
        // Argument order is id, fallback, subscription, remote config adapter, Moshi, flag, which
        // differs from the order PaywallConfigRepository takes.
        PostAuthConfigRepository postAuthConfigRepository = new PostAuthConfigRepository(dataConfigId, fallbackJson, growthUISubscription, growthUIRemoteConfigAdapter, moshi, postAuthFlag);
        return postAuthConfigRepository;
    }
}
