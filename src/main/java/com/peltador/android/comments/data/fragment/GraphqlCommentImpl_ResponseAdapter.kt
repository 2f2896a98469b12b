/*
 * Converts a GraphqlComment, a single comment with its author, counts, flags and visibility lists,
 * to and from JSON. The main adapter reads thirteen fields in any order and hands the author
 * object to the Author adapter and the visible object to the Visible adapter. The Author adapter
 * in turn reads its two colour objects through AvatarColor and ThreadLineColor. Every nested
 * object here uses obj(false), so it is read straight from the stream with no rewind. A
 * thread-node wrapper reaches this adapter after rewinding a buffered object, and __typename is
 * read here as a plain field.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GraphqlCommentImpl_ResponseAdapter {
    object GraphqlComment : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment> {
        /**
         * Positions here are the when branches below: index 0 is __typename and 12 is visible, so
         * a name inserted in the middle shifts every later branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "text", "replyToID", "replyCount", "replyIDs", "recommendedCount", "author", "timesPick", "reporterReply", "acceptedAt", "threadDepth", "visible")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment {
            var ___typename: String? = null
            var _id: String? = null
            var _text: String? = null
            var _replyToID: String? = null
            var _replyCount: Int? = null
            var _replyIDs: List<Any?>? = null
            var _recommendedCount: Int? = null
            var _author: com.peltador.android.comments.data.fragment.GraphqlComment.Author? = null
            var _timesPick: Boolean? = null
            var _reporterReply: Boolean? = null
            var _acceptedAt: Any? = null
            var _threadDepth: Int? = null
            var _visible: com.peltador.android.comments.data.fragment.GraphqlComment.Visible? = null

            // Unknown keys are skipped by selectName, and -1 at the object's end stops the loop; a
            // key seen twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets replyToID be null or absent, both giving null; fields read
                    // without it, such as replyCount, must hold a value.
                    3 -> _replyToID = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _replyCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Two layers of nullability: the whole replyIDs array may be null or absent,
                    // and each element may be null. Elements arrive as untyped values from
                    // AnyAdapter, so for ["a",null] the list holds "a" and null.
                    5 -> _replyIDs = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _recommendedCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Author is read unbuffered because its adapter never rewinds.
                    7 -> _author = Author.obj(false).fromJson(reader, customScalarAdapters)
                    8 -> _timesPick = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _reporterReply = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // acceptedAt is an untyped value, so no date parsing happens here.
                    10 -> _acceptedAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
                    11 -> _threadDepth = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // A null or absent visible object gives null; a present but empty one gives a
                    // Visible with both lists null.
                    12 -> _visible = Visible.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Eight fields are required: __typename, id, text, replyCount, recommendedCount,
            // author, timesPick and reporterReply. missingField throws on the first absent one,
            // checked in that order, and the other five pass through as null when absent. A
            // comment with replyCount 0 and timesPick false still builds, since only a missing key
            // throws, not a zero or a false.
            return com.peltador.android.comments.data.fragment.GraphqlComment(
                __typename = ___typename ?: missingField(reader, "__typename"),
                id = _id ?: missingField(reader, "id"),
                text = _text ?: missingField(reader, "text"),
                replyToID = _replyToID,
                replyCount = _replyCount ?: missingField(reader, "replyCount"),
                replyIDs = _replyIDs,
                recommendedCount = _recommendedCount ?: missingField(reader, "recommendedCount"),
                author = _author ?: missingField(reader, "author"),
                timesPick = _timesPick ?: missingField(reader, "timesPick"),
                reporterReply = _reporterReply ?: missingField(reader, "reporterReply"),
                acceptedAt = _acceptedAt,
                threadDepth = _threadDepth,
                visible = _visible
            )
        }

        /**
         * Each optional field is written with its name even when null, so a key that was absent on
         * read comes back out as an explicit null; the writer never omits a key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.GraphqlComment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("replyToID")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.replyToID)
            writer.name("replyCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.replyCount)
            writer.name("replyIDs")
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.replyIDs)
            writer.name("recommendedCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.recommendedCount)
            writer.name("author")
            Author.obj(false).toJson(writer, customScalarAdapters, value.author)
            writer.name("timesPick")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.timesPick)
            writer.name("reporterReply")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.reporterReply)
            writer.name("acceptedAt")
            // acceptedAt goes back out through AnyAdapter unchanged, so whatever value type was
            // read is written again.
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.acceptedAt)
            writer.name("threadDepth")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.threadDepth)
            writer.name("visible")
            Visible.obj(false).nullable().toJson(writer, customScalarAdapters, value.visible)
        }
    }

    object Author : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.Author> {
        /**
         * avatarColor and threadLineColor are objects handled by the colour adapters below; the
         * remaining names are scalars.
         */
        val RESPONSE_NAMES: List<String> = listOf("avatarColor", "threadLineColor", "avatarURL", "id", "isReporter", "location", "name", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.Author {
            var _avatarColor: com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor? = null
            var _threadLineColor: com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor? = null
            var _avatarURL: String? = null
            var _id: String? = null
            var _isReporter: Boolean? = null
            var _location: String? = null
            var _name: String? = null
            var _title: String? = null

            // For {"id":"u1","isReporter":false,"avatarColor":{…},"threadLineColor":{…}} the
            // branches run 3, 4, 0, 1, and avatarURL, location, name and title stay null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Neither colour object is wrapped in nullable(), so each must arrive as a
                    // JSON object.
                    0 -> _avatarColor = AvatarColor.obj(false).fromJson(reader, customScalarAdapters)
                    1 -> _threadLineColor = ThreadLineColor.obj(false).fromJson(reader, customScalarAdapters)
                    2 -> _avatarURL = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isReporter = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _location = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // avatarColor, threadLineColor, id and isReporter are required; the URL, location,
            // name and title are optional and may all be null together.
            return com.peltador.android.comments.data.fragment.GraphqlComment.Author(
                avatarColor = _avatarColor ?: missingField(reader, "avatarColor"),
                threadLineColor = _threadLineColor ?: missingField(reader, "threadLineColor"),
                avatarURL = _avatarURL,
                id = _id ?: missingField(reader, "id"),
                isReporter = _isReporter ?: missingField(reader, "isReporter"),
                location = _location,
                name = _name,
                title = _title
            )
        }

        /**
         * Null optional strings are written as JSON null, keeping every key in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.GraphqlComment.Author) {
            writer.name("avatarColor")
            AvatarColor.obj(false).toJson(writer, customScalarAdapters, value.avatarColor)
            writer.name("threadLineColor")
            ThreadLineColor.obj(false).toJson(writer, customScalarAdapters, value.threadLineColor)
            writer.name("avatarURL")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.avatarURL)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("isReporter")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isReporter)
            writer.name("location")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.location)
            writer.name("name")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
            writer.name("title")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
        }
    }

    object Visible : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.Visible> {
        /**
         * These names are matched as exact JSON keys, including case; the elements of both lists
         * are kept untyped.
         */
        val RESPONSE_NAMES: List<String> = listOf("ALL", "NYT_REPLIES")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.Visible {
            var _ALL: List<Any?>? = null
            var _NYT_REPLIES: List<Any?>? = null

            // For {"ALL":["x"],"other":1} the loop fills ALL, skips other and leaves the second
            // list null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ALL = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _NYT_REPLIES = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Neither list is required, so missingField is never called and any object, even {},
            // yields a Visible.
            return com.peltador.android.comments.data.fragment.GraphqlComment.Visible(
                ALL = _ALL,
                NYT_REPLIES = _NYT_REPLIES
            )
        }

        /**
         * Writes both keys every time, with null lists as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.GraphqlComment.Visible) {
            writer.name("ALL")
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.ALL)
            writer.name("NYT_REPLIES")
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.NYT_REPLIES)
        }
    }

    /**
     * Reads the dark and light strings of the avatar colour; the values pass through as strings
     * with no checks.
     */
    object AvatarColor : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor> {
        val RESPONSE_NAMES: List<String> = listOf("dark", "light")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor {
            var _dark: String? = null
            var _light: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // selectName with this two-name list skips any other key in the colour object.
                    0 -> _dark = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _light = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both dark and light must be present or missingField throws, so a colour object
            // always carries both variants.
            return com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor(
                dark = _dark ?: missingField(reader, "dark"),
                light = _light ?: missingField(reader, "light")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.GraphqlComment.AvatarColor) {
            writer.name("dark")
            StringAdapter.toJson(writer, customScalarAdapters, value.dark)
            writer.name("light")
            StringAdapter.toJson(writer, customScalarAdapters, value.light)
        }
    }

    /**
     * Same shape and rules as AvatarColor, kept as a separate type for the thread line colour; its
     * dark and light strings are both required.
     */
    object ThreadLineColor : Adapter<com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor> {
        val RESPONSE_NAMES: List<String> = listOf("dark", "light")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor {
            var _dark: String? = null
            var _light: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _dark = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _light = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor(
                dark = _dark ?: missingField(reader, "dark"),
                light = _light ?: missingField(reader, "light")
            )
        }

        /**
         * Writes dark before light regardless of the order in which they were read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.fragment.GraphqlComment.ThreadLineColor) {
            writer.name("dark")
            StringAdapter.toJson(writer, customScalarAdapters, value.dark)
            writer.name("light")
            StringAdapter.toJson(writer, customScalarAdapters, value.light)
        }
    }
}
