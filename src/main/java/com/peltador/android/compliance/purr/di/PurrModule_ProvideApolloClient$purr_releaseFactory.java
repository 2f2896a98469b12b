/*
 * Builds the Apollo GraphQL client for Purr from seven inputs: the GraphQL config, a headers
 * holder, a set of operations opted into conditional GET, the custom scalar adapters, an OkHttp
 * cookie interceptor, a header interceptor and a mock GraphQL interceptor. get() resolves each
 * input from its provider and hands them, with the module, to provideApolloClient$purr_release.
 * That method calls the module's apolloClient and passes the result through Preconditions.d. The
 * component's initialize() builds this factory through create(), and the factory itself stores no
 * client.
 */
package com.peltador.android.compliance.purr.di;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.CustomTypeAdapter;
import com.apollographql.apollo.api.ScalarType;
import com.peltador.android.compliance.purr.network.headers.HeaderInterceptor;
import com.peltador.android.compliance.purr.network.mock.MockPurrGraphQLInterceptor;
import com.peltador.android.internal.graphql.GraphQLHeadersHolder;
import com.peltador.android.internal.graphql.config.GraphQLConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurrModule_ProvideApolloClient$purr_releaseFactory implements Factory<ApolloClient> {
  private final PurrModule module;

  private final Provider<GraphQLConfig> graphQlConfigProvider;

  private final Provider<GraphQLHeadersHolder> headersHolderProvider;

  // Raw Set type; the resolved value reaches apolloClient unchanged.
  private final Provider<Set> optInToConditionalGETOperationsProvider;

  private final Provider<Map<ScalarType, CustomTypeAdapter<?>>> customTypeAdaptersProvider;

  // Typed as a plain OkHttp Interceptor, while the header and mock interceptors have their own
  // classes.
  private final Provider<Interceptor> cookieInterceptorProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<MockPurrGraphQLInterceptor> mockPurrGraphQLInterceptorProvider;

  public PurrModule_ProvideApolloClient$purr_releaseFactory(PurrModule module,
      Provider<GraphQLConfig> graphQlConfigProvider,
      Provider<GraphQLHeadersHolder> headersHolderProvider,
      Provider<Set> optInToConditionalGETOperationsProvider,
      Provider<Map<ScalarType, CustomTypeAdapter<?>>> customTypeAdaptersProvider,
      Provider<Interceptor> cookieInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<MockPurrGraphQLInterceptor> mockPurrGraphQLInterceptorProvider) {
    this.module = module;
    this.graphQlConfigProvider = graphQlConfigProvider;
    this.headersHolderProvider = headersHolderProvider;
    this.optInToConditionalGETOperationsProvider = optInToConditionalGETOperationsProvider;
    this.customTypeAdaptersProvider = customTypeAdaptersProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.mockPurrGraphQLInterceptorProvider = mockPurrGraphQLInterceptorProvider;
  }

  @Override
  public ApolloClient get() {
    // Arguments resolve left to right, config first and mock interceptor last, on every get(); in
    // the component, each provider passed in was assigned by initialize() before this factory was
    // created.
    return provideApolloClient$purr_release(module, graphQlConfigProvider.get(), headersHolderProvider.get(), optInToConditionalGETOperationsProvider.get(), customTypeAdaptersProvider.get(), cookieInterceptorProvider.get(), headerInterceptorProvider.get(), mockPurrGraphQLInterceptorProvider.get());
  }

  // Does the same as the constructor; the component wires the factory through this method.
  public static PurrModule_ProvideApolloClient$purr_releaseFactory create(PurrModule module,
      Provider<GraphQLConfig> graphQlConfigProvider,
      Provider<GraphQLHeadersHolder> headersHolderProvider,
      Provider<Set> optInToConditionalGETOperationsProvider,
      Provider<Map<ScalarType, CustomTypeAdapter<?>>> customTypeAdaptersProvider,
      Provider<Interceptor> cookieInterceptorProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<MockPurrGraphQLInterceptor> mockPurrGraphQLInterceptorProvider) {
    return new PurrModule_ProvideApolloClient$purr_releaseFactory(module, graphQlConfigProvider, headersHolderProvider, optInToConditionalGETOperationsProvider, customTypeAdaptersProvider, cookieInterceptorProvider, headerInterceptorProvider, mockPurrGraphQLInterceptorProvider);
  }

  public static ApolloClient provideApolloClient$purr_release(PurrModule instance,
      GraphQLConfig graphQLConfig, GraphQLHeadersHolder graphQLHeadersHolder,
      Set optInToConditionalGETOperations,
      Map<ScalarType, CustomTypeAdapter<?>> customTypeAdapters, Interceptor cookieInterceptor,
      HeaderInterceptor headerInterceptor, MockPurrGraphQLInterceptor mockPurrGraphQLInterceptor) {
    // customTypeAdapters is cast to a raw Map before it reaches the module, and the class-level
    // unchecked and rawtypes suppression keeps that warning-free.
    return Preconditions.d(instance.apolloClient(graphQLConfig, graphQLHeadersHolder, optInToConditionalGETOperations, (Map) customTypeAdapters, cookieInterceptor, headerInterceptor, mockPurrGraphQLInterceptor));
  }
}
