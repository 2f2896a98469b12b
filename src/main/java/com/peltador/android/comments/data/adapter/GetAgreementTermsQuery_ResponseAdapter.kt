/*
 * Converts the agreement-terms query response between JSON and GetAgreementTermsQuery model
 * objects. The Data adapter reads the top-level object and hands its one field to the
 * CommunityAgreementTerms adapter. That adapter is wrapped by obj, which enters and leaves the
 * nested JSON object, and by nullable, which lets JSON null through as null. Each fromJson fills
 * local slots by field index and builds its model only after the loop ends; toJson follows the
 * same path in reverse.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.GetAgreementTermsQuery

object GetAgreementTermsQuery_ResponseAdapter {
    object Data : Adapter<GetAgreementTermsQuery.Data> {
        /**
         * selectName returns a position in this list, so the branch numbers in the when below must
         * follow its order.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityAgreementTerms")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAgreementTermsQuery.Data {
            var index0: GetAgreementTermsQuery.CommunityAgreementTerms? = null
            while (true) {
                // Any result other than 0 ends the loop. An absent or JSON-null field leaves
                // index0 null, and Data accepts that without error.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> index0 = CommunityAgreementTerms.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetAgreementTermsQuery.Data(
                    communityAgreementTerms = index0
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAgreementTermsQuery.Data) {
            writer.name("communityAgreementTerms")
            CommunityAgreementTerms.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityAgreementTerms)
        }
    }

    object CommunityAgreementTerms : Adapter<GetAgreementTermsQuery.CommunityAgreementTerms> {
        val RESPONSE_NAMES: List<String> = listOf("body", "returningCommenterBody", "agreementText")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAgreementTermsQuery.CommunityAgreementTerms {
            var index0: List<String>? = null
            var index1: List<String>? = null
            var index2: String? = null
        // A repeated key overwrites the earlier value, since each branch simply reassigns its
        // slot.
        loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> index0 = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    1 -> index1 = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> index2 = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // body and agreementText are required, so if either key never arrived, missingField
            // reports it and no object is built. returningCommenterBody may stay null.
            return GetAgreementTermsQuery.CommunityAgreementTerms(
            body = index0 ?: missingField(reader, "body"),
            returningCommenterBody = index1,
            agreementText = index2 ?: missingField(reader, "agreementText")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAgreementTermsQuery.CommunityAgreementTerms) {
            // Fields are written in RESPONSE_NAMES order, each name before its value. The
            // enclosing braces come from the obj wrapper in Data.toJson.
            writer.name("body")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.body)
            writer.name("returningCommenterBody")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.returningCommenterBody)
            writer.name("agreementText")
            StringAdapter.toJson(writer, customScalarAdapters, value.agreementText)
        }
    }
}
