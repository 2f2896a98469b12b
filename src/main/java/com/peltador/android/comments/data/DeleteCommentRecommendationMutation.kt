/*
 * Describes the GraphQL mutation that removes a recommendation from a comment, with a
 * DeleteCommentRecommendationInput as its only variable. serializeVariables writes that input
 * under "input", and the operation is sent as OPERATION_DOCUMENT or identified by OPERATION_ID.
 * adapter() decodes the reply into Data. Its shape matches the create-recommendation reply: a
 * possibly-null recommendation carrying its id and the affected comment, read through the
 * graphqlComment fragment.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.DeleteCommentRecommendationMutation_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.type.DeleteCommentRecommendationInput
import com.peltador.android.comments.data.type.adapter.DeleteCommentRecommendationInput_InputAdapter

class DeleteCommentRecommendationMutation(
    val input: DeleteCommentRecommendationInput
) : Mutation<DeleteCommentRecommendationMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Root field "data" typed by the schema's Mutation type, with no selections attached; nested
     * fields are decoded by the response adapter from adapter().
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
        // The key must come before the value so toJson writes the input object as the value of
        // "input"; the adapter's buffering flag is false.
        writer.name("input")
        ObjectAdapter(DeleteCommentRecommendationInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(DeleteCommentRecommendationMutation_ResponseAdapter.Data, false)
    }

    /**
     * After the identity check, equality needs the same class and equal inputs, comparing every
     * input field, not just the comment id.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DeleteCommentRecommendationMutation) {
                return input == other.input
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        return "DeleteCommentRecommendationMutation(input=$input)"
    }

    /**
     * The hash uses only input.commentID, so mutations on the same comment with other input fields
     * differing collide in hash but are told apart by equals.
     */
    override fun hashCode(): Int {
        return input.commentID.hashCode()
    }

    data class Data(
        val deleteCommentRecommendation: DeleteCommentRecommendationMutation.DeleteCommentRecommendation
    ) : Mutation.Data

    /**
     * commentRecommendation is nullable, so a reply whose payload has no recommendation still
     * decodes; callers must check for null before reading the id or comment.
     */
    data class DeleteCommentRecommendation(
        val commentRecommendation: DeleteCommentRecommendationMutation.CommentRecommendation?
    )

    /**
     * The id belongs to the recommendation itself; comment is non-null inside any recommendation
     * that is present.
     */
    data class CommentRecommendation(
        val id: String,
        val comment: DeleteCommentRecommendationMutation.Comment
    )

    /**
     * __typename is stored alongside the fragment because the document selects it before spreading
     * graphqlComment.
     */
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    companion object {
        const val OPERATION_ID: String =
            "1d4c0cc7f9575dd71ebb368b663f290a5c9004f1ab38eeda78d2f20f1eb33d3a"

        const val OPERATION_DOCUMENT: String =
                "mutation DeleteCommentRecommendation(\$input: DeleteCommentRecommendationInput!) { deleteCommentRecommendation(input: \$input) { commentRecommendation { id comment { __typename ...graphqlComment } } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

        const val OPERATION_NAME: String = "DeleteCommentRecommendation"
    }
}
