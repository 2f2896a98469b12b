/*
 * Converts the comments-by-article GraphQL response between JSON and its Kotlin model. Data reads
 * an optional anyWork object and a required communityCommentsSummary. AnyWork reads __typename
 * from the buffered object and uses it to choose which of four fragment adapters rewinds the
 * object and reads it in full. At most one fragment field is filled. Serialising writes __typename
 * and then each fragment that is present into the same object.
 */
package com.peltador.android.comments.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBodyImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBodyImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBodyImpl_ResponseAdapter
import com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBodyImpl_ResponseAdapter

object CommentsByArticleQuery_ResponseAdapter {
    object Data : Adapter<com.peltador.android.comments.data.CommentsByArticleQuery.Data> {
        /**
         * The order of these names matches the when branches: 0 is anyWork and 1 is
         * communityCommentsSummary.
         */
        val RESPONSE_NAMES: List<String> = listOf("anyWork", "communityCommentsSummary")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CommentsByArticleQuery.Data {
            var _anyWork: com.peltador.android.comments.data.CommentsByArticleQuery.AnyWork? = null
            var _communityCommentsSummary: com.peltador.android.comments.data.CommentsByArticleQuery.CommunityCommentsSummary? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with obj(true) because AnyWork rewinds the object to read a
                    // fragment, and nullable because the work may be missing from the response.
                    0 -> _anyWork = AnyWork.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Read unbuffered with obj(false), since this adapter never rewinds, and
                    // without nullable(), so a JSON null here is not accepted as a summary.
                    1 -> _communityCommentsSummary = CommunityCommentsSummary.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // anyWork may stay null, but a response without communityCommentsSummary makes
            // missingField throw.
            return com.peltador.android.comments.data.CommentsByArticleQuery.Data(
                anyWork = _anyWork,
                communityCommentsSummary = _communityCommentsSummary ?: missingField(reader, "communityCommentsSummary")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CommentsByArticleQuery.Data) {
            writer.name("anyWork")
            AnyWork.obj(true).nullable().toJson(writer, customScalarAdapters, value.anyWork)
            writer.name("communityCommentsSummary")
            CommunityCommentsSummary.obj(false).toJson(writer, customScalarAdapters, value.communityCommentsSummary)
        }
    }

    object AnyWork : Adapter<com.peltador.android.comments.data.CommentsByArticleQuery.AnyWork> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Picks the fragment by __typename. For example, {"__typename":"Video", ...} fills only
         * videoAssetWithCommentsBody and leaves the other three null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CommentsByArticleQuery.AnyWork {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Any index not in RESPONSE_NAMES ends the loop, so reading __typename is all
                    // this first pass does.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each fragment block runs only on an exact, case-sensitive match of the type name; a
            // type such as "Podcast" leaves all four fragments null.
            var _articleAssetWithCommentsBody: com.peltador.android.comments.data.fragment.ArticleAssetWithCommentsBody? = null
            // rewind is called only inside the matching branch, so the object is replayed at most
            // once.
            if (___typename == "Article") {
                reader.rewind()
                _articleAssetWithCommentsBody = ArticleAssetWithCommentsBodyImpl_ResponseAdapter.ArticleAssetWithCommentsBody.fromJson(reader, customScalarAdapters)
            }

            var _interactiveAssetWithCommentsBody: com.peltador.android.comments.data.fragment.InteractiveAssetWithCommentsBody? = null
            // The same pattern as the Article branch: rewind, then read the whole object with this
            // type's fragment adapter.
            if (___typename == "Interactive") {
                reader.rewind()
                _interactiveAssetWithCommentsBody = InteractiveAssetWithCommentsBodyImpl_ResponseAdapter.InteractiveAssetWithCommentsBody.fromJson(reader, customScalarAdapters)
            }

            var _legacyCollectionAssetWithCommentsBody: com.peltador.android.comments.data.fragment.LegacyCollectionAssetWithCommentsBody? = null
            if (___typename == "LegacyCollection") {
                reader.rewind()
                _legacyCollectionAssetWithCommentsBody = LegacyCollectionAssetWithCommentsBodyImpl_ResponseAdapter.LegacyCollectionAssetWithCommentsBody.fromJson(reader, customScalarAdapters)
            }

            var _videoAssetWithCommentsBody: com.peltador.android.comments.data.fragment.VideoAssetWithCommentsBody? = null
            // The last of the four type checks; a __typename outside these four names still yields
            // a valid AnyWork holding only the type name.
            if (___typename == "Video") {
                reader.rewind()
                _videoAssetWithCommentsBody = VideoAssetWithCommentsBodyImpl_ResponseAdapter.VideoAssetWithCommentsBody.read(reader, customScalarAdapters)
            }

            // If __typename was absent, every comparison above failed, so no fragment was read,
            // and missingField throws here.
            return com.peltador.android.comments.data.CommentsByArticleQuery.AnyWork(
                __typename = ___typename ?: missingField(reader, "__typename"),
                articleAssetWithCommentsBody = _articleAssetWithCommentsBody,
                interactiveAssetWithCommentsBody = _interactiveAssetWithCommentsBody,
                legacyCollectionAssetWithCommentsBody = _legacyCollectionAssetWithCommentsBody,
                videoAssetWithCommentsBody = _videoAssetWithCommentsBody
            )
        }

        /**
         * Writes __typename first, then the field names of whichever fragments are non-null, all
         * into the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CommentsByArticleQuery.AnyWork) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // Null fragments are skipped entirely, so nothing is written for the types that did
            // not match.
            if (value.articleAssetWithCommentsBody != null) {
                ArticleAssetWithCommentsBodyImpl_ResponseAdapter.ArticleAssetWithCommentsBody.toJson(writer, customScalarAdapters, value.articleAssetWithCommentsBody)
            }

            if (value.interactiveAssetWithCommentsBody != null) {
                InteractiveAssetWithCommentsBodyImpl_ResponseAdapter.InteractiveAssetWithCommentsBody.toJson(writer, customScalarAdapters, value.interactiveAssetWithCommentsBody)
            }

            if (value.legacyCollectionAssetWithCommentsBody != null) {
                LegacyCollectionAssetWithCommentsBodyImpl_ResponseAdapter.LegacyCollectionAssetWithCommentsBody.toJson(writer, customScalarAdapters, value.legacyCollectionAssetWithCommentsBody)
            }

            if (value.videoAssetWithCommentsBody != null) {
                VideoAssetWithCommentsBodyImpl_ResponseAdapter.VideoAssetWithCommentsBody.write(writer, customScalarAdapters, value.videoAssetWithCommentsBody)
            }
        }
    }

    /**
     * A flat object with a single required boolean, so no buffering or rewinding is needed.
     */
    object CommunityCommentsSummary : Adapter<com.peltador.android.comments.data.CommentsByArticleQuery.CommunityCommentsSummary> {
        val RESPONSE_NAMES: List<String> = listOf("showReporterReplySignal")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.peltador.android.comments.data.CommentsByArticleQuery.CommunityCommentsSummary {
            var _showReporterReplySignal: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _showReporterReplySignal = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing showReporterReplySignal throws, rather than defaulting to false.
            return com.peltador.android.comments.data.CommentsByArticleQuery.CommunityCommentsSummary(
                showReporterReplySignal = _showReporterReplySignal ?: missingField(reader, "showReporterReplySignal")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.peltador.android.comments.data.CommentsByArticleQuery.CommunityCommentsSummary) {
            writer.name("showReporterReplySignal")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.showReporterReplySignal)
        }
    }
}
