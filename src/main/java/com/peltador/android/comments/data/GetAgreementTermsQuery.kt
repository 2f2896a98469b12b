/*
 * Describes a GraphQL query without variables that fetches the community agreement terms: a list
 * of body strings, an optional list for returning commenters, and the agreement text. Because the
 * query has no variables, serializeVariables writes nothing. Every instance equals every other and
 * shares one hash taken from the class object. adapter() decodes the reply into Data.
 */
package com.peltador.android.comments.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.peltador.android.comments.data.adapter.GetAgreementTermsQuery_ResponseAdapter

class GetAgreementTermsQuery : Query<GetAgreementTermsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Root field "data" typed by the schema's Query type, with no selections listed; the reply
     * shape is decoded by the adapter from adapter().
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
        return ObjectAdapter(GetAgreementTermsQuery_ResponseAdapter.Data, false)
    }

    /**
     * Any two instances are equal since the query holds no state, and hashCode returns the class's
     * hash so equal instances always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return other is GetAgreementTermsQuery
        }
        return true
    }

    override fun hashCode(): Int {
        return GetAgreementTermsQuery::class.hashCode()
    }

    /**
     * communityAgreementTerms is nullable, so callers must handle a reply that carries no terms at
     * all.
     */
    data class Data(
        val communityAgreementTerms: GetAgreementTermsQuery.CommunityAgreementTerms?
    ) : Query.Data

    /**
     * body and agreementText are always present (body may be an empty list), while
     * returningCommenterBody may be null and needs a check before use.
     */
    data class CommunityAgreementTerms(
        val body: List<String>,
        val returningCommenterBody: List<String>?,
        val agreementText: String
    )

    companion object {
        const val OPERATION_ID: String =
            "4262d3e19ea2e79344c2c342518d5573937ba0cd6f120cb37cecad4ecfe67b95"

        const val OPERATION_DOCUMENT: String =
                "query GetAgreementTerms { communityAgreementTerms { body returningCommenterBody agreementText } }"

        const val OPERATION_NAME: String = "GetAgreementTerms"
    }
}
