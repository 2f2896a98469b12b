/*
 * Wraps the remote-config repository registered under CompanyPartnership in the injected map into
 * a GamesLandingPageConfigRepository, together with the subscription adapter and the int 8. The
 * GamesV2 and PlayTab versions have the same shape with 4 and 12.
 */
package com.peltador.android.growthui.games.di;

import com.peltador.android.growthui.common.adapters.GrowthUISubscription;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.games.landingpage.data.GamesLandingPageConfigRepository;
import com.peltador.android.growthui.games.landingpage.data.GamesRemoteConfigRepository;

import dagger.internal.Provider;

import java.util.Map;

public abstract class GrowthUIGamesDataModule_ProvidesGrowthUICompanyPartnershipLandingPageRepository$growthui_gamesFactory implements Provider {
    public static GamesLandingPageConfigRepository provideGrowthUICompanyPartnershipLandingPageRepository(GrowthUISubscription growthUISubscription, GrowthUIGamesDataModule growthUIGamesDataModule, Map map) {
        // Each getClass() call throws NullPointerException on a null argument, so a missing module
        // or subscription fails here.
        growthUIGamesDataModule.getClass();
        growthUISubscription.getClass();
        Object obj = map.get(DataConfigId.CompanyPartnership);
        // A missing map entry throws NullPointerException here instead of passing null into the
        // repository constructor.
        obj.getClass();
        return new GamesLandingPageConfigRepository((GamesRemoteConfigRepository) obj, growthUISubscription, 8);
    }
}
