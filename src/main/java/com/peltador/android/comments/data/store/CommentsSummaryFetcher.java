/*
 * Adapts a coroutine summary lookup to RxJava: each fetch wraps the shared data source and the
 * params in FetchCommentsSummaryLambda and runs it through rxSingle.
 */
package com.peltador.android.comments.data.store;

import com.peltador.android.comments.data.remote.getcommentssummary.CommentsSummary;
import com.peltador.android.comments.data.remote.getcommentssummary.GetCommentsSummaryDataSource;
import com.peltador.android.external.store3.base.Fetcher;

import io.reactivex.Single;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxSingleKt;

public final class CommentsSummaryFetcher implements Fetcher<CommentsSummary, CommentsStoreParams> {
    public final GetCommentsSummaryDataSource dataSource;

    public CommentsSummaryFetcher(GetCommentsSummaryDataSource getCommentsSummaryDataSource) {
        this.dataSource = getCommentsSummaryDataSource;
    }

    @Override
    public final Single<CommentsSummary> fetch(CommentsStoreParams params) {
        // Null params throw NullPointerException at once instead of surfacing through the Single.
        params.getClass();
        try {
            FetchCommentsSummaryLambda block = new FetchCommentsSummaryLambda(this.dataSource, params);
            return RxSingleKt.rxSingle(EmptyCoroutineContext.INSTANCE, block);
        } catch (Exception e) {
            return new SingleError<>(Functions.justCallable(e));
        }
    }
}
