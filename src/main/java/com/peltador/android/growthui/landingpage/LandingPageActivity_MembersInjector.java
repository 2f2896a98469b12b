/*
 * Static setters, each of which assigns one dependency straight onto a field of
 * LandingPageActivity, so those fields cannot be private. None of them checks for null, and none
 * depends on the order of calls.
 */
package com.peltador.android.growthui.landingpage;

import com.peltador.android.growthui.common.adapters.GrowthUIAuth;
import com.peltador.android.growthui.common.theme.GrowthUITheme;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

public abstract class LandingPageActivity_MembersInjector {
    /**
     * A later call replaces whatever scope an earlier call assigned.
     */
    public static void injectApplicationScope(final com.peltador.android.growthui.landingpage.LandingPageActivity landingPageActivity, final CoroutineScope applicationScope) {
        landingPageActivity.applicationScope = applicationScope;
    }

    public static void injectAuth(final com.peltador.android.growthui.landingpage.LandingPageActivity landingPageActivity, final GrowthUIAuth auth) {
        landingPageActivity.auth = auth;
    }

    /**
     * The map arrives as a raw Map, so its key and value types are not checked here.
     */
    public static void injectEventsSenderMap(final com.peltador.android.growthui.landingpage.LandingPageActivity landingPageActivity, final Map eventsSenderMap) {
        landingPageActivity.eventsSenderMap = eventsSenderMap;
    }

    public static void injectTheme(final com.peltador.android.growthui.landingpage.LandingPageActivity landingPageActivity, final GrowthUITheme theme) {
        landingPageActivity.theme = theme;
    }
}
