/*
 * Provides the play-tab remote-config repository. It reads the play-tab fallback JSON from raw
 * resources and builds the repository with the PlayTab id, the remote-config adapter and Moshi.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.games.GamesRemoteConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesGrowthUIPlayTabGamesRemoteConfigRepository$growthuiFactory implements Provider {

  public static GamesRemoteConfigRepository providePlayTabGamesRemoteConfigRepository(GrowthUIDataModule instance, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
    // PlayTab is also the key the play-tab landing-page factory looks up, and the games
    // remote-config factory uses this id too, with a different fallback resource.
    DataConfigId id = DataConfigId.PlayTab;
    String fallbackJson = GrowthUIDataModule.readRawResource(application, R.raw.fallback_playtab_product_landing_info);
    return new GamesRemoteConfigRepository(id, growthUIRemoteConfigAdapter, moshi, fallbackJson);
  }
}
