/*
 * Converts ArticleAssetWithCommentsBody to and from JSON with Apollo's streaming reader and
 * writer. The top-level adapter reads the four fields in any order and hands the two nested
 * objects to the wrapper adapters below, through obj(true) so that each object is buffered. Each
 * wrapper reads __typename, rewinds to the start of the same object and passes it whole to a
 * fragment adapter, so one JSON object fills both the wrapper and its fragment. Writing runs the
 * other way, in a fixed field order.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ArticleAssetWithCommentsBodyImpl_ResponseAdapter {
    object ArticleAssetWithCommentsBody : Adapter<com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody> {
        /**
         * Indexes into this list are the when branches in fromJson, so reordering or inserting a
         * name shifts every branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("url", "uri", "commentProperties", "curatedAssetComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody {
            var _url: String? = null
            var _uri: String? = null
            var _commentProperties: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties? = null
            var _curatedAssetComments: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments? = null

            // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object,
            // which ends the loop. For {"url":"a","x":1,"commentProperties":{…},"uri":"b"} it
            // returns 0, skips x, then returns 2, 1 and -1; a key seen twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _commentProperties = CommentProperties.obj(true).fromJson(reader, customScalarAdapters)
                    // Only this field takes nullable(), so a JSON null and an absent key both
                    // leave it null.
                    3 -> _curatedAssetComments = CuratedAssetComments.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws for an absent required field, so a body without url, uri or
            // commentProperties never builds; curatedAssetComments is passed through as null.
            return com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody(
                url = _url ?: missingField(reader, "url"),
                uri = _uri ?: missingField(reader, "uri"),
                commentProperties = _commentProperties ?: missingField(reader, "commentProperties"),
                curatedAssetComments = _curatedAssetComments
            )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order whatever order they were read in; a null
         * curatedAssetComments is written as an explicit null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("commentProperties")
            CommentProperties.obj(true).toJson(writer, customScalarAdapters, value.commentProperties)
            writer.name("curatedAssetComments")
            CuratedAssetComments.obj(true).nullable().toJson(writer, customScalarAdapters, value.curatedAssetComments)
        }
    }

    object CommentProperties : Adapter<com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties {
            var ___typename: String? = null

            // This first pass reads only __typename: for
            // {"__typename":"T","status":…,"approvedCommentsCount":3} it skips status and the
            // count and stops at the object's end.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind relies on the buffered reader that obj(true) supplies; it returns to the
            // object's start so the fragment adapter sees status and approvedCommentsCount again
            // and skips __typename.
            reader.rewind()
            val _commentProperties = CommentPropertiesImpl_ResponseAdapter.CommentProperties.fromJson(reader, customScalarAdapters)

            // The fragment is parsed before __typename is checked, so a fault in the fragment
            // fields throws before a missing __typename is reported.
            return com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties(
                __typename = ___typename ?: missingField(reader, "__typename"),
                commentProperties = _commentProperties
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CommentProperties) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the fragment's fields into the same object right after __typename, with no
            // nested key, matching how fromJson reads them from one object.
            CommentPropertiesImpl_ResponseAdapter.CommentProperties.toJson(writer, customScalarAdapters, value.commentProperties)
        }
    }

    object CuratedAssetComments : Adapter<com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Same two-pass read as CommentProperties: the curated body adapter re-reads the
            // buffered object from its start and picks out reporterReplies.
            reader.rewind()
            val _curatedAssetCommentsBody = CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments(
                __typename = ___typename ?: missingField(reader, "__typename"),
                curatedAssetCommentsBody = _curatedAssetCommentsBody
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody.CuratedAssetComments) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.toJson(writer, customScalarAdapters, value.curatedAssetCommentsBody)
        }
    }
}
