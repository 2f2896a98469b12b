/*
 * Returns the paywall config repository registered in the injected map under the DataConfigId
 * stored at "CONFIG_ID" in saved state; a lookup that finds no entry produces
 * NoSuchElementException naming the id.
 */
package com.peltador.android.growthui.di;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallConfigRepository;

import dagger.internal.Provider;

import java.util.Map;
import java.util.NoSuchElementException;

public abstract class GrowthUIViewModelModule_ProvidesPaywallConfigRepository$growthuiFactory implements Provider {
    public static PaywallConfigRepository providePaywallConfigRepository(GrowthUIViewModelModule growthUIViewModelModule, SavedStateHandle savedStateHandle, Map map) {
        DataConfigId dataConfigId = (DataConfigId) savedStateHandle.get("CONFIG_ID");
        Object obj = map.get(dataConfigId);
        if (obj != null) {
            return (PaywallConfigRepository) obj;
        }
        // String concatenation prints an absent id as "null", so the message still shows what was
        // looked up.
        throw new NoSuchElementException("There is no repository defined for CONFIG_ID_KEY = " + dataConfigId);
    }
}
