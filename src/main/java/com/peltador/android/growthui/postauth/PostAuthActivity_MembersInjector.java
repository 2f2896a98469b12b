/*
 * Static setters that write an events-sender map and a theme straight into PostAuthActivity's
 * fields. Each value, including null, is stored as given.
 */
package com.peltador.android.growthui.postauth;

import com.peltador.android.growthui.common.theme.GrowthUITheme;

import java.util.Map;

public abstract class PostAuthActivity_MembersInjector {
    public static void injectEventsSenderMap(PostAuthActivity postAuthActivity, Map map) {
        postAuthActivity.eventsSenderMap = map;
    }

    public static void injectTheme(PostAuthActivity postAuthActivity, GrowthUITheme growthUITheme) {
        postAuthActivity.theme = growthUITheme;
    }
}
