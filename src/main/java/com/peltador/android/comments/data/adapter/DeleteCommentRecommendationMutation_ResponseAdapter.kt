/*
 * Reads and writes the JSON response of the delete-comment-recommendation mutation. Data requires
 * deleteCommentRecommendation, which may hold a null commentRecommendation, for example when
 * nothing is returned for it. A non-null recommendation must have both an id and a comment.
 * Comment reads __typename, rewinds its buffered object, and passes the whole object to the
 * GraphqlComment fragment adapter, so the comment model carries both the type name and the
 * fragment data. toJson on each adapter writes the same names in the same order that fromJson
 * looks for.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.fragment.GraphqlCommentImpl_ResponseAdapter

object DeleteCommentRecommendationMutation_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("deleteCommentRecommendation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Data {
            var _deleteCommentRecommendation: com.peltador.android.comments.data.DeleteCommentRecommendationMutation.DeleteCommentRecommendation? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read without buffering, since only the comment level needs to rewind.
                    0 -> _deleteCommentRecommendation = DeleteCommentRecommendation.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If deleteCommentRecommendation is absent, missingField throws instead of returning
            // an empty Data.
            return com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Data(
                deleteCommentRecommendation = _deleteCommentRecommendation ?: missingField(reader, "deleteCommentRecommendation")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Data) {
            writer.name("deleteCommentRecommendation")
            DeleteCommentRecommendation.obj(false).toJson(writer, customScalarAdapters, value.deleteCommentRecommendation)
        }
    }

    object DeleteCommentRecommendation : Adapter<com.peltador.android.comments.data.DeleteCommentRecommendationMutation.DeleteCommentRecommendation> {
        val RESPONSE_NAMES: List<String> = listOf("commentRecommendation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.DeleteCommentRecommendationMutation.DeleteCommentRecommendation {
            var _commentRecommendation: com.peltador.android.comments.data.DeleteCommentRecommendationMutation.CommentRecommendation? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null or an absent key both give a null commentRecommendation, so
                    // callers must handle null.
                    0 -> _commentRecommendation = CommentRecommendation.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.DeleteCommentRecommendationMutation.DeleteCommentRecommendation(
                commentRecommendation = _commentRecommendation
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.DeleteCommentRecommendationMutation.DeleteCommentRecommendation) {
            writer.name("commentRecommendation")
            CommentRecommendation.obj(false).nullable().toJson(writer, customScalarAdapters, value.commentRecommendation)
        }
    }

    object CommentRecommendation : Adapter<com.peltador.android.comments.data.DeleteCommentRecommendationMutation.CommentRecommendation> {
        /**
         * The list order fixes the indices selectName returns: 0 for id, 1 for comment.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "comment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.DeleteCommentRecommendationMutation.CommentRecommendation {
            var _id: String? = null
            var _comment: com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Comment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the comment object. Comment.fromJson depends on this,
                    // because it rewinds after reading __typename.
                    1 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"id":"r2"} with no comment leaves _comment null, so missingField throws
            // for "comment" even though id was read.
            return com.peltador.android.comments.data.DeleteCommentRecommendationMutation.CommentRecommendation(
                id = _id ?: missingField(reader, "id"),
                comment = _comment ?: missingField(reader, "comment")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.DeleteCommentRecommendationMutation.CommentRecommendation) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Comment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the first key of the buffered comment object so the fragment adapter
            // can read all of its fields, including ones the loop above skipped.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.DeleteCommentRecommendationMutation.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields follow __typename in the same JSON object. No separate name is
            // written for the fragment.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
