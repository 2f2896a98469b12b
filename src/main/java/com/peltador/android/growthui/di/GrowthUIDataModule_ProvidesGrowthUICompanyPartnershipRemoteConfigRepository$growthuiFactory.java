/*
 * Provides the company-partnership remote-config repository. The company-partnership fallback JSON
 * is loaded from raw resources, and the repository is built from it with the CompanyPartnership
 * id, the remote-config adapter and Moshi.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.landingpage.data.games.GamesRemoteConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesGrowthUICompanyPartnershipRemoteConfigRepository$growthuiFactory implements Provider {

  public static GamesRemoteConfigRepository provideCompanyPartnershipRemoteConfigRepository(GrowthUIDataModule instance, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
    // CompanyPartnership is also the key that the company-partnership landing-page factory reads
    // from its repository map.
    DataConfigId id = DataConfigId.CompanyPartnership;
    String fallbackJson = GrowthUIDataModule.readRawResource(application, R.raw.fallback_company_partnership_landing_info);
    return new GamesRemoteConfigRepository(id, growthUIRemoteConfigAdapter, moshi, fallbackJson);
  }
}
