/*
 * Wraps the remote-config repository registered under GamesV2 in the injected map into a
 * GamesLandingPageConfigRepository with the subscription adapter and the int 4. The sibling
 * factories for CompanyPartnership and PlayTab pass 8 and 12.
 */
package com.peltador.android.growthui.games.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageConfigRepository;
import com.peltador.android.growthui.games.landingpage.data.GamesRemoteConfigRepository;

import dagger.internal.Provider;

import java.util.Map;

public abstract class GrowthUIGamesDataModule_ProvidesGrowthUIGamesV2LandingPageRepository$growthui_gamesFactory implements Provider {
    public static GamesLandingPageConfigRepository provideGrowthUIGamesV2LandingPageRepository(GrowthUISubscription growthUISubscription, GrowthUIGamesDataModule growthUIGamesDataModule, Map map) {
        // getClass() throws NullPointerException for a null module or subscription, so bad wiring
        // fails at this point.
        growthUIGamesDataModule.getClass();
        growthUISubscription.getClass();
        Object obj = map.get(DataConfigId.GamesV2);
        // If the map lacks a GamesV2 entry, this throws NullPointerException rather than building
        // a repository around null.
        obj.getClass();
        return new GamesLandingPageConfigRepository((GamesRemoteConfigRepository) obj, growthUISubscription, 4);
    }
}
