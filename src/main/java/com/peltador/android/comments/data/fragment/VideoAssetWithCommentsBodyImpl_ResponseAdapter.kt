/*
 * Converts VideoAssetWithCommentsBody to and from Apollo's streaming JSON. read matches field
 * names by index into fieldNames, fills nullable locals, and fails through missingField when a
 * required one never arrived; write emits the same two fields. The nested CommentProperties
 * adapter first picks up __typename, rewinds the buffered object and hands it to the shared
 * comment-properties fragment adapter, which is why both calls wrap it in a buffering
 * ObjectAdapter.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

class VideoAssetWithCommentsBodyImpl_ResponseAdapter {

    abstract class VideoAssetWithCommentsBody: Adapter<com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody> {

        companion object {
            /**
             * selectName answers with the index in this list, so 0 means url and 1 means
             * commentProperties; reordering it without the when branches would swap the fields.
             */
            val fieldNames = listOf("url", "commentProperties")

            @JvmStatic
            fun read(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody {
                var url: String? = null
                var commentProperties: com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties? = null

                // A repeated key overwrites the earlier value; any result other than 0 or 1 leaves
                // the loop.
                loop@ while (true) {
                    when (reader.selectName(fieldNames)) {
                        0 -> url = StringAdapter.fromJson(
                            reader, customScalarAdapters
                        )
                        // The true flag turns on buffering, which lets CommentProperties.fromJson
                        // rewind to the object's start.
                        1 -> commentProperties = ObjectAdapter(CommentProperties, true).fromJson(
                            reader,
                            customScalarAdapters
                        )
                        else -> break@loop
                    }
                }

                // For JSON without url, say, url stays null and missingField throws instead of
                // building the object.
                return com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody(
                    url = url ?: missingField(reader, "url"),
                    commentProperties = commentProperties ?: missingField(
                        reader,
                        "commentProperties"
                    )
                )
            }

            @JvmStatic
            fun write(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody
            ) {
                // Only the two name/value pairs are written here; the surrounding object must be
                // opened and closed by the caller.
                writer.name("url")
                StringAdapter.toJson(writer, customScalarAdapters, value.url)
                writer.name("commentProperties")
                ObjectAdapter(CommentProperties, true).toJson(writer, customScalarAdapters, value.commentProperties)
            }
        }
    }

    object CommentProperties: Adapter<com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties> {
        /**
         * With one name in the list, selectName reports 0 only for __typename.
         */
        val typeNameField = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties {
            var typeName: String? = null
            // Keeps reading while __typename matches; if it never matches, typeName stays null and
            // the check below throws.
            while (reader.selectName(typeNameField) == 0) {
                typeName = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Go back so the fragment adapter reads the same object from its start
            reader.rewind()
            // Having rewound, the fragment adapter sees the whole object again, __typename
            // included.
            val commentProperties = CommentPropertiesImpl_ResponseAdapter.CommentProperties.fromJson(reader, customScalarAdapters)
            return com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties(
                __typename = (typeName ?: missingField(reader, "__typename")),
                commentProperties = commentProperties
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody.CommentProperties
        ) {
            // No beginObject here: __typename and the fragment's fields land in the object that
            // the wrapping ObjectAdapter opens in write.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            CommentPropertiesImpl_ResponseAdapter.CommentProperties.toJson(writer, customScalarAdapters, value.commentProperties)
        }
    }
}
