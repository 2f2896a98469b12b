package com.peltador.android.comments.data.remote.getallcomments

import androidx.paging.PagingSource
import com.peltador.android.comments.data.graphql.PageResult

/**
 * Maps a page fetch [Result] to [PagingSource.LoadResult], setting nextKey from cursor or null.
 */
internal fun Result<PageResult>.toLoadResult(
    params: PagingSource.LoadParams<String>
): PagingSource.LoadResult<String, Comment> = fold(
    onSuccess = { result ->
        val currentCursor = params.key
        val nextCursor = result.nextPageCursor
        val reachedEnd = result.comments.size < params.loadSize
        val nextKey = when {
            (currentCursor == nextCursor || reachedEnd) -> null
            else -> nextCursor
        }
        PagingSource.LoadResult.Page(
            data = result.comments,
            prevKey = null,
            nextKey = nextKey
        )
    },
    onFailure = { error -> PagingSource.LoadResult.Error(error) }
)
