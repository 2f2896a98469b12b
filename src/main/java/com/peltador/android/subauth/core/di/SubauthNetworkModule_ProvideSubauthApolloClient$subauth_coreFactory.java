/*
 * Assembles the subauth GraphQL client through SamizdatApollo$Builder, filling it from the
 * dependency provider, the GraphQL config and the headers holder before building it. The
 * application comes from casting the dependency provider to SubauthDependencyProviderImpl, so any
 * other provider implementation fails here with a ClassCastException. Three OkHttp interceptors
 * are appended in a fixed order: subauth headers, then purr headers, then the mock GraphQL
 * interceptor.
 */
package com.peltador.android.subauth.core.di;

import com.apollographql.apollo.ApolloClient;
import com.peltador.android.internal.graphql.GraphQLHeadersHolder;
import com.peltador.android.internal.graphql.SamizdatApollo$Builder;
import com.peltador.android.internal.graphql.config.GraphQLConfig;
import com.peltador.android.subauth.core.purr.network.headers.PurrHeaderInterceptor;
import com.peltador.android.subauth.core.purr.network.mock.MockSubauthGraphQLInterceptor;

import dagger.internal.Provider;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.Interceptor;

import unnamed.DispatchFunction0;

public abstract class SubauthNetworkModule_ProvideSubauthApolloClient$subauth_coreFactory implements Provider {
    public static ApolloClient provideSubauthApolloClient$subauth_core(final SubauthNetworkModule instance, final SubauthDependencyProvider dependencies,
        final GraphQLConfig subauthGraphQLConfig, final GraphQLHeadersHolder subauthGraphQLHeadersHolder, final Set<String> optInToConditionalGETOperations,
        final Interceptor subauthHeaderInterceptor, final PurrHeaderInterceptor purrHeaderInterceptor,
        final MockSubauthGraphQLInterceptor mockSubauthGraphQLInterceptor) {
        SamizdatApollo$Builder builder = new SamizdatApollo$Builder();
        builder.application = ((SubauthDependencyProviderImpl) dependencies).application;
        builder.serverUrl = subauthGraphQLConfig.serverUrl;
        // The value provider is a DispatchFunction0 built from the code 12 and the dependency
        // provider.
        builder.valueProvider = new DispatchFunction0(12, dependencies);
        builder.optInToConditionalGETOperations = optInToConditionalGETOperations;
        builder.extraHeaders = MapsKt.b();
        // CollectionsKt.plus returns a new list rather than changing the old one, so each result
        // is assigned back to keep the earlier interceptors and append the next.
        builder.interceptors = CollectionsKt.plus(builder.interceptors, subauthHeaderInterceptor);
        builder.interceptors = CollectionsKt.plus(builder.interceptors, purrHeaderInterceptor);
        builder.interceptors = CollectionsKt.plus(builder.interceptors, mockSubauthGraphQLInterceptor);
        builder.headersHolder = subauthGraphQLHeadersHolder;
        builder.callback = subauthGraphQLConfig.callback;
        builder.enabled = true;
        return builder.build();
    }
}
