/*
 * Stand-in for the Localytics analytics SDK (no registry serves it), which the v1 app calls: no
 * analytics server can be had, so events, dimensions and profile attributes go nowhere.
 */
package com.localytics.android;

import android.app.Application;

import java.util.Map;

public final class Localytics {
    private Localytics() {
    }

    public static void autoIntegrate(Application application, String appKey) {
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
    }

    public static void setCustomDimension(int dimension, String value) {
    }

    public static void setProfileAttribute(String attributeName, String attributeValue) {
    }
}
