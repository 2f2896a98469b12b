/*
 * Creates a DefaultAgentProvider from the given preferences and the configuration's agentFlag and
 * agentFunction; configuration is null-checked via getClass, while preferences pass through
 * unchecked.
 */
package com.peltador.android.eventtracker.di;

import android.content.SharedPreferences;

import com.peltador.android.eventtracker.EventTracker;
import com.peltador.android.eventtracker.agent.DefaultAgentProvider;

import dagger.internal.Provider;

public abstract class EventCreationModule_ProvideAgentProviderFactory implements Provider {
    public static DefaultAgentProvider provideAgentProvider(SharedPreferences sharedPreferences, EventTracker.Configuration configuration) {
        configuration.getClass();
        return new DefaultAgentProvider(sharedPreferences, configuration.agentFlag, configuration.agentFunction);
    }
}
