/*
 * Creates the UserDetailsParser with the SubauthListenerManager it reports to; this parser type is
 * what the user details client provider takes.
 */
package com.peltador.android.subauth.core.di;

import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.auth.network.response.UserDetailsParser;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideUserDetailsParserFactory implements Provider {
    public static UserDetailsParser provideUserDetailsParser(final SubauthNetworkModule instance, final SubauthListenerManager subauthListenerManager) {
        return new UserDetailsParser(subauthListenerManager);
    }
}
