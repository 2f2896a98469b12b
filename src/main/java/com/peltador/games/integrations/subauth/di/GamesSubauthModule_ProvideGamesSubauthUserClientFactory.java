/*
 * Builds a GamesSubauthUserClientImpl from eight collaborators and passes them to its constructor
 * in the same order they arrive after the module argument. Seven of the nine arguments are
 * null-checked first.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.android.eventtracker.pagetracker.scope.ET2SimpleScope;
import com.peltador.games.integrations.analytics.base.AnalyticsEventSink;
import com.peltador.games.integrations.subauth.client.GamesSubauthUserClientImpl;
import com.peltador.games.integrations.subauth.client.api.GamesSubauthPurchaseClient;
import com.peltador.games.integrations.subauth.library.api.SubauthClient;
import com.peltador.games.integrations.subauth.provider.LireEmailSupportRequestProvider;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class GamesSubauthModule_ProvideGamesSubauthUserClientFactory implements Provider {

    public static GamesSubauthUserClientImpl provideGamesSubauthUserClient(
            GamesSubauthModule instance, GamesSubauthPurchaseClient gamesSubauthPurchaseClient,
            SubauthClient subauthClient, AnalyticsEventSink subauthEventSink,
            LireEmailSupportRequestProvider subauthEmailSupportRequest, ET2SimpleScope eT2SimpleScope,
            DefaultIoScheduler coroutineDispatcher, DefaultScheduler dispatcher,
            CoroutineScope applicationScope) {
        // Each getClass call throws NullPointerException on null, which stops the call before
        // construction. coroutineDispatcher and dispatcher are not checked and reach the
        // constructor as passed.
        instance.getClass();
        gamesSubauthPurchaseClient.getClass();
        subauthClient.getClass();
        subauthEventSink.getClass();
        subauthEmailSupportRequest.getClass();
        eT2SimpleScope.getClass();
        applicationScope.getClass();
        // The module instance is not forwarded; it appears only in the null check above.
        return new GamesSubauthUserClientImpl(gamesSubauthPurchaseClient, subauthClient, subauthEventSink,
                subauthEmailSupportRequest, eT2SimpleScope, coroutineDispatcher, dispatcher, applicationScope);
    }
}
