/*
 * Assembles the Purr dependency graph and exposes a PurrManager. A Builder collects a PurrModule
 * and a PurrCookieProvider, and build() checks both are present before creating
 * PurrComponentImplImpl, whose initialize() wires one provider field per module binding. Each
 * provider is built from the module plus the providers it depends on: shared preferences feed the
 * headers holder and the store, the Apollo client feeds the Purr client, and the client, store,
 * privacy flow, directive overrider and cookie provider feed the manager. getPurrManager() is the
 * only way out of the graph, reading the last provider in that chain.
 */
package com.peltador.android.compliance.purr.di;

import com.peltador.android.compliance.purr.PurrCookieProvider;
import com.peltador.android.compliance.purr.PurrManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPurrComponentImpl {
  // The only way to get a Builder, because the Builder constructor is private.
  public static Builder newBuilder() {
    return new Builder();
  }

  // Holds the wired providers; only Builder.build() can construct it, through the private
  // constructor below.
  private static final class PurrComponentImplImpl implements PurrComponentImpl {
    private final PurrComponentImplImpl self = this;

    private Provider provideGraphQlConfig$purr_releaseProvider;

    private Provider provideSharedPreferencesProvider;

    private Provider provideGraphQlHeadersHolderProvider;

    private Provider provideOptInToConditionalGETOperations$purr_releaseProvider;

    private Provider provideCustomTypeAdapters$purr_releaseProvider;

    private Provider cookieProvider;

    private Provider provideNYTCookieInterceptor$purr_releaseProvider;

    private Provider provideHeaderInterceptor$purr_releaseProvider;

    private Provider provideMockPurrGraphQLFactory$purr_releaseProvider;

    private Provider provideMockPurrGraphQLInterceptor$purr_releaseProvider;

    private Provider provideApolloClient$purr_releaseProvider;

    private Provider providePurrResponseParser$purr_releaseProvider;

    private Provider provideTCFPurrResponseParser$purr_releaseProvider;

    private Provider providePurrClient$purr_releaseProvider;

    private Provider providePurrStore$purr_releaseProvider;

    private Provider provideLatestPrivacySharedFlow$purr_releaseProvider;

    private Provider providePurrDirectiveOverriderProvider;

    private Provider providePurrManager$purr_releaseProvider;

    /**
     * All wiring happens once, here, so every provider field is set before getPurrManager() can be
     * called.
     */
    private PurrComponentImplImpl(PurrModule purrModuleParam,
        PurrCookieProvider cookieProviderParam) {
      initialize(purrModuleParam, cookieProviderParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurrModule purrModuleParam,
        final PurrCookieProvider cookieProviderParam) {
      // Order matters: each create() call reads the dependency fields at that moment, so a
      // provider must be assigned before any line that passes it on. For example, the headers
      // holder factory receives provideSharedPreferencesProvider, which is set on the line just
      // before it; swapping those two lines would hand that factory null.
      this.provideGraphQlConfig$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideGraphQlConfig$purr_releaseFactory.create(purrModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.b(PurrModule_ProvideSharedPreferencesFactory.create(purrModuleParam));
      this.provideGraphQlHeadersHolderProvider = DoubleCheck.b(PurrModule_ProvideGraphQlHeadersHolderFactory.create(purrModuleParam, provideSharedPreferencesProvider));
      this.provideOptInToConditionalGETOperations$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideOptInToConditionalGETOperations$purr_releaseFactory.create(purrModuleParam));
      this.provideCustomTypeAdapters$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideCustomTypeAdapters$purr_releaseFactory.create(purrModuleParam));
      // The builder-supplied PurrCookieProvider enters the graph here and is shared by the cookie
      // interceptor factory and the PurrManager factory.
      this.cookieProvider = InstanceFactory.a(cookieProviderParam);
      this.provideNYTCookieInterceptor$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideNYTCookieInterceptor$purr_releaseFactory.create(purrModuleParam, cookieProvider));
      this.provideHeaderInterceptor$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideHeaderInterceptor$purr_releaseFactory.create(purrModuleParam));
      this.provideMockPurrGraphQLFactory$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideMockPurrGraphQLFactory$purr_releaseFactory.create(purrModuleParam));
      this.provideMockPurrGraphQLInterceptor$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideMockPurrGraphQLInterceptor$purr_releaseFactory.create(purrModuleParam, provideMockPurrGraphQLFactory$purr_releaseProvider));
      // The Apollo client takes seven providers, all assigned above: config, headers holder,
      // conditional GET opt-in set, custom type adapters, cookie interceptor, header interceptor
      // and mock GraphQL interceptor.
      this.provideApolloClient$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideApolloClient$purr_releaseFactory.create(purrModuleParam, provideGraphQlConfig$purr_releaseProvider, provideGraphQlHeadersHolderProvider, provideOptInToConditionalGETOperations$purr_releaseProvider, provideCustomTypeAdapters$purr_releaseProvider, provideNYTCookieInterceptor$purr_releaseProvider, provideHeaderInterceptor$purr_releaseProvider, provideMockPurrGraphQLInterceptor$purr_releaseProvider));
      this.providePurrResponseParser$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvidePurrResponseParser$purr_releaseFactory.create(purrModuleParam));
      this.provideTCFPurrResponseParser$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideTCFPurrResponseParser$purr_releaseFactory.create(purrModuleParam));
      // The Purr client combines the Apollo client with the two response parsers.
      this.providePurrClient$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvidePurrClient$purr_releaseFactory.create(purrModuleParam, provideApolloClient$purr_releaseProvider, providePurrResponseParser$purr_releaseProvider, provideTCFPurrResponseParser$purr_releaseProvider));
      // Takes the same shared preferences provider as the headers holder.
      this.providePurrStore$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvidePurrStore$purr_releaseFactory.create(purrModuleParam, provideSharedPreferencesProvider));
      this.provideLatestPrivacySharedFlow$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvideLatestPrivacySharedFlow$purr_releaseFactory.create(purrModuleParam));
      this.providePurrDirectiveOverriderProvider = DoubleCheck.b(PurrModule_ProvidePurrDirectiveOverriderFactory.create(purrModuleParam));
      // Assigned last because it depends on the client, store, privacy flow, directive overrider
      // and cookie provider.
      this.providePurrManager$purr_releaseProvider = DoubleCheck.b(PurrModule_ProvidePurrManager$purr_releaseFactory.create(purrModuleParam, providePurrClient$purr_releaseProvider, providePurrStore$purr_releaseProvider, provideLatestPrivacySharedFlow$purr_releaseProvider, providePurrDirectiveOverriderProvider, cookieProvider));
    }

    @Override
    public PurrManager getPurrManager() {
      // The cast is needed because the provider fields are declared raw.
      return (PurrManager) providePurrManager$purr_releaseProvider.get();
    }
  }

  // Collects the two required inputs; each setter returns the builder so calls chain, and calling
  // a setter again replaces the earlier value.
  public static final class Builder {
    private PurrModule purrModule;

    private PurrCookieProvider cookieProvider;

    private Builder() {
    }

    public Builder setModule(PurrModule purrModule) {
      this.purrModule = Preconditions.b(purrModule);
      return this;
    }

    public Builder setCookieProvider(PurrCookieProvider cookieProvider) {
      this.cookieProvider = Preconditions.b(cookieProvider);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if either setter was never called; each
     * successful call builds a separate component with its own newly created providers, sharing
     * only the module and cookie provider.
     */
    public PurrComponentImpl build() {
      Preconditions.checkBuilderRequirement(purrModule, PurrModule.class);
      Preconditions.checkBuilderRequirement(cookieProvider, PurrCookieProvider.class);
      return new PurrComponentImplImpl(purrModule, cookieProvider);
    }
  }
}
