/*
 * Builds the banner-ad repository for injection: it null-checks the module, settings and flow,
 * opens the SharedPreferences file whose name comes from PreferenceManager.b(context), and passes
 * it with the settings, request service and flow to AdRepositoryImpl.
 */
package com.peltador.android.ads.banner.di;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.peltador.android.ads.core.data.network.GmaRequestService;
import com.peltador.android.ads.core.data.repositories.AdRepositoryImpl;
import com.peltador.android.ads.core.targeting.settings.AdSettings;

import dagger.internal.Provider;

import java.util.Objects;

import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class BannerAdModule_ProvideBannerAdRepositoryFactory implements Provider {
    public static AdRepositoryImpl provideBannerAdRepository(BannerAdModule bannerAdModule, Context context, AdSettings adSettings, GmaRequestService gmaRequestService, MutableSharedFlow mutableSharedFlow) {
        bannerAdModule.getClass();
        adSettings.getClass();
        mutableSharedFlow.getClass();
        // Mode 0 opens the preferences file in private mode; gmaRequestService is the one argument
        // passed on without a null check.
        return new AdRepositoryImpl(Objects.requireNonNull(context.getSharedPreferences(PreferenceManager.b(context), 0)), adSettings, gmaRequestService, mutableSharedFlow);
    }
}
