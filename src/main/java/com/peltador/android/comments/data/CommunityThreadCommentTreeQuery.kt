/*
 * Describes the CommunityThreadCommentTree query, which loads the comments of one thread and, on
 * request, a few further comments. The caller builds a CommunityThreadCommentsInput and a
 * withMoreComments flag, and serializeVariables writes both. In the document, an @include
 * directive uses the flag to decide whether the server returns moreComments at all. The response
 * adapter maps the reply into Data, where each comment in both lists wraps the GraphqlComment
 * fragment.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.PresentAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.CommunityThreadCommentTreeQuery_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.type.CommunityThreadCommentsInput
import com.peltador.android.comments.data.type.adapter.CommunityThreadCommentsInput_InputAdapter

/**
 * withMoreComments has type Optional.Present, so the flag is always sent and the document's
 * default of false never takes effect through this class.
 */
data class CommunityThreadCommentTreeQuery(
    val input: CommunityThreadCommentsInput,
    val withMoreComments: Optional.Present<Boolean>
) : Query<CommunityThreadCommentTreeQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = com.peltador.android.comments.data.type.Query.type

    )

    .selections(selections = emptyList())

    .build()


    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("input")
        // The input is written as one nested JSON object by
        // CommunityThreadCommentsInput_InputAdapter, under the input variable the document
        // declares as non-null.
        ObjectAdapter(CommunityThreadCommentsInput_InputAdapter, false).toJson(writer, customScalarAdapters,
                input)
        writer.name("withMoreComments")
        // PresentAdapter unwraps the Present value and writes the Boolean. For example,
        // Optional.Present(false) writes false, which removes moreComments from the reply.
        PresentAdapter(BooleanAdapter).toJson(writer, customScalarAdapters, withMoreComments)
    }

    override fun adapter(): ObjectAdapter<CommunityThreadCommentTreeQuery.Data>
        = ObjectAdapter(CommunityThreadCommentTreeQuery_ResponseAdapter.Data, false)

    public companion object {
        public const val OPERATION_ID: kotlin.String =
            "5cd40c6cdf8377c3aeca35c15aa5ca007bf444cc006de8f5a7c9903011b3743a"

        public const val OPERATION_NAME: kotlin.String = "CommunityThreadCommentTree"

        // The moreComments field requests a fixed count of 3, which no variable can change. Both
        // selections spread the same graphqlComment fragment.
        public val OPERATION_DOCUMENT: kotlin.String =
            "query CommunityThreadCommentTree(${'$'}input: CommunityThreadCommentsInput!, ${'$'}withMoreComments: Boolean! = false ) { communityThreadCommentTree(input: ${'$'}input) { comments { __typename ...graphqlComment } moreComments(count: 3) @include(if: ${'$'}withMoreComments) { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
    }

    data class Data(
        val communityThreadCommentTree: CommunityThreadCommentTree?
    ) : Query.Data

    data class CommunityThreadCommentTree(
        val comments: ArrayList<Comment>,
        val moreComments: List<MoreComment>?
    )

    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    data class MoreComment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )
}
