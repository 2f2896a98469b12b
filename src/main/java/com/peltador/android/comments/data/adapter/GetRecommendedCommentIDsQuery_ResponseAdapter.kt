/*
 * Converts the recommended-comment-IDs query data between JSON and its Kotlin model, using one
 * adapter for the top-level object. Reading loops over the object's keys and keeps only
 * communityRecommendedCommentIDs, and writing emits that one field.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object GetRecommendedCommentIDsQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetRecommendedCommentIDsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityRecommendedCommentIDs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetRecommendedCommentIDsQuery.Data {
            var _communityRecommendedCommentIDs: List<Any?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each entry may be null, and AnyAdapter keeps entries as
                    // untyped values, so ["c1", null] reads as a two-entry list whose second entry
                    // is null. If the key never appears, the field stays null, which is the same
                    // result as an explicit JSON null.
                    0 -> _communityRecommendedCommentIDs = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetRecommendedCommentIDsQuery.Data(
                communityRecommendedCommentIDs = _communityRecommendedCommentIDs
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetRecommendedCommentIDsQuery.Data) {
            writer.name("communityRecommendedCommentIDs")
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.communityRecommendedCommentIDs)
        }
    }
}
