package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Executable

/**
 * One node of a comment thread: its comment.
 */
data class CommunityThreadNodeFragment(
    val __typename: String,
    val comment: Comment
) : Executable.Data {

    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )
}
