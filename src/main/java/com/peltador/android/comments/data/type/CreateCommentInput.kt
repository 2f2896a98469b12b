/*
 * Input for posting a comment: text, an optional reply target, commenter details and a URI. The
 * constructor requires uri as Optional.Present but stores it widened to Optional, while url and
 * clientContext are fixed to Absent. Equality, hashing and toString are hand-written over all six
 * properties.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

class CreateCommentInput(
    uri: Optional.Present<String?>,
    val text: String,
    val replyToID: Optional.Present<String?>,
    val commenter: CommenterInput
) {
    val uri: Optional<String?> = uri
    val url: Optional<String?> = Optional.Absent
    /**
     * Copies url, so it is Absent too; it must stay declared after url.
     */
    val clientContext: Optional<Any?> = url

    override fun equals(`object`: Any?): Boolean {
        return if (`object` === this) {
            true
        } else if (`object` !is CreateCommentInput) {
            false
        } else {
            this.uri == `object`.uri &&
                this.url == `object`.url && this.text == `object`.text &&
                this.replyToID == `object`.replyToID &&
                this.commenter == `object`.commenter && this.clientContext == `object`.clientContext
        }
    }

    /**
     * Combines hashes with multiplier 31 in the order equals compares fields; url and
     * clientContext add the same amount for every instance.
     */
    override fun hashCode(): Int {
        var h = uri.hashCode()
        h = h * 31 + url.hashCode()
        h = h * 31 + text.hashCode()
        h = h * 31 + replyToID.hashCode()
        h = h * 31 + commenter.hashCode()
        h = h * 31 + clientContext.hashCode()
        return h
    }

    override fun toString(): String {
        val buffer = StringBuilder()
        buffer.append("CreateCommentInput(")
        buffer.append("uri=").append(uri).append(", ")
        buffer.append("url=").append(url).append(", ")
        buffer.append("text=").append(text).append(", ")
        buffer.append("replyToID=").append(replyToID).append(", ")
        buffer.append("commenter=").append(commenter).append(", ")
        buffer.append("clientContext=").append(clientContext).append(")")
        return buffer.toString()
    }
}
