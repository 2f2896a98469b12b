/*
 * Each static setter writes one dependency straight into a field of the given AboutActivity,
 * overwriting any earlier value. None of them checks for null, so a null argument is stored as is.
 */
package com.peltador.games.core.activity;

import com.peltador.games.base.AppConfig;
import com.peltador.games.core.util.AppThemeManager;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.et2.page.ET2PageLifecycleDelegate;

public abstract class AboutActivity_MembersInjector {
    /**
     * The analytics sink is stored in a field named analyticsChannel, not under the sink's own
     * type name.
     */
    public static void setAnalyticsChannel(AboutActivity instance, AnalyticsEventSink analyticsEventSink) {
        instance.analyticsChannel = analyticsEventSink;
    }

    public static void setPageLifecycleDelegate(AboutActivity instance, ET2PageLifecycleDelegate eT2PageLifecycleDelegate) {
        instance.pageLifecycleDelegate = eT2PageLifecycleDelegate;
    }

    public static void setAppConfig(AboutActivity instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void setAppThemeManager(AboutActivity instance, AppThemeManager appThemeManager) {
        instance.appThemeManager = appThemeManager;
    }
}
