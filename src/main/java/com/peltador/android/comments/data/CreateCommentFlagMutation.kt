/*
 * Describes the CreateCommentFlag mutation, which sends one CreateCommentFlagInput and reads back
 * the created flag's id along with the comment id and commenter id it links. serializeVariables
 * writes the input under the input variable, and adapter() parses the reply into Data. Unlike the
 * query classes, rootField is typed with the schema's Mutation type.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.CreateCommentFlagMutation_ResponseAdapter
import com.peltador.android.comments.data.type.CreateCommentFlagInput
import com.peltador.android.comments.data.type.adapter.CreateCommentFlagInput_InputAdapter

data class CreateCommentFlagMutation(
    val input: CreateCommentFlagInput
) : Mutation<CreateCommentFlagMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = com.peltador.android.comments.data.type.Mutation.type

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
        // CreateCommentFlagInput_InputAdapter writes the whole input as one nested JSON object.
        // withDefaultValues is not read.
        ObjectAdapter(CreateCommentFlagInput_InputAdapter, false).toJson(writer, customScalarAdapters,
                input)
    }

    override fun adapter(): ObjectAdapter<CreateCommentFlagMutation.Data>
        = ObjectAdapter(CreateCommentFlagMutation_ResponseAdapter.Data, false)

    public companion object {
        public const val OPERATION_ID: kotlin.String =
            "f5cfc1fe16070f876240f8296f750b7e6c0250a8ea923c67735820042042ed1a"

        public const val OPERATION_NAME: kotlin.String = "CreateCommentFlag"

        public val OPERATION_DOCUMENT: kotlin.String =
            "mutation CreateCommentFlag(${'$'}input: CreateCommentFlagInput!) { createCommentFlag(input: ${'$'}input) { commentFlag { id commentID commenterID } } }"
    }

    /**
     * createCommentFlag is non-null, but its commentFlag may be null, so callers must check it
     * before reading the ids.
     */
    data class Data(
        val createCommentFlag: CreateCommentFlag
    ) : Mutation.Data

    data class CreateCommentFlag(
        val commentFlag: CommentFlag?
    )

    /**
     * All three ids are non-null strings, matching the three fields that OPERATION_DOCUMENT
     * selects on commentFlag.
     */
    data class CommentFlag(
        val id: String,
        val commentID: String,
        val commenterID: String
    )
}
