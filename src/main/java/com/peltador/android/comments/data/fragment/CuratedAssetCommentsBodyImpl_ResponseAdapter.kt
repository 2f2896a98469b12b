/*
 * Converts CuratedAssetCommentsBody to and from JSON in three nested levels: the body holds a list
 * of reporter replies, and each reply holds an author object and a createdAt value. Each level
 * reads its keys in any order through selectName and writes them back in list order. Every field
 * here is required, so an absent field at any level throws via missingField. The body adapter is
 * reached from a wrapper that has rewound a buffered object, so it skips any keys it does not
 * name, such as __typename.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object CuratedAssetCommentsBodyImpl_ResponseAdapter {
    object CuratedAssetCommentsBody : Adapter<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody> {
        val RESPONSE_NAMES: List<String> = listOf("reporterReplies")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody {
            var _reporterReplies: List<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(false) reads each array element as an object straight from the stream,
                    // without buffering, since no rewind is needed; list() collects the elements
                    // in array order.
                    0 -> _reporterReplies = ReporterReply.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An empty array gives an empty list and passes; only an absent key throws.
            return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody(
                reporterReplies = _reporterReplies ?: missingField(reader, "reporterReplies")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody) {
            writer.name("reporterReplies")
            // Writes the replies as an array in list order; an empty list becomes [].
            ReporterReply.obj(false).list().toJson(writer, customScalarAdapters, value.reporterReplies)
        }
    }

    object ReporterReply : Adapter<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply> {
        val RESPONSE_NAMES: List<String> = listOf("author", "createdAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply {
            var _author: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author? = null
            var _createdAt: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _author = Author.obj(false).fromJson(reader, customScalarAdapters)
                    // AnyAdapter keeps createdAt as whatever JSON value arrives, with no date
                    // parsing; interpreting it is left to the caller.
                    1 -> _createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both author and createdAt must be present, or missingField throws.
            return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply(
                author = _author ?: missingField(reader, "author"),
                createdAt = _createdAt ?: missingField(reader, "createdAt")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.ReporterReply) {
            writer.name("author")
            Author.obj(false).toJson(writer, customScalarAdapters, value.author)
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        }
    }

    object Author : Adapter<com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author> {
        val RESPONSE_NAMES: List<String> = listOf("commenterId", "isStaffCommenter", "displayName", "avatarUrl", "isAssetAuthor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author {
            var _commenterId: String? = null
            var _isStaffCommenter: Boolean? = null
            var _displayName: String? = null
            var _avatarUrl: String? = null
            var _isAssetAuthor: Boolean? = null

            // For
            // {"displayName":"A","commenterId":"9","isStaffCommenter":false,"avatarUrl":"u","isAssetAuthor":true}
            // the branches run 2, 0, 1, 3, 4, and then -1 ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _commenterId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isStaffCommenter = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isAssetAuthor = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All five author fields are required: an absent avatarUrl throws just as an absent
            // commenterId does, and false Booleans pass because only a missing value triggers
            // missingField.
            return com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author(
                commenterId = _commenterId ?: missingField(reader, "commenterId"),
                isStaffCommenter = _isStaffCommenter ?: missingField(reader, "isStaffCommenter"),
                displayName = _displayName ?: missingField(reader, "displayName"),
                avatarUrl = _avatarUrl ?: missingField(reader, "avatarUrl"),
                isAssetAuthor = _isAssetAuthor ?: missingField(reader, "isAssetAuthor")
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order, not the order in which they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody.Author) {
            writer.name("commenterId")
            StringAdapter.toJson(writer, customScalarAdapters, value.commenterId)
            writer.name("isStaffCommenter")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isStaffCommenter)
            writer.name("displayName")
            StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
            writer.name("avatarUrl")
            StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
            writer.name("isAssetAuthor")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isAssetAuthor)
        }
    }
}
