/*
 * Builds the remote-config repository for the PlayTab id from the remote-config adapter, the Moshi
 * instance and the text of the playtab fallback raw resource. It differs from the GamesV2 and
 * CompanyPartnership factories only in id and resource.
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

public abstract class GrowthUIGamesDataModule_ProvidesGrowthUIPlayTabGamesRemoteConfigRepository$growthui_gamesFactory implements Provider {
    public static GamesRemoteConfigRepository provideGrowthUIPlayTabGamesRemoteConfigRepository(GrowthUIGamesDataModule growthUIGamesDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        DataConfigId dataConfigId = DataConfigId.PlayTab;
        growthUIGamesDataModule.getClass();
        // getClass() throws NullPointerException when the module or Moshi is null, so nothing is
        // read from resources in that case.
        moshi.getClass();
        // This is the playtab-specific fallback, whereas the other PlayTab factory in this package
        // reads the games fallback file.
        String readRawResource = RawResourcesKt.readRawResource(application, R.raw.fallback_playtab_product_landing_info);
        return new GamesRemoteConfigRepository(dataConfigId, growthUIRemoteConfigAdapter, moshi, readRawResource);
    }
}
