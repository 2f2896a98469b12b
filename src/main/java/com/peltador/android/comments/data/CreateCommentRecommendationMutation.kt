/*
 * Describes the GraphQL mutation that adds a recommendation to a comment, with a
 * CreateCommentRecommendationInput as its only variable. serializeVariables writes that input
 * under "input". The operation is sent as OPERATION_DOCUMENT or identified by OPERATION_ID.
 * adapter() decodes the reply into Data, which nests a possibly-null recommendation made of its id
 * and the recommended comment. That comment is read through the shared graphqlComment fragment.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.CreateCommentRecommendationMutation_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.type.CreateCommentRecommendationInput
import com.peltador.android.comments.data.type.adapter.CreateCommentRecommendationInput_InputAdapter

class CreateCommentRecommendationMutation(
    val input: CreateCommentRecommendationInput
) : Mutation<CreateCommentRecommendationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Root field "data" typed by the schema's Mutation type, with no selections listed; the nested
     * reply shape is handled by the adapter from adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = com.peltador.android.comments.data.type.Mutation.type

    )

    .selections(selections = emptyList())

    .build()


    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            isLenient: Boolean) {
        // The key is written first so the object emitted by toJson becomes the value of "input";
        // the adapter is built with buffering set to false.
        writer.name("input")
        ObjectAdapter(CreateCommentRecommendationInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(CreateCommentRecommendationMutation_ResponseAdapter.Data, false)
    }

    /**
     * Equality compares the whole input, unlike hashCode below, which looks only at its commentID.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CreateCommentRecommendationMutation) {
                return input == other.input
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        return "CreateCommentRecommendationMutation(input=$input)"
    }

    /**
     * Only input.commentID feeds the hash, so two mutations on the same comment whose other input
     * fields differ share a hash value yet stay unequal under equals. Equal mutations hash alike
     * as long as equal inputs carry the same commentID.
     */
    override fun hashCode(): Int {
        return input.commentID.hashCode()
    }

    /**
     * commentRecommendation is nullable, so callers must handle a reply without a recommendation
     * even though Data.createCommentRecommendation is non-null.
     */
    data class CreateCommentRecommendation(
        val commentRecommendation: CreateCommentRecommendationMutation.CommentRecommendation?
    )

    data class Data(
        val createCommentRecommendation: CreateCommentRecommendationMutation.CreateCommentRecommendation
    ) : Mutation.Data

    /**
     * Holds __typename next to the fragment data because the document requests both on the
     * comment.
     */
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    /**
     * Pairs the recommendation's own id with the recommended comment, which is non-null whenever
     * the recommendation itself is present.
     */
    data class CommentRecommendation(
        val id: String,
        val comment: CreateCommentRecommendationMutation.Comment
    )

    companion object {
        const val OPERATION_ID: String =
            "fcde0f81ee1aad30e5e8165484c8d8e3a0f08e170a7b6a86a731f307c55a80f9"

        const val OPERATION_DOCUMENT: String =
                "mutation CreateCommentRecommendation(\$input: CreateCommentRecommendationInput!) { createCommentRecommendation(input: \$input) { commentRecommendation { id comment { __typename ...graphqlComment } } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

        const val OPERATION_NAME: String = "CreateCommentRecommendation"
    }
}
