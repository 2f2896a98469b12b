/*
 * Looks up the full-screen sale takeover repository in a DataConfigId-keyed map and returns it.
 * When there is no entry for DataConfigId.FullScreenSaleTakeover, it reports this through
 * ThrowHelpers2.throwNoSuchElement.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.fullscreensaletakeover.FullScreenSaleTakeoverConfigRepository;

import dagger.internal.Provider;

import java.util.Map;

import unnamed.ThrowHelpers2;

public abstract class GrowthUIViewModelModule_ProvidesFullScreenSaleTakeoverConfigRepository$growthuiFactory
        implements Provider {
    public static FullScreenSaleTakeoverConfigRepository provideFullScreenSaleTakeoverConfigRepository(
            GrowthUIViewModelModule growthUIViewModelModule, Map repositories) {
        // The cast assumes the map stores a FullScreenSaleTakeoverConfigRepository under this key;
        // a value of any other type throws ClassCastException before the null check.
        FullScreenSaleTakeoverConfigRepository repository = (FullScreenSaleTakeoverConfigRepository) repositories.get(
                DataConfigId.FullScreenSaleTakeover);
        if (repository == null) {
            ThrowHelpers2
                    .throwNoSuchElement("No repository defined for DataConfigId" +
                                        ".FullScreenSaleTakeover");
            return null;
        }
        return repository;
    }
}
