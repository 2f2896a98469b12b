/*
 * Reads and writes the flagged-comment-ID query response, which carries a single optional list
 * whose entries are untyped JSON values.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

object GetFlaggedCommentIDsQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetFlaggedCommentIDsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityFlaggedCommentIDs")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetFlaggedCommentIDsQuery.Data {
            var _communityFlaggedCommentIDs: List<Any?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both the list and each of its entries may be null. AnyAdapter keeps each
                    // entry as whatever JSON value arrived instead of requiring strings, so a list
                    // such as ["a", null] gives a String followed by a null.
                    0 -> _communityFlaggedCommentIDs = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missingField check here. An absent field and an explicit null both leave
            // communityFlaggedCommentIDs as null, which is distinct from an empty list.
            return com.peltador.android.comments.data.GetFlaggedCommentIDsQuery.Data(
                communityFlaggedCommentIDs = _communityFlaggedCommentIDs
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetFlaggedCommentIDsQuery.Data) {
            writer.name("communityFlaggedCommentIDs")
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.communityFlaggedCommentIDs)
        }
    }
}
