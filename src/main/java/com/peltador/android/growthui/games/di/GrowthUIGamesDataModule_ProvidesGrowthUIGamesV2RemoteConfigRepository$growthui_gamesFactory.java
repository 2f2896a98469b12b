/*
 * Builds the remote-config repository for the GamesV2 id from the remote-config adapter, the Moshi
 * instance and the text of the games fallback raw resource read from the application. A new
 * repository and a fresh read come with every call.
 */
package com.peltador.android.growthui.games.di;

import android.app.Application;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.resources.RawResourcesKt;
import com.peltador.android.growthui.games.landingpage.data.GamesRemoteConfigRepository;
import com.peltador.crossword.R;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIGamesDataModule_ProvidesGrowthUIGamesV2RemoteConfigRepository$growthui_gamesFactory implements Provider {
    public static GamesRemoteConfigRepository provideGrowthUIGamesV2RemoteConfigRepository(GrowthUIGamesDataModule growthUIGamesDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        DataConfigId dataConfigId = DataConfigId.GamesV2;
        growthUIGamesDataModule.getClass();
        // getClass() throws NullPointerException when the module or Moshi is null, stopping before
        // the resource is read.
        moshi.getClass();
        // The same games fallback file is also used by the PlayTab factory whose name lacks the
        // growthui_games suffix.
        String readRawResource = RawResourcesKt.readRawResource(application, R.raw.fallback_games_product_landing_info);
        return new GamesRemoteConfigRepository(dataConfigId, growthUIRemoteConfigAdapter, moshi, readRawResource);
    }
}
