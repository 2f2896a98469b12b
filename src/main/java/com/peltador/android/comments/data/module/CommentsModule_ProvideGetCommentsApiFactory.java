/*
 * Produces the CommentsApi by taking a Retrofit from its provider on each get() and passing it to
 * provideGetCommentsApi on the shared CommentsModule.module instance. The module method decides
 * how the API is built, and its result goes through Preconditions.e before being returned.
 */
package com.peltador.android.comments.data.module;

import com.peltador.android.comments.data.remote.CommentsApi;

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
public final class CommentsModule_ProvideGetCommentsApiFactory implements Factory<CommentsApi> {
    private Provider<Retrofit> retrofitProvider;

    public CommentsModule_ProvideGetCommentsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommentsApi get() {
        // The Retrofit is resolved only here, at request time, and not when the factory is
        // constructed.
        return proxyProvideGetCommentsApi(retrofitProvider.get());
    }

    /**
     * Proxies {@link CommentsModule#provideGetCommentsApi(Retrofit)}.
     */
    public static CommentsApi proxyProvideGetCommentsApi(Retrofit retrofit) {
        return Preconditions.e(CommentsModule.module.provideGetCommentsApi(retrofit));
    }
}
