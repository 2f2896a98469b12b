/*
 * Converts CommunityThreadNodeFragment to and from JSON. The node adapter reads __typename and the
 * comment object, reading the comment through obj(true) so that it is buffered. The Comment
 * adapter reads its __typename, rewinds and hands the whole object to the GraphqlComment adapter.
 * Both the wrapper and the fragment therefore hold the comment's __typename, since the fragment's
 * own field list includes it too.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CommunityThreadNodeFragmentImpl_ResponseAdapter {
    object CommunityThreadNodeFragment : Adapter<com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "comment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment {
            var ___typename: String? = null
            var _comment: com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment.Comment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: an absent __typename or comment makes missingField throw,
            // so a node never builds with a partial comment.
            return com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                comment = _comment ?: missingField(reader, "comment")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment.Comment {
            var ___typename: String? = null

            // First pass: for {"__typename":"C","id":"7",…} only __typename is taken and every
            // other key is skipped to the object's end.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind, which the buffering from obj(true) makes possible, the fragment
            // adapter would start at the object's end and find no fields, so its first required
            // field would be reported missing.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.CommunityThreadNodeFragment.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the comment's fields into the same object after __typename, mirroring the
            // single-object read.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
