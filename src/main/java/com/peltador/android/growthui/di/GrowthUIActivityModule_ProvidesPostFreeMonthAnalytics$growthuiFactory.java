/*
 * Dagger provider method that builds the post-free-month event sender around the given analytics
 * adapter. The module argument is not used.
 */
package com.peltador.android.growthui.di;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.postfreemonthoffer.analytics.PostFreeMonthEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIActivityModule_ProvidesPostFreeMonthAnalytics$growthuiFactory implements Provider {
    public static PostFreeMonthEventSender provide(GrowthUIActivityModule growthUIActivityModule, GrowthUIAnalytics growthUIAnalytics) {
        // A null analytics adapter throws NullPointerException before the sender is built.
        growthUIAnalytics.getClass();
        DataConfigId dataConfigId = DataConfigId.AllAccess;
        return new PostFreeMonthEventSender(growthUIAnalytics);
    }
}
