/*
 * Flags one comment by ID; the label must be Optional.Present, possibly wrapping null.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

data class CreateCommentFlagInput(
    val commentID: String,
    val label: Optional.Present<FlagLabel?>
)
