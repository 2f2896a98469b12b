/*
 * Reads and writes the thread comments query response as a tree of nested adapters. Data holds an
 * optional CommunityThreadComments, which holds a required comments list and an optional
 * moreComments list. Each Comment and MoreComment entry is first read for __typename, then rewound
 * and handed to the shared GraphqlComment fragment adapter, so both fields come from one JSON
 * object. Outer objects use obj(false) because their adapters never rewind, while list entries use
 * obj(true) so they are buffered for that second pass. Writing follows the same nesting and field
 * order.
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

object GetThreadCommentsQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetThreadCommentsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityThreadComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCommentsQuery.Data {
            var _communityThreadComments: com.peltador.android.comments.data.GetThreadCommentsQuery.CommunityThreadComments? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // When the key is absent, the value stays null, so a missing object and an
                    // explicit JSON null produce the same Data.
                    0 -> _communityThreadComments = CommunityThreadComments.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetThreadCommentsQuery.Data(
                communityThreadComments = _communityThreadComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCommentsQuery.Data) {
            writer.name("communityThreadComments")
            CommunityThreadComments.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityThreadComments)
        }
    }

    object CommunityThreadComments : Adapter<com.peltador.android.comments.data.GetThreadCommentsQuery.CommunityThreadComments> {
        /**
         * selectName returns 0 for comments and 1 for moreComments, matching the branches below,
         * and the loop accepts the two keys in either order.
         */
        val RESPONSE_NAMES: List<String> = listOf("comments", "moreComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCommentsQuery.CommunityThreadComments {
            var _comments: ArrayList<com.peltador.android.comments.data.GetThreadCommentsQuery.Comment>? = null
            var _moreComments: List<com.peltador.android.comments.data.GetThreadCommentsQuery.MoreComment>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The list is copied into an ArrayList to match the field's type. Because
                    // comments has no nullable() wrapper, it must be a JSON array, and its entries
                    // must be non-null objects.
                    0 -> _comments = ArrayList(Comment.obj(true).list().fromJson(reader, customScalarAdapters))
                    1 -> _moreComments = MoreComment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetThreadCommentsQuery.CommunityThreadComments(
                comments = _comments ?: missingField(reader, "comments"),
                moreComments = _moreComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCommentsQuery.CommunityThreadComments) {
            writer.name("comments")
            // Both keys are written every time, and a null moreComments is written as JSON null
            // rather than left out.
            Comment.obj(true).list().toJson(writer, customScalarAdapters, value.comments)
            writer.name("moreComments")
            MoreComment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.moreComments)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.data.GetThreadCommentsQuery.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCommentsQuery.Comment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewind to the start of the buffered entry so the fragment adapter reads the whole
            // object again, not just what follows __typename.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.GetThreadCommentsQuery.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCommentsQuery.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written into the same object right after __typename,
            // inside the object that the list's obj wrapper opens.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    object MoreComment : Adapter<com.peltador.android.comments.data.GetThreadCommentsQuery.MoreComment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetThreadCommentsQuery.MoreComment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This is the same two-pass read as in Comment: rewind, then let the fragment adapter
            // build graphqlComment from the full object.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            // __typename is checked only after both passes, so a missing key throws once the
            // fragment read has finished.
            return com.peltador.android.comments.data.GetThreadCommentsQuery.MoreComment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetThreadCommentsQuery.MoreComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
