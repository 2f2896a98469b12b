/*
 * Converts the CommentProperties fragment to and from JSON, reading status through the
 * CommentStatus adapter and the approved count as a nullable Int. A wrapper adapter calls it after
 * rewinding a buffered object, so it meets extra keys such as __typename, which selectName skips.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.peltador.android.comments.data.type.adapter.CommentStatus_ResponseAdapter

object CommentPropertiesImpl_ResponseAdapter {
    object CommentProperties : Adapter<com.peltador.android.comments.data.fragment.CommentProperties> {
        val RESPONSE_NAMES: List<String> = listOf("status", "approvedCommentsCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CommentProperties {
            var _status: com.peltador.android.comments.data.type.CommentStatus? = null
            var _approvedCommentsCount: Int? = null

            // Keys may come in any order; the loop ends when selectName returns -1 at the object's
            // end.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = CommentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _approvedCommentsCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // status is required and missingField throws without it; an absent or null
            // approvedCommentsCount both become null.
            return com.peltador.android.comments.data.fragment.CommentProperties(
                status = _status ?: missingField(reader, "status"),
                approvedCommentsCount = _approvedCommentsCount
            )
        }

        /**
         * A null count is written as an explicit JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.CommentProperties) {
            writer.name("status")
            CommentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("approvedCommentsCount")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.approvedCommentsCount)
        }
    }
}
