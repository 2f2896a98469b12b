/*
 * Converts the comments-summary query response between JSON and Kotlin models. Data holds optional
 * communityComments, which hold a required summary. Summary collects nine fields: four are
 * required (uri, assetID, commentsOpen, defaultView) and five may be null (four counts and
 * prompt). defaultView is read and written through CommunityCommentView_ResponseAdapter. No
 * adapter here rewinds, so every nested object is read through unbuffered obj(false).
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.type.adapter.CommunityCommentView_ResponseAdapter

object GetCommentsSummaryQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.GetCommentsSummaryQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("communityComments")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsSummaryQuery.Data {
            var _communityComments: com.peltador.android.comments.data.GetCommentsSummaryQuery.CommunityComments? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent communityComments gives a null field on Data, with no
                    // error.
                    0 -> _communityComments = CommunityComments.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.peltador.android.comments.data.GetCommentsSummaryQuery.Data(
                communityComments = _communityComments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsSummaryQuery.Data) {
            writer.name("communityComments")
            CommunityComments.obj(false).nullable().toJson(writer, customScalarAdapters, value.communityComments)
        }
    }

    object CommunityComments : Adapter<com.peltador.android.comments.data.GetCommentsSummaryQuery.CommunityComments> {
        val RESPONSE_NAMES: List<String> = listOf("summary")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsSummaryQuery.CommunityComments {
            var _summary: com.peltador.android.comments.data.GetCommentsSummaryQuery.Summary? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _summary = Summary.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // summary is required once communityComments exists. If the key is absent,
            // missingField throws.
            return com.peltador.android.comments.data.GetCommentsSummaryQuery.CommunityComments(
                summary = _summary ?: missingField(reader, "summary")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsSummaryQuery.CommunityComments) {
            writer.name("summary")
            Summary.obj(false).toJson(writer, customScalarAdapters, value.summary)
        }
    }

    object Summary : Adapter<com.peltador.android.comments.data.GetCommentsSummaryQuery.Summary> {
        /**
         * The position of each name is the index selectName returns, from 0 for uri to 8 for
         * prompt, so this list must stay in step with the branches in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("uri", "assetID", "commentsOpen", "defaultView", "totalCount", "totalReadersPicks", "totalReporterReplies", "totalTimesPicks", "prompt")

        /**
         * Fills nine local slots in whatever order the keys arrive. Keys outside the list do not
         * fill anything. The loop stops at the first result that matches no branch.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.GetCommentsSummaryQuery.Summary {
            var _uri: String? = null
            var _assetID: String? = null
            var _commentsOpen: Boolean? = null
            var _defaultView: com.peltador.android.comments.data.type.CommunityCommentView? = null
            var _totalCount: Int? = null
            var _totalReadersPicks: Int? = null
            var _totalReporterReplies: Int? = null
            var _totalTimesPicks: Int? = null
            var _prompt: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uri = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _assetID = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _commentsOpen = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The enum value comes from CommunityCommentView_ResponseAdapter rather than a
                    // plain string adapter. The result is a CommunityCommentView.
                    3 -> _defaultView = CommunityCommentView_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // The count fields are wrapped in nullable(), so JSON null is accepted.
                    // Example: "totalCount":null and an absent totalCount both give totalCount =
                    // null, not 0.
                    4 -> _totalCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _totalReadersPicks = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _totalReporterReplies = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _totalTimesPicks = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> _prompt = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: a summary with uri, assetID and defaultView but no commentsOpen throws for
            // "commentsOpen". If all four required fields are present, any absent counts or prompt
            // simply stay null.
            return com.peltador.android.comments.data.GetCommentsSummaryQuery.Summary(
                uri = _uri ?: missingField(reader, "uri"),
                assetID = _assetID ?: missingField(reader, "assetID"),
                commentsOpen = _commentsOpen ?: missingField(reader, "commentsOpen"),
                defaultView = _defaultView ?: missingField(reader, "defaultView"),
                totalCount = _totalCount,
                totalReadersPicks = _totalReadersPicks,
                totalReporterReplies = _totalReporterReplies,
                totalTimesPicks = _totalTimesPicks,
                prompt = _prompt
            )
        }

        /**
         * Writes all nine names in list order. Null counts and a null prompt are written as JSON
         * null and are not omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.GetCommentsSummaryQuery.Summary) {
            writer.name("uri")
            StringAdapter.toJson(writer, customScalarAdapters, value.uri)
            writer.name("assetID")
            StringAdapter.toJson(writer, customScalarAdapters, value.assetID)
            writer.name("commentsOpen")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.commentsOpen)
            writer.name("defaultView")
            CommunityCommentView_ResponseAdapter.toJson(writer, customScalarAdapters, value.defaultView)
            writer.name("totalCount")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("totalReadersPicks")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalReadersPicks)
            writer.name("totalReporterReplies")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalReporterReplies)
            writer.name("totalTimesPicks")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.totalTimesPicks)
            writer.name("prompt")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.prompt)
        }
    }
}
