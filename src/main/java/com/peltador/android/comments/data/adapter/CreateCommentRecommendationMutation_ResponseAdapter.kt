/*
 * Maps the JSON response of the create-comment-recommendation mutation onto its Kotlin models and
 * back. Reading starts at Data, whose required createCommentRecommendation holds an optional
 * commentRecommendation. That recommendation must carry both an id and a comment. The comment is
 * read twice over one buffered object: first for __typename, then, after a rewind, by the shared
 * GraphqlComment fragment adapter. Writing walks the same chain, and each adapter emits its names
 * in a fixed order.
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

object CreateCommentRecommendationMutation_ResponseAdapter {
    object CreateCommentRecommendation : Adapter<com.peltador.android.comments.data.CreateCommentRecommendationMutation.CreateCommentRecommendation> {
        val RESPONSE_NAMES: List<String> = listOf("commentRecommendation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentRecommendationMutation.CreateCommentRecommendation {
            var _commentRecommendation: com.peltador.android.comments.data.CreateCommentRecommendationMutation.CommentRecommendation? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads the recommendation without buffering, because its adapter
                    // never rewinds. nullable turns a JSON null into a null field, which is the
                    // same result as an absent key.
                    0 -> _commentRecommendation = CommentRecommendation.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.CreateCommentRecommendationMutation.CreateCommentRecommendation(
                commentRecommendation = _commentRecommendation
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentRecommendationMutation.CreateCommentRecommendation) {
            writer.name("commentRecommendation")
            CommentRecommendation.obj(false).nullable().toJson(writer, customScalarAdapters, value.commentRecommendation)
        }
    }

    object Data : Adapter<com.peltador.android.comments.data.CreateCommentRecommendationMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("createCommentRecommendation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentRecommendationMutation.Data {
            var _createCommentRecommendation: com.peltador.android.comments.data.CreateCommentRecommendationMutation.CreateCommentRecommendation? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createCommentRecommendation = CreateCommentRecommendation.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no default for a missing createCommentRecommendation; missingField throws.
            return com.peltador.android.comments.data.CreateCommentRecommendationMutation.Data(
                createCommentRecommendation = _createCommentRecommendation ?: missingField(reader, "createCommentRecommendation")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentRecommendationMutation.Data) {
            writer.name("createCommentRecommendation")
            CreateCommentRecommendation.obj(false).toJson(writer, customScalarAdapters, value.createCommentRecommendation)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.data.CreateCommentRecommendationMutation.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentRecommendationMutation.Comment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs a rewindable reader. This adapter is only reached through Comment.obj(true),
            // which buffers the object so that the fragment adapter can read it again from its
            // first key.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.CreateCommentRecommendationMutation.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentRecommendationMutation.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }

    object CommentRecommendation : Adapter<com.peltador.android.comments.data.CreateCommentRecommendationMutation.CommentRecommendation> {
        /**
         * Index 0 is id and index 1 is comment, matching the branches in fromJson. Reordering this
         * list means reordering those branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "comment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentRecommendationMutation.CommentRecommendation {
            var _id: String? = null
            var _comment: com.peltador.android.comments.data.CreateCommentRecommendationMutation.Comment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered so that Comment.fromJson rewinds within the comment object only.
                    // Example: {"id":"r1","comment":{"__typename":...}} gives _id = "r1" and a
                    // parsed Comment, and the loop then ends at the close of the object.
                    1 -> _comment = Comment.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required here, unlike the optional commentRecommendation that
            // contains them. If either is absent, missingField throws.
            return com.peltador.android.comments.data.CreateCommentRecommendationMutation.CommentRecommendation(
                id = _id ?: missingField(reader, "id"),
                comment = _comment ?: missingField(reader, "comment")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentRecommendationMutation.CommentRecommendation) {
            // Writes id before comment. The comment goes through the same buffered obj(true)
            // wrapper used for reading, so the fragment's fields land inside the comment object.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("comment")
            Comment.obj(true).toJson(writer, customScalarAdapters, value.comment)
        }
    }
}
