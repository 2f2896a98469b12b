/*
 * Exposes a push messaging helper and an analytics manager through getters. Both are public fields
 * that the inject call in the constructor is expected to fill. Construction must therefore finish
 * injection before either getter is used. A getter that finds its field still null goes to the
 * not-initialized path instead of returning a value.
 */
package com.peltador.crosswordlib.push;

import android.content.Context;

import com.peltador.analytics.AnalyticsManager;

import unnamed.Intrinsics;
import unnamed.PushMessagingHelper;
import unnamed.PushReceiverBridgeEntryPoint;
import unnamed.ky;

public final class PushReceiverBridge {
    public PushMessagingHelper pushMessagingHelper;
    public AnalyticsManager analyticsManager;

    public PushReceiverBridge(Context context) {
        Intrinsics.e(context, "context");
        // The application context is passed, not the caller's context, so injection is tied to the
        // application rather than to whatever component built this bridge.
        ky.a(context.getApplicationContext(), PushReceiverBridgeEntryPoint.class).inject(this);
    }

    public final AnalyticsManager getAnalyticsManager() {
        AnalyticsManager analyticsManager = this.analyticsManager;
        if (analyticsManager != null) {
            return analyticsManager;
        }
        // Throws: the field has not been injected yet.
        Intrinsics.r("analyticsManager");
        // Only reached if the call above returns, in which case the getter yields null.
        return null;
    }

    public final PushMessagingHelper getPushMessagingHelper() {
        PushMessagingHelper pushMessagingHelper = this.pushMessagingHelper;
        if (pushMessagingHelper != null) {
            return pushMessagingHelper;
        }
        // Throws: the field has not been injected yet.
        Intrinsics.r("pushMessagingHelper");
        return null;
    }
}
