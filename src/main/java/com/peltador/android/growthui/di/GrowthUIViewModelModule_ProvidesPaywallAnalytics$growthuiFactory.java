/*
 * Chooses the paywall analytics sender from the config id stored under "CONFIG_ID" in the
 * SavedStateHandle. One specific paywall id gets its own sender and has that id reported through
 * sendPageId. Every other value, including an absent one, gets the general PaywallEventSender with
 * the all-access paywall id reported.
 */
package com.peltador.android.growthui.di;

import androidx.lifecycle.SavedStateHandle;

import com.peltador.android.growthui.common.adapters.GrowthUIAnalytics;
import com.peltador.android.growthui.common.adapters.GrowthUIAnalyticsKt;
import com.peltador.android.growthui.common.analytics.PageEventQueue;
import com.peltador.android.growthui.common.models.DataConfigId;
import com.peltador.android.growthui.paywall.analytics.PaywallAnalytics;
import com.peltador.android.growthui.paywall.analytics.PaywallEventSender;
import com.peltador.android.growthui.paywall.analytics.WordlebotPaywallEventSender;

import dagger.internal.Provider;

public abstract class GrowthUIViewModelModule_ProvidesPaywallAnalytics$growthuiFactory implements Provider {
    public static PaywallAnalytics providePaywallAnalytics(GrowthUIViewModelModule growthUIViewModelModule, SavedStateHandle savedStateHandle, GrowthUIAnalytics growthUIAnalytics) {
        // Enum constants are single instances, so == identifies the id; null or any other constant
        // takes the default branch below.
        if (savedStateHandle.get("CONFIG_ID") == DataConfigId.WordlebotPaywall) {
            WordlebotPaywallEventSender wordlebotPaywallEventSender = new WordlebotPaywallEventSender();
            GrowthUIAnalyticsKt.sendPageId(DataConfigId.WordlebotPaywall);
            new PageEventQueue(growthUIAnalytics);
            return wordlebotPaywallEventSender;
        }
        PaywallEventSender paywallEventSender = new PaywallEventSender();
        // The default branch reports the all-access paywall id whatever CONFIG_ID actually held.
        GrowthUIAnalyticsKt.sendPageId(DataConfigId.AllAccessPaywall);
        new PageEventQueue(growthUIAnalytics);
        return paywallEventSender;
    }
}
