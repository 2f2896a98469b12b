/*
 * Produces GetCurrentUserApi from two dependencies, a Retrofit and a URLProvider, each pulled from
 * its own provider when get() runs. The values go to provideGetCurrentUserAPI on the shared
 * CommentsModule.module, and the result passes through Preconditions.e before it is returned. The
 * Retrofit type is also the output of CommentsModule_ProvideRetrofitFactory, which itself consumes
 * a URLProvider.
 */
package com.peltador.android.comments.data.module;

import com.peltador.android.comments.data.remote.writenewcomment.getuser.GetCurrentUserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommentsModule_ProvideGetCurrentUserAPIFactory implements Factory<GetCurrentUserApi> {
    private Provider<Retrofit> retrofitProvider;
    private Provider<URLProvider> urlProviderProvider;

    public CommentsModule_ProvideGetCurrentUserAPIFactory(Provider<Retrofit> retrofitProvider,
                                                          Provider<URLProvider> urlProviderProvider) {
        this.retrofitProvider = retrofitProvider;
        this.urlProviderProvider = urlProviderProvider;
    }

    @Override
    public GetCurrentUserApi get() {
        // Java evaluates arguments left to right, so the Retrofit provider is asked before the URL
        // provider, and an exception from the first stops the second from being called.
        return proxyProvideGetCurrentUserAPI(retrofitProvider.get(), urlProviderProvider.get());
    }

    /**
     * Proxies {@link CommentsModule#provideGetCurrentUserAPI(Retrofit, URLProvider)}.
     */
    public static GetCurrentUserApi proxyProvideGetCurrentUserAPI(Retrofit retrofit,
                                                                  URLProvider urlProvider) {
        // Static, so callers that hold both values can build the API without a factory instance.
        return Preconditions.e(CommentsModule.module.provideGetCurrentUserAPI(retrofit, urlProvider));
    }
}
