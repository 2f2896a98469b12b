/*
 * Turns the query's polymorphic asset into one CommentsBody. It checks the asset shapes in a fixed
 * order and uses the first one present. Each shape shares the same status and count mapping, and
 * only non-video shapes collect curated reporter replies through toReporterReplies.
 */
package com.peltador.android.comments.data.graphql

import com.peltador.android.comments.data.CommentsByArticleQuery
import com.peltador.android.comments.data.fragment.CuratedAssetCommentsBody
import com.peltador.android.comments.data.remote.commentsstatusforarticle.CommentsBody
import com.peltador.android.comments.data.remote.commentsstatusforarticle.ReporterReply
import com.peltador.android.logging.NYTLogger
import java.util.Date
import kotlinx.datetime.Instant

class AssetCommentsBodyParser {
    /**
     * Returns null only when none of the four asset variants is set; the fetcher turns that into a
     * failure.
     */
    fun parse(work: CommentsByArticleQuery.AnyWork, isReporterReplySignalEnabled: Boolean): CommentsBody? {
        val article = work.articleAssetWithCommentsBody
        // The order is article, interactive, legacy collection, then video; if more than one
        // variant were set, the earliest one in this order wins.
        if (article != null) {
            val commentProperties = article.commentProperties.commentProperties

            return CommentsBody(
                isCommentingOpen = commentProperties.status.isOpen(),
                commentsCount = commentProperties.approvedCommentsCount ?: 0,
                reporterReplies = article.curatedAssetComments?.curatedAssetCommentsBody?.toReporterReplies(article.url) ?: emptyList(),
                showReporterReplySignal = isReporterReplySignalEnabled,
                isVideo = false,
            )
        }

        val interactive = work.interactiveAssetWithCommentsBody
        if (interactive != null) {
            val commentProperties = interactive.commentProperties.commentProperties

            return CommentsBody(
                isCommentingOpen = commentProperties.status.isOpen(),
                commentsCount = commentProperties.approvedCommentsCount ?: 0,
                reporterReplies = interactive.curatedAssetComments?.curatedAssetCommentsBody?.toReporterReplies(interactive.url) ?: emptyList(),
                showReporterReplySignal = isReporterReplySignalEnabled,
                isVideo = false,
            )
        }

        val legacy = work.legacyCollectionAssetWithCommentsBody
        if (legacy != null) {
            val commentProperties = legacy.commentProperties.commentProperties

            return CommentsBody(
                isCommentingOpen = commentProperties.status.isOpen(),
                commentsCount = commentProperties.approvedCommentsCount ?: 0,
                reporterReplies = legacy.curatedAssetComments?.curatedAssetCommentsBody?.toReporterReplies(legacy.url) ?: emptyList(),
                showReporterReplySignal = isReporterReplySignalEnabled,
                isVideo = false,
            )
        }

        // Video is the last variant, so its absence ends the parse with null.
        val video = work.videoAssetWithCommentsBody ?: return null
        val commentProperties = video.commentProperties.commentProperties

        return CommentsBody(
            isCommentingOpen = commentProperties.status.isOpen(),
            commentsCount = commentProperties.approvedCommentsCount ?: 0,
            reporterReplies = emptyList(),
            showReporterReplySignal = isReporterReplySignalEnabled,
            isVideo = true,
        )
    }
}

/**
 * Maps each curated reply one-to-one, in order, into a ReporterReply that points back to the given
 * asset URL.
 */
fun CuratedAssetCommentsBody.toReporterReplies(url: String): List<ReporterReply> =
    reporterReplies.map { r ->
        // Falls back to the current time when the timestamp can't be parsed.
        val date =
            try {
                // The scalar is read through toString and parsed as an ISO-8601 instant, then kept
                // as epoch milliseconds; for example, "2020-01-01T00:00:00Z" gives 1577836800000.
                Date(Instant.parse(r.createdAt.toString()).toEpochMilliseconds())
            } catch (e: Exception) {
                NYTLogger.d(e)
                null
            } ?: Date()

        ReporterReply(
            id = r.author.commenterId,
            avatarUrl = r.author.avatarUrl,
            name = r.author.displayName,
            isAuthor = r.author.isAssetAuthor,
            isStaff = r.author.isStaffCommenter,
            createdAt = date,
            url = url
        )
    }
