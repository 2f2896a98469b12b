/*
 * Builds the paywall config repository for the AllAccessPaywall config id. The repository gets
 * four inputs: the fallback paywall JSON read from a raw resource, the remote config adapter,
 * Moshi and the sale eligibility manager.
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

public abstract class GrowthUIDataModule_ProvidesAllAccessPaywallRepository$growthuiFactory implements Provider {
    public static PaywallConfigRepository provideAllAccessPaywallRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi, SaleEligibilityManager saleEligibilityManager) {
        growthUIDataModule.getClass();
        moshi.getClass();
        // The fallback resource is read synchronously while this provider runs, on whichever
        // thread resolves the dependency. Only the module and Moshi are null-checked; the other
        // inputs are passed through unchecked.
        PaywallConfigRepository providesAllAccessPaywallRepository = new PaywallConfigRepository(DataConfigId.AllAccessPaywall, RawResourcesKt.readRawResource(application, R.raw.fallback_paywall_info), growthUIRemoteConfigAdapter, moshi, saleEligibilityManager);
        return providesAllAccessPaywallRepository;
    }
}
