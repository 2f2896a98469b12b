/*
 * Paging options for community comments, each defaulting to Optional.Absent, so an unset field
 * stays distinct from one set to null. Equality, hashing and toString are hand-written and cover
 * the five constructor fields plus collapseDepth.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

class CommunityCommentPagingInput(
    val first: Optional<Int?> = Optional.Absent,
    val replies: Optional<Int?> = Optional.Absent,
    val after: Optional<String?> = Optional.Absent,
    val asc: Optional<Boolean?> = Optional.Absent,
    val view: Optional<CommunityCommentView?> = Optional.Absent
) {
    /**
     * Not a constructor parameter, so every instance holds Absent here; it still takes part in
     * equals and hashCode but never makes two instances differ.
     */
    val collapseDepth: Optional<Int?> = Optional.Absent

    override fun equals(`object`: Any?): Boolean {
        return if (`object` === this) {
            true
        } else if (`object` !is CommunityCommentPagingInput) {
            false
        } else {
            this.first == `object`.first && this.replies == `object`.replies && this.after == `object`.after && this.asc == `object`.asc && this.view == `object`.view && this.collapseDepth == `object`.collapseDepth
        }
    }

    /**
     * Folds the six field hashes with multiplier 31 in the same order equals compares them, so
     * equal instances hash equal.
     */
    override fun hashCode(): Int {
        var h = first.hashCode()
        h = h * 31 + replies.hashCode()
        h = h * 31 + after.hashCode()
        h = h * 31 + asc.hashCode()
        h = h * 31 + view.hashCode()
        h = h * 31 + collapseDepth.hashCode()
        return h
    }

    override fun toString(): String {
        val buffer = StringBuilder()
        buffer.append("CommunityCommentPagingInput(")
        buffer.append("first=").append(first).append(", ")
        buffer.append("replies=").append(replies).append(", ")
        buffer.append("after=").append(after).append(", ")
        buffer.append("asc=").append(asc).append(", ")
        buffer.append("view=").append(view).append(", ")
        buffer.append("collapseDepth=").append(collapseDepth).append(")")
        return buffer.toString()
    }
}
