package com.peltador.games.integrations.analytics.appsflyer.di.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation for the AppsFlyer Developer ID.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AppsFlyerDevId {
}
