/*
 * Maps a GraphQL comment fragment into the flat RecircComment model. Newlines in the text become
 * <br> tags, a missing author name or location becomes an empty string, and the author's dark and
 * light hex colors are parsed into ARGB ints.
 */
package com.peltador.android.comments.data.recirc

import com.peltador.android.comments.data.fragment.GraphqlComment
import com.peltador.android.comments.data.remote.getallcomments.CommentColor

data class RecircComment(
    val id: Long,
    val text: String,
    val authorName: String,
    val authorLocation: String,
    val authorTitle: String?,
    val isReporterReply: Boolean,
    val replyCount: Int,
    val recommendedCount: Int,
    val avatarUrl: String?,
    val avatarColor: CommentColor?
)

// Six hex digits are RGB and get a fully opaque alpha; eight hex digits are ARGB.
fun String.parseArgbColor(): Int? = when (this.length) {
    /**
     * Six hex digits stay below 0x01000000, so OR-ing in the alpha byte makes the color opaque;
     * for example "336699" becomes 0xFF336699. Non-hex characters throw NumberFormatException
     * rather than returning null.
     */
    6 -> this.toInt(16) or 0xff000000.toInt()
    /**
     * Eight digits can exceed Int.MAX_VALUE, so they are parsed as a Long and cut to the low 32
     * bits.
     */
    8 -> this.toLong(16).toInt()
    else -> null
}

fun GraphqlComment.toRecircComment(): RecircComment = RecircComment(
    id = this.id.toLong(),
    text = this.text.replace("\n", "<br>"),
    authorName = this.author.name ?: "",
    authorLocation = this.author.location ?: "",
    authorTitle = this.author.title,
    isReporterReply = this.reporterReply,
    replyCount = this.replyCount,
    recommendedCount = this.recommendedCount,
    avatarUrl = this.author.avatarURL,
    avatarColor = this.author.avatarColor.let {
        val dark = it.dark.parseArgbColor()
        // The color is kept only when both dark and light parse; if either fails, avatarColor is
        // null.
        if (dark == null) {
            null
        } else {
            val light = it.light.parseArgbColor()

            if (light == null) {
                null
            } else {
                CommentColor(
                    dark = dark,
                    light = light
                )
            }
        }
    }
)
