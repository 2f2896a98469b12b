/*
 * Converts GraphQL comment fragments into Comment values. createComment copies the author fields,
 * replaces newlines in the body, formats the accepted timestamp and parses the avatar and
 * thread-line colors. A color becomes null unless both its dark and light strings parse. A date
 * that cannot be parsed or formatted becomes an empty string after it is logged. getInitials
 * stands apart from this path and derives avatar letters from a display name.
 */
package com.peltador.android.comments.data.remote.getallcomments

import com.peltador.android.comments.common.util.TimeStampUtil
import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.logging.NYTLogger
import java.util.Date
import kotlinx.datetime.Instant

/**
 * Builds a [Comment] from a GraphQL comment fragment, replies and related data.
 */
internal fun GraphqlComment.createComment(
    timeStampUtil: TimeStampUtil,
    replies: List<Comment> = emptyList(),
    replyIDs: List<Long> = emptyList(),
    parentUserDisplayName: String? = null,
    expansionState: ExpansionState = ExpansionState.NONE
): Comment {
    val source = this
    val author = source.author
    val userDisplayName = author.name.orEmpty()
    val userLocation = author.location.orEmpty()
    val userTitle = author.title
    // Each newline becomes <br>, so "a\nb" is stored as "a<br>b".
    val commentBody = source.text.replace("\n", "<br>")
    val approveDate = formatApproveDate(source.acceptedAt, timeStampUtil)
    // A missing thread depth counts as depth 1.
    val depth = source.threadDepth ?: 1

    return Comment(
        commentID = source.id.toLong(),
        userDisplayName = userDisplayName,
        parentUserDisplayName = parentUserDisplayName,
        userLocation = userLocation,
        userTitle = userTitle,
        commentBody = commentBody,
        approveDate = approveDate,
        depth = depth,
        replies = replies,
        replyIDs = replyIDs.map { it.toString() },
        replyToID = source.replyToID?.toLong() ?: -1,
        editorsSelection = source.timesPick,
        recommendations = source.recommendedCount,
        replyCount = source.replyCount,
        parentID = source.replyToID?.toLong(),
        isReporterReply = source.reporterReply,
        avatarURL = author.avatarURL,
        avatarColor = parseCommentColor(
            dark = author.avatarColor.dark,
            light = author.avatarColor.light
        ),
        threadLineColor = parseCommentColor(
            dark = author.threadLineColor.dark,
            light = author.threadLineColor.light
        ),
        expansionState = expansionState
    )
}

private fun parseCommentColor(dark: String, light: String): CommentColor? {
    // If either string fails the length check, the result is null, so a comment never gets only
    // half of a color pair.
    val darkArgb = parseArgbColor(dark) ?: return null
    val lightArgb = parseArgbColor(light) ?: return null
    return CommentColor(dark = darkArgb, light = lightArgb)
}

// Six hex digits get an opaque alpha; eight hex digits already carry alpha.
private fun parseArgbColor(raw: String): Int? = when (raw.length) {
    // For example, "1A2B3C" gives 0xFF1A2B3C.
    6 -> 0xFF000000.toInt() or raw.toInt(16)
    // The string is parsed as a Long and then truncated, because an eight-digit value with a high
    // alpha such as "FF1A2B3C" is larger than Int.MAX_VALUE and cannot be parsed directly as an
    // Int.
    8 -> raw.toLong(16).toInt()
    else -> null
}

/**
 * acceptedAt is untyped, and its toString must be an ISO-8601 instant for Instant.parse to accept
 * it. A null value also gives an empty string.
 */
private fun formatApproveDate(acceptedAt: Any?, util: TimeStampUtil): String {
    return acceptedAt?.let {
        try {
            val date = Instant.parse(it.toString()).toDate()
            // formatDate may return null, which also becomes an empty string.
            util.formatDate(date).orEmpty()
        } catch (e: Exception) {
            NYTLogger.d(e)
            ""
        }
    }.orEmpty()
}

/**
 * Converts through epoch milliseconds, so any precision finer than a millisecond is dropped.
 */
private fun Instant.toDate(): Date {
    val millis = this.toEpochMilliseconds()
    return java.util.Date(millis)
}

/**
 * The avatar letters of a commenter: the first letter of the first two words of [name], upper
 * case ("jane q doe" gives "JQ"); null for a blank name.
 */
fun getInitials(name: String): String? =
    name.split(' ').filter { it.isNotBlank() }.take(2).joinToString("") { it.first().uppercase() }.ifEmpty { null }
