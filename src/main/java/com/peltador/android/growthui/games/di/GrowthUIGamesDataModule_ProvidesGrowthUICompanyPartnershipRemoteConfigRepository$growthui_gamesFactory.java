/*
 * Builds the remote-config repository for the CompanyPartnership id from the remote-config
 * adapter, the Moshi instance and the text of the company-partnership fallback raw resource. The
 * resource is read from the application on every call.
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

public abstract class GrowthUIGamesDataModule_ProvidesGrowthUICompanyPartnershipRemoteConfigRepository$growthui_gamesFactory implements Provider {
    public static GamesRemoteConfigRepository provideGrowthUICompanyPartnershipRemoteConfigRepository(GrowthUIGamesDataModule growthUIGamesDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        DataConfigId dataConfigId = DataConfigId.CompanyPartnership;
        // getClass() on the module and Moshi throws NullPointerException when either is null, so
        // the failure comes before any resource read.
        growthUIGamesDataModule.getClass();
        moshi.getClass();
        // The fallback text is read here and handed to the repository as a String, paired with the
        // id set above.
        String readRawResource = RawResourcesKt.readRawResource(application, R.raw.fallback_company_partnership_landing_info);
        return new GamesRemoteConfigRepository(dataConfigId, growthUIRemoteConfigAdapter, moshi, readRawResource);
    }
}
