/*
 * Describes the GraphQL mutation that posts a new comment, with a CreateCommentInput as its only
 * variable. serializeVariables writes that input under the "input" key. The operation goes out as
 * OPERATION_DOCUMENT or is identified by OPERATION_ID. The adapter from adapter() decodes the
 * reply into Data, whose nested classes follow the selection set down to the shared graphqlComment
 * fragment. Two instances are equal, and hash alike, exactly when their inputs are equal.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.CreateCommentMutation_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.type.CreateCommentInput
import com.peltador.android.comments.data.type.adapter.CreateCommentInput_InputAdapter

class CreateCommentMutation(
    val input: CreateCommentInput
) : Mutation<CreateCommentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root field is named "data" and typed by the schema's Mutation type; no child selections
     * are attached here, so decoding of the nested fields goes through the response adapter
     * returned by adapter().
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
        // The field name has to be written before its value so that toJson emits the input object
        // as the value of "input"; the input adapter is wrapped with its buffering flag set to
        // false.
        writer.name("input")
        ObjectAdapter(CreateCommentInput_InputAdapter, false).toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(CreateCommentMutation_ResponseAdapter.Data, false)
    }

    /**
     * Identity returns true at once; otherwise equality needs the same class and equal inputs,
     * which keeps it consistent with hashCode, built from input alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CreateCommentMutation) {
                return input == other.input
            }
            return false
        }
        return true
    }

    override fun toString(): String {
        return "CreateCommentMutation(input=$input)"
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    /**
     * comment is nullable, so a reply whose createComment payload has no comment still decodes,
     * although Data.createComment itself must be present.
     */
    data class CreateComment(
        val comment: CreateCommentMutation.Comment?
    )

    data class Data(
        val createComment: CreateCommentMutation.CreateComment
    ) : Mutation.Data

    /**
     * __typename sits beside the fragment data because the document selects __typename before
     * spreading graphqlComment on the comment.
     */
    data class Comment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )

    companion object {
        const val OPERATION_ID: String =
            "7e65223d9effbb708f5fc291ae15bc13189b5e3ccf01f5c4dc11a107131f1d18"

        const val OPERATION_DOCUMENT: String =
                "mutation CreateComment(\$input: CreateCommentInput!) { createComment(input: \$input) { comment { __typename ...graphqlComment } } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"

        const val OPERATION_NAME: String = "CreateComment"
    }
}
