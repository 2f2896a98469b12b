/*
 * Converts the JSON response of the create-comment mutation to and from its Kotlin model classes,
 * using one adapter object per nesting level. Data reads the top field and passes it to
 * CreateComment, which passes its optional comment to Comment. Comment reads __typename, rewinds,
 * and lets the shared GraphqlComment fragment adapter read the same object again. Writing follows
 * the same chain, with each adapter writing names and values into an object that the obj wrapper
 * opens and closes.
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

object CreateCommentMutation_ResponseAdapter {
    object CreateComment : Adapter<com.peltador.android.comments.data.CreateCommentMutation.CreateComment> {
        val RESPONSE_NAMES: List<String> = listOf("comment")

        /**
         * Loops over the object's keys and stores a value only for the one listed name; any other
         * result from selectName ends the loop. A missing comment key and a JSON null both leave
         * the field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentMutation.CreateComment {
            var _comment: com.peltador.android.comments.data.CreateCommentMutation.Comment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffered obj(true) wrapper is needed because Comment.fromJson rewinds
                    // the reader. nullable passes a JSON null through as null.
                    0 -> _comment = Comment.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.CreateCommentMutation.CreateComment(
                comment = _comment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentMutation.CreateComment) {
            writer.name("comment")
            Comment.obj(true).nullable().toJson(writer, customScalarAdapters, value.comment)
        }
    }

    object Data : Adapter<com.peltador.android.comments.data.CreateCommentMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("createComment")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentMutation.Data {
            var _createComment: com.peltador.android.comments.data.CreateCommentMutation.CreateComment? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _createComment = CreateComment.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // createComment is required: if the key never appeared, _createComment is still null
            // and missingField throws instead of building a partial Data.
            return com.peltador.android.comments.data.CreateCommentMutation.Data(
                createComment = _createComment ?: missingField(reader, "createComment")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentMutation.Data) {
            writer.name("createComment")
            CreateComment.obj(false).toJson(writer, customScalarAdapters, value.createComment)
        }
    }

    object Comment : Adapter<com.peltador.android.comments.data.CreateCommentMutation.Comment> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentMutation.Comment {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the current object so the fragment adapter sees every key,
            // including the __typename consumed above. This only works because every caller reads
            // Comment through a buffered obj(true) reader.
            reader.rewind()
            val _graphqlComment = GraphqlCommentImpl_ResponseAdapter.GraphqlComment.fromJson(reader, customScalarAdapters)

            // __typename is checked only after the fragment has parsed, so an object without it
            // still throws here.
            return com.peltador.android.comments.data.CreateCommentMutation.Comment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                graphqlComment = _graphqlComment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentMutation.Comment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields into the same open object right after __typename, so
            // the output is one flat object, not a nested one.
            GraphqlCommentImpl_ResponseAdapter.GraphqlComment.toJson(writer, customScalarAdapters, value.graphqlComment)
        }
    }
}
