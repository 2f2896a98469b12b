package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

/**
 * All three filters are required as Present values.
 */
data class CommunityThreadCommentsInput(
    val commentID: Optional.Present<*>,
    val repliesOnly: Optional.Present<*>,
    val nytRepliesView: Optional.Present<*>
)
