/*
 * Dagger provider method for the post-registration analytics sender. The AllAccessPostRegistration
 * config id is what sets it apart from the other PostAuthEventSender bindings.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.postauth.analytics.PostAuthEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIActivityModule_ProvidesAllAccessPostRegistrationAnalytics$growthuiFactory implements Provider {
    public static PostAuthEventSender provide(GrowthUIActivityModule growthUIActivityModule, GrowthUIAnalytics growthUIAnalytics) {
        // A null analytics adapter throws NullPointerException here.
        growthUIAnalytics.getClass();
        return new PostAuthEventSender(DataConfigId.AllAccessPostRegistration, growthUIAnalytics);
    }
}
