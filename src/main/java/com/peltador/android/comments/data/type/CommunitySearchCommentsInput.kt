/*
 * Search request with a URI and term; the three options must be Optional.Present, though each may
 * wrap null.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

data class CommunitySearchCommentsInput(
    val uri: String,
    val term: String,
    val includeReplies: Optional.Present<Boolean?>,
    val asc: Optional.Present<Boolean?>,
    val orderBy: Optional.Present<CommunitySearchCommentsInputOrderBy?>
)
