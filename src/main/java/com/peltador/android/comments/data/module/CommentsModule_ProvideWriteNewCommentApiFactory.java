/*
 * Produces WriteNewCommentApi by pulling a Retrofit from its provider on each get() and handing it
 * to provideWriteNewCommentApi on the shared CommentsModule.module. The returned object passes
 * through Preconditions.e. It has the same shape as the CommentsApi factory and differs only in
 * which module method it calls.
 */
package com.peltador.android.comments.data.module;

import com.peltador.android.comments.data.remote.writenewcomment.newcomment.WriteNewCommentApi;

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
public final class CommentsModule_ProvideWriteNewCommentApiFactory implements Factory<WriteNewCommentApi> {
    private Provider<Retrofit> retrofitProvider;

    public CommentsModule_ProvideWriteNewCommentApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WriteNewCommentApi get() {
        // The Retrofit is resolved here rather than in the constructor, so building the factory
        // does not build a Retrofit.
        return proxyProvideWriteNewCommentApi(retrofitProvider.get());
    }

    /**
     * Proxies {@link CommentsModule#provideWriteNewCommentApi(Retrofit)}.
     */
    public static WriteNewCommentApi proxyProvideWriteNewCommentApi(Retrofit retrofit) {
        return Preconditions.e(CommentsModule.module.provideWriteNewCommentApi(retrofit));
    }
}
