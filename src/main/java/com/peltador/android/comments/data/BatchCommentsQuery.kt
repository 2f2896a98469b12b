/*
 * Describes the BatchComments GraphQL query for the Apollo client, which fetches several comments
 * by id in one request. The caller supplies the ids, serializeVariables writes them as the ids
 * variable, and the request carries OPERATION_DOCUMENT or the fixed OPERATION_ID. The
 * ObjectAdapter returned by adapter() reads the reply into Data. Each entry in Data's list wraps
 * the GraphqlComment fragment, so these comments have the same fields as those from the thread
 * query.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ListAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.BatchCommentsQuery_ResponseAdapter
import com.peltador.android.comments.data.fragment.GraphqlComment

data class BatchCommentsQuery(
    val ids: ArrayList<String>
) : Query<BatchCommentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    /**
     * The root field is named data, typed with the schema's Query type and built with an empty
     * selection list; the response fields are read through the adapter, not through this field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = com.peltador.android.comments.data.type.Query.type

    )

    .selections(selections = emptyList())

    .build()


    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * withDefaultValues is not read, so the output is the same whichever value the caller passes.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("ids")
        // Each element is written as a JSON string, and the list property is non-null with
        // non-null elements, matching [ID!]! in the document; an empty list is written as [].
        ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, ids)
    }

    override fun adapter(): ObjectAdapter<BatchCommentsQuery.Data> =
        ObjectAdapter(BatchCommentsQuery_ResponseAdapter.Data, false)

    public companion object {
        public const val OPERATION_ID: kotlin.String =
            "a730678c793cbf8352f65a73b4f0d5ed25485ca176a9facb2830f76d07d396e6"

        public const val OPERATION_NAME: kotlin.String = "BatchComments"

        public val OPERATION_DOCUMENT: kotlin.String =
            "query BatchComments(${'$'}ids: [ID!]!) { communityBatchComments(ids: ${'$'}ids) { __typename ...graphqlComment } }  fragment graphqlComment on CommunityComment { __typename id text replyToID replyCount replyIDs recommendedCount author { avatarColor { dark light } threadLineColor { dark light } avatarURL id isReporter location name title } timesPick reporterReply acceptedAt threadDepth visible { ALL NYT_REPLIES } }"
    }

    /**
     * communityBatchComments is nullable, so a reply whose field is null gives Data with a null
     * list rather than an empty one.
     */
    data class Data(
        val communityBatchComments: List<CommunityBatchComment>?
    ) : Query.Data

    data class CommunityBatchComment(
        val __typename: String,
        val graphqlComment: GraphqlComment
    )
}
