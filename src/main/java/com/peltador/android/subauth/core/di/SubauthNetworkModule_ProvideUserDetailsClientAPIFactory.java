/*
 * Wires UserDetailsClientAPIImpl to the subauth Apollo client, a UserDetailsParser, the network
 * status and the listener manager.
 */
package com.peltador.android.subauth.core.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.subauth.core.api.listeners.SubauthListenerManager;
import com.peltador.android.subauth.core.auth.network.UserDetailsClientAPIImpl;
import com.peltador.android.subauth.core.auth.network.response.UserDetailsParser;
import com.peltador.android.subauth.core.util.SubauthNetworkStatus;

import dagger.internal.Provider;

public abstract class SubauthNetworkModule_ProvideUserDetailsClientAPIFactory implements Provider {
    public static UserDetailsClientAPIImpl provideUserDetailsClientAPI(final SubauthNetworkModule instance, final ApolloClient apolloClient, final UserDetailsParser userDetailsParser, final SubauthNetworkStatus subauthNetworkStatus, final SubauthListenerManager subauthListenerManager) {
        // The constructor wants the network status before the parser, so the arguments are
        // reordered from this method's parameter list.
        return new UserDetailsClientAPIImpl(apolloClient, subauthNetworkStatus, userDetailsParser, subauthListenerManager);
    }
}
