/*
 * Gives Hilt three factories, each a lambda that builds a new picks or replies paging source from
 * an asset id, a comment id and a reversed flag. The injected dispatcher and fetcher are captured
 * when the factory is made and shared by every source that factory creates.
 */
package com.peltador.android.comments.data.module

import com.peltador.android.comments.data.graphql.CommentsFetcher
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSource
import com.peltador.android.comments.data.remote.getreaderspicks.GetReadersPicksCommentsPagingSourceFactory
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSource
import com.peltador.android.comments.data.remote.getreporterreplies.GetReportersRepliesPagingSourceFactory
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSource
import com.peltador.android.comments.data.remote.nytpickscomments.GetNYTPicksCommentsPagingSourceFactory
import com.peltador.android.internal.common.coroutines.IoDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The picks tabs' paging sources, each built per asset on the IO dispatcher over the comments
 * fetcher.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommentsPagingModule {

    /**
     * Not scoped, so each injection site gets its own factory. Each call builds a fresh source, as
     * a Pager needs when it asks for a new source after invalidation.
     */
    @Provides
    fun provideReadersPicksPagingSourceFactory(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        fetcher: CommentsFetcher
    ) = GetReadersPicksCommentsPagingSourceFactory { assetId, commentId, reversed ->
        GetReadersPicksCommentsPagingSource(dispatcher, fetcher, assetId, commentId, reversed)
    }

    /**
     * Same wiring as the readers' picks factory, producing reporter-replies sources.
     */
    @Provides
    fun provideReportersRepliesPagingSourceFactory(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        fetcher: CommentsFetcher
    ) = GetReportersRepliesPagingSourceFactory { assetId, commentId, reversed ->
        GetReportersRepliesPagingSource(dispatcher, fetcher, assetId, commentId, reversed)
    }

    /**
     * Same wiring again, producing sources for the NYT picks tab.
     */
    @Provides
    fun provideNYTPicksPagingSourceFactory(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        fetcher: CommentsFetcher
    ) = GetNYTPicksCommentsPagingSourceFactory { assetId, commentId, reversed ->
        GetNYTPicksCommentsPagingSource(dispatcher, fetcher, assetId, commentId, reversed)
    }
}
