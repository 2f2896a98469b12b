/*
 * Describes a GraphQL query without variables that fetches the current commenter's agreement
 * status as two flags, shouldPrompt and hasCommentedBefore. With no variables, serializeVariables
 * writes nothing. All instances are interchangeable: equals accepts any instance of the class, and
 * hashCode returns the class's hash so the two agree. adapter() decodes the reply into Data, whose
 * status object may be null.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.GetCommenterAgreementStatusQuery_ResponseAdapter

class GetCommenterAgreementStatusQuery : Query<GetCommenterAgreementStatusQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Root field "data" typed by the schema's Query type, with no selections attached; decoding of
     * the nested fields is left to the response adapter.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(

        name = "data",

        type = com.peltador.android.comments.data.type.Query.type

    )

    .selections(selections = emptyList())

    .build()


    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            isLenient: Boolean) {
        // There is no variable here
    }

    override fun adapter(): ObjectAdapter<Data> {
        return ObjectAdapter(GetCommenterAgreementStatusQuery_ResponseAdapter.Data, false)
    }

    /**
     * Identity or any other GetCommenterAgreementStatusQuery counts as equal, since the query
     * carries no fields to compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is GetCommenterAgreementStatusQuery
        }
        return true
    }

    override fun hashCode(): Int {
        return GetCommenterAgreementStatusQuery::class.hashCode()
    }

    /**
     * communityCommenterAgreement is nullable, so a reply without a status object still decodes
     * and callers must check for null.
     */
    data class Data(
        val communityCommenterAgreement: GetCommenterAgreementStatusQuery.CommunityCommenterAgreement?
    ) : Query.Data

    /**
     * Both flags are non-null, so any status object that is present always carries a value for
     * each.
     */
    data class CommunityCommenterAgreement(
        val shouldPrompt: Boolean,
        val hasCommentedBefore: Boolean
    )

    companion object {
        const val OPERATION_ID: String =
            "4e2fbb4d32845855e814761247c4313a178f450ef0db97d29775daf98e9296b5"

        const val OPERATION_DOCUMENT: String =
                "query GetCommenterAgreementStatus { communityCommenterAgreement { shouldPrompt hasCommentedBefore } }"

        const val OPERATION_NAME: String = "GetCommenterAgreementStatus"
    }
}
