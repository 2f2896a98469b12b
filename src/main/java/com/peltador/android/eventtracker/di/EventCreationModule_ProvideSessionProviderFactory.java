/*
 * Chooses the session provider from configuration. With crossAppSession set, it builds a
 * CrossAppSessionProvider over a shared key-value store named session covering
 * configuration.commonValueKeys; otherwise it builds a DefaultSessionProvider over the app's own
 * preferences. Both receive the session timeout converted to milliseconds, e.g. 30 with
 * TimeUnit.MINUTES gives 1800000.
 */
package com.peltador.android.eventtracker.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.session.CrossAppSessionProvider;
import com.peltador.android.eventtracker.session.DefaultSessionProvider;
import com.peltador.android.eventtracker.session.SessionProvider;
import com.peltador.android.sharedkeyvalue.SharedKeyValueStore;
import com.peltador.android.sharedkeyvalue.internal.DefaultCrossAppKeyValueStore;

import dagger.internal.Provider;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;

public abstract class EventCreationModule_ProvideSessionProviderFactory implements Provider {
    public static SessionProvider provideSessionProvider(Application context, SharedPreferences sharedPreferences, EventTracker.Configuration configuration) {
        context.getClass();
        configuration.getClass();
        long sessionTimeout = configuration.sessionTimeout;
        boolean crossAppSession = configuration.crossAppSession;
        TimeUnit timeUnit = configuration.sessionTimeoutUnit;
        // The preferences argument is used only in the per-app branch below; getRemoteValue is
        // passed to the cross-app provider without a null check.
        if (crossAppSession) {
            long sessionTimeoutMilliseconds = timeUnit.toMillis(sessionTimeout);
            List<String> commonValueKeys = configuration.commonValueKeys;
            Function2 getRemoteValue = configuration.getRemoteValue;
            // commonValueKeys is null-checked before the store is created, so a cross-app
            // configuration without keys throws NullPointerException here.
            commonValueKeys.getClass();
            DefaultCrossAppKeyValueStore store = SharedKeyValueStore.create$default(8, context, "session", commonValueKeys);
            return new CrossAppSessionProvider(context, sessionTimeoutMilliseconds, store, getRemoteValue);
        }
        long sessionTimeoutMilliseconds2 = timeUnit.toMillis(sessionTimeout);
        return new DefaultSessionProvider(sharedPreferences, sessionTimeoutMilliseconds2);
    }
}
