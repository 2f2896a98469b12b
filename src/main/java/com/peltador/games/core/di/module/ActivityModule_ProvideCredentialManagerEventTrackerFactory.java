/*
 * Creates a new CredentialManagerEventTrackerImpl on every call, constructed with the given
 * analytics event sink.
 */
package com.peltador.games.core.di.module;

import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.client.CredentialManagerEventTrackerImpl;

import dagger.internal.Provider;

public abstract class ActivityModule_ProvideCredentialManagerEventTrackerFactory implements Provider {
    public static CredentialManagerEventTrackerImpl provideCredentialManagerEventTracker(ActivityModule module,
            AnalyticsEventSink analyticsEventSink) {
        return new CredentialManagerEventTrackerImpl(analyticsEventSink);
    }
}
