/*
 * Static setters that assign the events-sender map and the theme directly to
 * PostFreeMonthInterstitialActivity's fields. Each value, including null, is stored without checks
 * and replaces any earlier value.
 */
package com.peltador.android.growthui.postfreemonthoffer;

import com.peltador.android.growthui.common.theme.GrowthUITheme;

import java.util.Map;

public abstract class PostFreeMonthInterstitialActivity_MembersInjector {
    public static void injectEventsSenderMap(PostFreeMonthInterstitialActivity postFreeMonthInterstitialActivity, Map map) {
        postFreeMonthInterstitialActivity.eventsSenderMap = map;
    }

    public static void injectTheme(PostFreeMonthInterstitialActivity postFreeMonthInterstitialActivity, GrowthUITheme growthUITheme) {
        postFreeMonthInterstitialActivity.theme = growthUITheme;
    }
}
