/*
 * Returns the post-free-month config repository registered in the injected map under the fixed
 * PostFreeMonthInterstitial id, without reading any id from saved state as the paywall and
 * landing-page lookups do.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.postfreemonthoffer.repository.PostFreeMonthConfigRepository;

import dagger.internal.Provider;

import java.util.Map;

import unnamed.ThrowHelpers2;

public abstract class GrowthUIViewModelModule_ProvidesPostFreeMonthConfigRepository$growthuiFactory implements Provider {
    public static PostFreeMonthConfigRepository providePostFreeMonthConfigRepository(GrowthUIViewModelModule growthUIViewModelModule, Map map) {
        Object obj = map.get(DataConfigId.PostFreeMonthInterstitial);
        if (obj != null) {
            return (PostFreeMonthConfigRepository) obj;
        }
        // When the map has no entry, the error path runs here with a message naming the id.
        ThrowHelpers2.throwNoSuchElement("No repository defined for DataConfigId.PostFreeMonthInterstitial");
        return null;
    }
}
