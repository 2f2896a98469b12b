/*
 * Builds the remote-config repository for the PlayTab id from the remote-config adapter, the Moshi
 * instance and the text of a bundled raw resource. It pairs PlayTab with the games fallback file,
 * while the other PlayTab factory in this package uses fallback_playtab_product_landing_info.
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

public abstract class GrowthUIGamesDataModule_ProvidesGamesRemoteConfigRepositoryFactory implements Provider {
    public static GamesRemoteConfigRepository provideGamesRemoteConfigRepository(GrowthUIGamesDataModule growthUIGamesDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        DataConfigId dataConfigId = DataConfigId.PlayTab;
        // getClass() throws NullPointerException for a null module or Moshi, so a missing
        // dependency fails before the raw resource is read.
        growthUIGamesDataModule.getClass();
        moshi.getClass();
        String readRawResource = RawResourcesKt.readRawResource(application, R.raw.fallback_games_product_landing_info);
        return new GamesRemoteConfigRepository(dataConfigId, growthUIRemoteConfigAdapter, moshi, readRawResource);
    }
}
