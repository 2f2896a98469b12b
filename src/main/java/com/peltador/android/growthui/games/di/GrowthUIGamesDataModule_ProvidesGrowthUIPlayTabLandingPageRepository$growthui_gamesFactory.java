/*
 * Wraps the remote-config repository registered under PlayTab in the injected map into a
 * GamesLandingPageConfigRepository with the subscription adapter and the int 12. The GamesV2 and
 * CompanyPartnership factories pass 4 and 8.
 */
package com.peltador.android.growthui.games.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageConfigRepository;
import com.peltador.android.growthui.games.landingpage.data.GamesRemoteConfigRepository;

import dagger.internal.Provider;

import java.util.Map;

public abstract class GrowthUIGamesDataModule_ProvidesGrowthUIPlayTabLandingPageRepository$growthui_gamesFactory implements Provider {
    public static GamesLandingPageConfigRepository provideGrowthUIPlayTabLandingPageRepository(GrowthUISubscription growthUISubscription, GrowthUIGamesDataModule growthUIGamesDataModule, Map map) {
        // getClass() throws NullPointerException for a null module or subscription, so missing
        // wiring fails before the map lookup.
        growthUIGamesDataModule.getClass();
        growthUISubscription.getClass();
        Object obj = map.get(DataConfigId.PlayTab);
        // A missing PlayTab entry throws NullPointerException here instead of reaching the
        // constructor.
        obj.getClass();
        return new GamesLandingPageConfigRepository((GamesRemoteConfigRepository) obj, growthUISubscription, 12);
    }
}
