/*
 * Converts the JSON of an interactive asset with its comments into the generated model, and the
 * model back into JSON, with one adapter object per level. The top adapter reads url and two
 * nested objects by their index in RESPONSE_NAMES. Each nested adapter reads only __typename, then
 * rewinds the reader and hands the same JSON object to a shared fragment adapter, which reads the
 * remaining fields. Rewinding works only because the top adapter wraps each nested adapter in
 * obj(true), which buffers the object before it is read. Writing mirrors the nesting: __typename
 * and the fragment's fields go into one JSON object.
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

object InteractiveAssetWithCommentsBodyImpl_ResponseAdapter {
    object InteractiveAssetWithCommentsBody : Adapter<com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody> {
        /**
         * The order of this list sets the index selectName returns for each name: url is 0,
         * commentProperties 1 and curatedAssetComments 2. The when branches below depend on these
         * indexes, so reordering the list alone would put values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("url", "commentProperties", "curatedAssetComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody {
            var _url: String? = null
            var _commentProperties: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties? = null
            var _curatedAssetComments: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments? = null

            // Fields may arrive in any order. A key that repeats overwrites its variable, so its
            // last value wins. The loop stops when selectName returns anything outside 0..2.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole commentProperties object so the nested adapter
                    // can rewind over it. There is no nullable() here, unlike the next field, so a
                    // JSON null is not accepted.
                    1 -> _commentProperties = CommentProperties.obj(true).fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a Kotlin null, so this field may be null
                    // or absent without failing.
                    2 -> _curatedAssetComments = CuratedAssetComments.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // url and commentProperties are required, and missingField throws if either was never
            // read. For example, an object with only url and commentProperties builds a model
            // whose curatedAssetComments is null.
            return com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody(
                url = _url ?: missingField(reader, "url"),
                commentProperties = _commentProperties ?: missingField(reader, "commentProperties"),
                curatedAssetComments = _curatedAssetComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody) {
            // All three names are always written. A null curatedAssetComments is written as a JSON
            // null by the nullable adapter.
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("commentProperties")
            CommentProperties.obj(true).toJson(writer, customScalarAdapters, value.commentProperties)
            writer.name("curatedAssetComments")
            CuratedAssetComments.obj(true).nullable().toJson(writer, customScalarAdapters, value.curatedAssetComments)
        }
    }

    object CommentProperties : Adapter<com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties {
            // The loop looks only for __typename; the fragment adapter reads the other fields
            // after the rewind.
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves back to the start of this buffered object so the fragment adapter reads it
            // from its first field. Without this, the fragment adapter would start where the loop
            // above stopped.
            reader.rewind()
            val _commentProperties = CommentPropertiesImpl_ResponseAdapter.CommentProperties.fromJson(reader, customScalarAdapters)

            // missingField throws when the object has no __typename, even though the fragment
            // adapter has already read the object.
            return com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties(
                __typename = ___typename ?: missingField(reader, "__typename"),
                commentProperties = _commentProperties
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CommentProperties) {
            // No beginObject here: the caller's obj wrapper opens the object, so __typename and
            // the fragment's fields end up side by side in it.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            CommentPropertiesImpl_ResponseAdapter.CommentProperties.toJson(writer, customScalarAdapters, value.commentProperties)
        }
    }

    object CuratedAssetComments : Adapter<com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The same rewind as in CommentProperties. Here the curated-comments fragment adapter
            // builds curatedAssetCommentsBody from the same object.
            reader.rewind()
            val _curatedAssetCommentsBody = CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.fromJson(reader, customScalarAdapters)

            return com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments(
                curatedAssetCommentsBody = _curatedAssetCommentsBody,
                __typename = ___typename ?: missingField(reader, "__typename")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody.CuratedAssetComments) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Writes the fragment's fields after __typename, inside the object the caller's obj
            // wrapper opened.
            CuratedAssetCommentsBodyImpl_ResponseAdapter.CuratedAssetCommentsBody.toJson(writer, customScalarAdapters, value.curatedAssetCommentsBody)
        }
    }
}
