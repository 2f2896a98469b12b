/*
 * Converts the commenter-agreement status response between JSON and
 * GetCommenterAgreementStatusQuery models. Data reads the top-level object and passes its one
 * field to the CommunityCommenterAgreement adapter. That adapter is wrapped by obj to enter the
 * nested object and by nullable to pass JSON null through as null. The nested adapter reads two
 * booleans into local slots and builds its model only after the field loop finishes; toJson
 * mirrors the read path.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.GetCommenterAgreementStatusQuery

object GetCommenterAgreementStatusQuery_ResponseAdapter {
    object Data : Adapter<GetCommenterAgreementStatusQuery.Data> {
        /**
         * selectName returns a position in this list, so the when branch numbers depend on its
         * order.
         */
        val RESPONSE_NAMES: List<String> = listOf("communityCommenterAgreement")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommenterAgreementStatusQuery.Data {
            var index0: GetCommenterAgreementStatusQuery.CommunityCommenterAgreement? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null field yields a null communityCommenterAgreement rather
                    // than an error, because Data makes no missingField check.
                    0 -> index0 = CommunityCommenterAgreement.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCommenterAgreementStatusQuery.Data(
                    communityCommenterAgreement = index0
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommenterAgreementStatusQuery.Data) {
            writer.name("communityCommenterAgreement")
            CommunityCommenterAgreement.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityCommenterAgreement)
        }
    }

    object CommunityCommenterAgreement : Adapter<GetCommenterAgreementStatusQuery.CommunityCommenterAgreement> {
        val RESPONSE_NAMES: List<String> = listOf("shouldPrompt", "hasCommentedBefore")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommenterAgreementStatusQuery.CommunityCommenterAgreement {
            var index0: Boolean? = null
            var index1: Boolean? = null
        // The slots are nullable Booleans, so an absent field can be told apart from false.
        loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> index0 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> index1 = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both flags are required. If either key never arrived, missingField reports it and no
            // object is built.
            return GetCommenterAgreementStatusQuery.CommunityCommenterAgreement(
            shouldPrompt = index0 ?: missingField(reader, "shouldPrompt"),
            hasCommentedBefore = index1 ?: missingField(reader, "hasCommentedBefore")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommenterAgreementStatusQuery.CommunityCommenterAgreement) {
            // No braces are written here; the obj wrapper in Data.toJson opens and closes this
            // object around these two fields.
            writer.name("shouldPrompt")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.shouldPrompt)
            writer.name("hasCommentedBefore")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasCommentedBefore)
        }
    }
}
