/*
 * Wraps the SubauthClient in a new PerformanceTrackerSubscriberInfoImpl once both the module and
 * the client have been checked for null.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.PerformanceTrackerSubscriberInfoImpl;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;

import dagger.internal.Provider;

public abstract class GamesSubauthModule_ProvidePerformanceTrackerSubscriberInfoFactory implements Provider {
    public static PerformanceTrackerSubscriberInfoImpl providePerformanceTrackerSubscriberInfo(
            GamesSubauthModule instance, SubauthClient subauthClient) {
        // getClass throws NullPointerException on null. Beyond this check the module is unused.
        instance.getClass();
        subauthClient.getClass();
        return new PerformanceTrackerSubscriberInfoImpl(subauthClient);
    }
}
