/*
 * Supplies the event-tracker user generator for injection: after null-checking the module and both
 * providers, it builds an EventTrackerUserGeneratorImpl from the Subauth data provider and the RUM
 * session id provider, throwing NullPointerException on any null argument.
 */
package com.peltador.games.integrations.et2.di;

import com.peltador.games.common.RumSessionIdProvider;
import com.peltador.games.integrations.et2.client.EventTrackerUserGeneratorImpl;
import com.peltador.games.integrations.et2.provider.SubauthET2DataProvider;

import dagger.internal.Provider;

public abstract class ET2Module_ProvideEventTrackerUserProviderFactory implements Provider {
    public static EventTrackerUserGeneratorImpl provideEventTrackerUser(ET2Module eT2Module, SubauthET2DataProvider subauthET2DataProvider, RumSessionIdProvider rumSessionIdProvider) {
        eT2Module.getClass();
        subauthET2DataProvider.getClass();
        rumSessionIdProvider.getClass();
        return new EventTrackerUserGeneratorImpl(subauthET2DataProvider, rumSessionIdProvider);
    }
}
