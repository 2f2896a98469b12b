/*
 * Thread-comment selector whose three fields must be Optional.Present, each possibly wrapping
 * null.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

data class CommunityThreadCommentsInput(
    val commentID: Optional.Present<String?>,
    val repliesOnly: Optional.Present<Boolean?>,
    val nytRepliesView: Optional.Present<Boolean?>
)
