/*
 * Builds a remote-config repository for games landing info. It reads a bundled raw JSON resource
 * through the data module's helper, then hands that text as the fallback to the repository
 * constructor, together with a config id, the remote-config adapter and Moshi.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.games.GamesRemoteConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesGamesRemoteConfigRepositoryFactory implements Provider {

  public static GamesRemoteConfigRepository provideGamesRemoteConfigRepository(GrowthUIDataModule instance, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
    // The id here is PlayTab, while the fallback read below is the games resource, not the
    // play-tab one.
    DataConfigId id = DataConfigId.PlayTab;
    // The raw resource is read again on every call of this method.
    String fallbackJson = GrowthUIDataModule.readRawResource(application, R.raw.fallback_games_product_landing_info);
    return new GamesRemoteConfigRepository(id, growthUIRemoteConfigAdapter, moshi, fallbackJson);
  }
}
