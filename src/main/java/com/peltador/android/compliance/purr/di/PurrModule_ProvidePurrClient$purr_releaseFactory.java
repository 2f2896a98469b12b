/*
 * Builds a PurrClient by passing an ApolloClient and two response parsers to PurrModule's
 * purrClient method. The constructor only stores the three Provider fields. Each get() resolves
 * them in argument order (Apollo client, then PurrResponseParser, then TCFPurrResponseParser) and
 * hands the results to the module. Because this happens on every call, a provider that throws
 * makes get() fail before the module is reached.
 */
package com.peltador.android.compliance.purr.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.compliance.purr.network.PurrClient;
import com.peltador.android.compliance.purr.network.parsing.PurrResponseParser;
import com.peltador.android.compliance.purr.network.parsing.TCFPurrResponseParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PurrModule_ProvidePurrClient$purr_releaseFactory implements Factory<PurrClient> {
    private final PurrModule module;

    private final Provider<ApolloClient> apolloClient;

    /**
     * Kept apart from tcfResponseParser because the module's purrClient method takes both parser
     * kinds as separate arguments.
     */
    private final Provider<PurrResponseParser> responseParser;

    private final Provider<TCFPurrResponseParser> tcfResponseParser;

    public PurrModule_ProvidePurrClient$purr_releaseFactory(final PurrModule module,
            final Provider<ApolloClient> apolloClient,
            final Provider<PurrResponseParser> responseParser,
            final Provider<TCFPurrResponseParser> tcfResponseParser) {
        this.module = module;
        this.apolloClient = apolloClient;
        this.responseParser = responseParser;
        this.tcfResponseParser = tcfResponseParser;
    }

    public static PurrModule_ProvidePurrClient$purr_releaseFactory create(final PurrModule module,
            final Provider<ApolloClient> apolloClient,
            final Provider<PurrResponseParser> responseParser,
            final Provider<TCFPurrResponseParser> tcfResponseParser) {
        return new PurrModule_ProvidePurrClient$purr_releaseFactory(module, apolloClient, responseParser, tcfResponseParser);
    }

    /**
     * Lets a caller that already has all three objects skip the providers. get() is this same call
     * with freshly resolved arguments.
     */
    public static PurrClient providePurrClient(final PurrModule module,
            final ApolloClient apolloClient,
            final PurrResponseParser purrResponseParser,
            final TCFPurrResponseParser tcfPurrResponseParser) {
        return Preconditions.d(module.purrClient(apolloClient, purrResponseParser, tcfPurrResponseParser));
    }

    @Override
    public PurrClient get() {
        return providePurrClient(module, apolloClient.get(), responseParser.get(), tcfResponseParser.get());
    }
}
