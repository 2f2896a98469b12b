/*
 * Builds the paywall config repository for the WordlebotPaywall config id. Its inputs are the
 * Wordlebot paywall fallback JSON read from a raw resource, the remote config adapter, Moshi and
 * the sale eligibility manager.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.resources.RawResourcesKt;
import com.peltador.android.growthui.eligibility.SaleEligibilityManager;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesWordlebotPaywallRepository$growthuiFactory implements Provider {
    public static PaywallConfigRepository provideWordlebotPaywallRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi, SaleEligibilityManager saleEligibilityManager) {
        growthUIDataModule.getClass();
        moshi.getClass();
        // Constructed the same way as in the AllAccessPaywall provider, with only the config id
        // and the fallback file differing. The fallback text comes before the adapter in this
        // constructor, and only the module and Moshi are null-checked.
        PaywallConfigRepository providesWordlebotPaywallRepository = new PaywallConfigRepository(DataConfigId.WordlebotPaywall, RawResourcesKt.readRawResource(application, R.raw.fallback_wordlebot_paywall_info), growthUIRemoteConfigAdapter, moshi, saleEligibilityManager);
        return providesWordlebotPaywallRepository;
    }
}
