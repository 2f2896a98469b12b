/*
 * Builds the full-screen sale takeover config repository from the remote config adapter, Moshi and
 * the fallback takeover JSON read from a raw resource.
 */
package com.peltador.android.growthui.di;

import android.app.Application;

import com.peltador.android.growthui.R;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.common.resources.RawResourcesKt;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;
import com.peltador.games.core.landingpage.adapters.GrowthUIRemoteConfigAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Provider;

public abstract class GrowthUIDataModule_ProvidesFullScreenSaleTakeoverRepository$growthuiFactory implements Provider {
    public static FullScreenSaleTakeoverConfigRepository provideFullScreenSaleTakeoverRepository(GrowthUIDataModule growthUIDataModule, Application application, GrowthUIRemoteConfigAdapter growthUIRemoteConfigAdapter, Moshi moshi) {
        growthUIDataModule.getClass();
        // Only the module and Moshi are null-checked; the application and the adapter are passed
        // through.
        moshi.getClass();
        DataConfigId dataConfigId = DataConfigId.AllAccess;
        int fallbackResId = R.raw.fallback_full_screen_sale_takeover_info;
        // The fallback text is read eagerly while this provider runs, before the repository
        // exists. The repository receives the adapter, Moshi and that text, in that order.
        FullScreenSaleTakeoverConfigRepository fullScreenSaleTakeoverConfigRepository = new FullScreenSaleTakeoverConfigRepository(growthUIRemoteConfigAdapter, moshi, RawResourcesKt.readRawResource(application, fallbackResId));
        return fullScreenSaleTakeoverConfigRepository;
    }
}
