/*
 * Reads and writes the comment search query response. The Data adapter handles the optional
 * communitySearchComments list, and CommunitySearchComment handles each entry in it. Each entry is
 * read twice: first to pick out __typename, then, after a rewind, by the shared GraphqlComment
 * fragment adapter, which builds the comment fragment from the same JSON object. On write, both
 * parts go into one object, with the typename first and the fragment's fields after it.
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
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter

object GetSearchCommentsQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetSearchCommentsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communitySearchComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetSearchCommentsQuery.Data {
            var _communitySearchComments: List<com.peltador.android.comments.data.GetSearchCommentsQuery.CommunitySearchComment>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Entries are wrapped with obj(true), so each object is buffered, and that
                    // buffering is what lets CommunitySearchComment rewind and read the object
                    // again. The list itself may be null, but its entries have no nullable()
                    // wrapper.
                    0 -> _communitySearchComments = CommunitySearchComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetSearchCommentsQuery.Data(
                communitySearchComments = _communitySearchComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetSearchCommentsQuery.Data) {
            writer.name("communitySearchComments")
            CommunitySearchComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.communitySearchComments)
        }
    }

    object CommunitySearchComment : Adapter<com.peltador.android.comments.data.GetSearchCommentsQuery.CommunitySearchComment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetSearchCommentsQuery.CommunitySearchComment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding returns to the start of the buffered object, so the fragment adapter sees
            // every field from the first key. This works only because the caller buffered the
            // entry.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetSearchCommentsQuery.CommunitySearchComment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetSearchCommentsQuery.CommunitySearchComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
