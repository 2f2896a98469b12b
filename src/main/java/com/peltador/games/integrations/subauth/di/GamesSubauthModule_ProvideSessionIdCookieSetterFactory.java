/*
 * Returns a Function2 built as GamesSubauthModule$provideSessionIdCookieSetter$1 over the given
 * SubauthUserClient, after null-checking both the module and the client.
 */
package com.peltador.games.integrations.subauth.di;

import com.peltador.games.integrations.subauth.library.api.SubauthUserClient;

import dagger.internal.Provider;

import kotlin.jvm.functions.Function2;

public abstract class GamesSubauthModule_ProvideSessionIdCookieSetterFactory implements Provider {
    public static Function2 provideSessionIdCookieSetter(
            GamesSubauthModule instance, SubauthUserClient subauthUserClient) {
        instance.getClass();
        subauthUserClient.getClass();
        return new GamesSubauthModule$provideSessionIdCookieSetter$1(subauthUserClient, null);
    }
}
