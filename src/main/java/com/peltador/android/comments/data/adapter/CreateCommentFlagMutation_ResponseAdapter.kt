/*
 * Converts the response of the create-comment-flag GraphQL mutation between JSON and its Kotlin
 * model. Data requires a createCommentFlag object, which holds an optional commentFlag. A present
 * commentFlag must carry all three string ids. None of these objects carry a fragment, so each is
 * read unbuffered in a single pass with no rewind.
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

object CreateCommentFlagMutation_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.CreateCommentFlagMutation.Data> {
        /**
         * This list has one name, so only index 0 is matched, and any other result from selectName
         * stops the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("createCommentFlag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentFlagMutation.Data {
            var _createCommentFlag: com.peltador.android.comments.data.CreateCommentFlagMutation.CreateCommentFlag? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // There is no nullable() on this field, so a null createCommentFlag is not
                    // accepted, and obj(false) streams the object without buffering it.
                    0 -> _createCommentFlag = CreateCommentFlag.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the mutation result lacks createCommentFlag, missingField throws instead of
            // returning an empty Data.
            return com.peltador.android.comments.data.CreateCommentFlagMutation.Data(
                createCommentFlag = _createCommentFlag ?: missingField(reader, "createCommentFlag")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentFlagMutation.Data) {
            writer.name("createCommentFlag")
            CreateCommentFlag.obj(false).toJson(writer, customScalarAdapters, value.createCommentFlag)
        }
    }

    object CreateCommentFlag : Adapter<com.peltador.android.comments.data.CreateCommentFlagMutation.CreateCommentFlag> {
        val RESPONSE_NAMES: List<String> = listOf("commentFlag")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentFlagMutation.CreateCommentFlag {
            var _commentFlag: com.peltador.android.comments.data.CreateCommentFlagMutation.CommentFlag? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The flag itself may be null, which is carried through to the model as a null
                    // commentFlag.
                    0 -> _commentFlag = CommentFlag.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.CreateCommentFlagMutation.CreateCommentFlag(
                commentFlag = _commentFlag
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentFlagMutation.CreateCommentFlag) {
            writer.name("commentFlag")
            CommentFlag.obj(false).nullable().toJson(writer, customScalarAdapters, value.commentFlag)
        }
    }

    object CommentFlag : Adapter<com.peltador.android.comments.data.CreateCommentFlagMutation.CommentFlag> {
        /**
         * The indexes 0, 1 and 2 map in order to the three branches below, so reordering this list
         * without reordering the branches would swap the ids.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "commentID", "commenterID")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CreateCommentFlagMutation.CommentFlag {
            var _id: String? = null
            var _commentID: String? = null
            var _commenterID: String? = null

            while (true) {
                // Each id is read as a plain string through StringAdapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _commentID = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _commenterID = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three ids are required: a flag object without, say, commenterID throws at this
            // point, even if id and commentID were both read.
            return com.peltador.android.comments.data.CreateCommentFlagMutation.CommentFlag(
                id = _id ?: missingField(reader, "id"),
                commentID = _commentID ?: missingField(reader, "commentID"),
                commenterID = _commenterID ?: missingField(reader, "commenterID")
            )
        }

        /**
         * Writes the ids in the same order as RESPONSE_NAMES, which is also the order the reader
         * matches them in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CreateCommentFlagMutation.CommentFlag) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("commentID")
            StringAdapter.toJson(writer, customScalarAdapters, value.commentID)
            writer.name("commenterID")
            StringAdapter.toJson(writer, customScalarAdapters, value.commenterID)
        }
    }
}
