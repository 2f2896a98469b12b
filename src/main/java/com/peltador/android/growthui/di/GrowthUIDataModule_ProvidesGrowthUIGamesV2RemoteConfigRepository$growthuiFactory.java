/*
 * Provides the GamesV2 remote-config repository. The games fallback JSON is read from raw
 * resources and passed, with the GamesV2 id, the remote-config adapter and Moshi, to the
 * repository constructor.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.games.GamesRemoteConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesGrowthUIGamesV2RemoteConfigRepository$growthuiFactory implements Provider {

  public static GamesRemoteConfigRepository provideGamesV2RemoteConfigRepository(GrowthUIDataModule instance, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
    DataConfigId id = DataConfigId.GamesV2;
    // The factory that builds a repository with the PlayTab id reads this same games resource,
    // while the play-tab factory reads its own play-tab resource.
    String fallbackJson = GrowthUIDataModule.readRawResource(application, R.raw.fallback_games_product_landing_info);
    return new GamesRemoteConfigRepository(id, growthUIRemoteConfigAdapter, moshi, fallbackJson);
  }
}
