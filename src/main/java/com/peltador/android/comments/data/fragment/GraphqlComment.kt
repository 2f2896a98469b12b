/*
 * Holds one comment from a GraphQL response: its text, reply links and counts, flags, an author
 * with dark and light color pairs, and optional visibility lists. It implements Apollo's
 * Executable.Data, and its equals compares every constructor property.
 */
package com.peltador.android.comments.data.fragment

import com.apollographql.apollo.api.Executable

data class GraphqlComment(
    val __typename: String, val id: String, val text: String,
    val replyToID: String?, val replyCount: Int, val replyIDs: List<Any?>?,
    val recommendedCount: Int, val author: Author, val timesPick: Boolean,
    val reporterReply: Boolean, val acceptedAt: Any?, val threadDepth: Int?,
    val visible: Visible?
): Executable.Data {

    /**
     * Equal objects also get equal hashes, since the generated hashCode uses the same thirteen
     * properties; replyIDs, acceptedAt and visible compare through their own equals.
     */
    override fun equals(other: Any?) = this === other || (other is GraphqlComment) &&
            __typename == other.__typename && id == other.id && text == other.text &&
            replyToID == other.replyToID && replyCount == other.replyCount &&
            replyIDs == other.replyIDs && recommendedCount == other.recommendedCount &&
            author == other.author && timesPick == other.timesPick &&
            reporterReply == other.reporterReply && acceptedAt == other.acceptedAt &&
            threadDepth == other.threadDepth && visible == other.visible

    data class Author(
        val avatarColor: AvatarColor, val threadLineColor: ThreadLineColor,
        val avatarURL: String?, val id: String, val isReporter: Boolean,
        val location: String?, val name: String?, val title: String?
    )

    data class Visible(val ALL: List<Any?>?, val NYT_REPLIES: List<Any?>?)

    data class AvatarColor(val dark: String, val light: String)

    data class ThreadLineColor(val dark: String, val light: String)
}
