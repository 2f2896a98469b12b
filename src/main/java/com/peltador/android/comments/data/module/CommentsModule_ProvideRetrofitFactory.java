/*
 * Builds the Retrofit instance for the comments module from a URLProvider and an OkHttpClient,
 * each taken from its provider on every get(). Both go to provideRetrofit on
 * CommentsModule.module, and the result passes through Preconditions.e. Several factories in this
 * package take a Provider of Retrofit, so this is the type they consume.
 */
package com.peltador.android.comments.data.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private Provider<URLProvider> urlProviderProvider;
    private Provider<OkHttpClient> okHttpClientProvider;

    public CommentsModule_ProvideRetrofitFactory(Provider<URLProvider> urlProviderProvider,
                                                 Provider<OkHttpClient> okHttpClientProvider) {
        this.urlProviderProvider = urlProviderProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // The URL provider is queried before the client because arguments are evaluated left to
        // right, and neither provider is touched at construction.
        return proxyProvideRetrofit(urlProviderProvider.get(), okHttpClientProvider.get());
    }

    /**
     * Proxies {@link CommentsModule#provideRetrofit(URLProvider, OkHttpClient)}.
     */
    public static Retrofit proxyProvideRetrofit(URLProvider urlProvider, OkHttpClient client) {
        return Preconditions.e(CommentsModule.module.provideRetrofit(urlProvider, client));
    }
}
