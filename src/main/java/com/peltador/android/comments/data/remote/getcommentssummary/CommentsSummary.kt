/*
 * Holds an article's comment counts, submission flag, default tab, URI and prompt. Hash and string
 * forms are overridden to add two constant zero slots, while equality stays generated from the
 * eight constructor properties.
 */
package com.peltador.android.comments.data.remote.getcommentssummary

data class CommentsSummary(
    val totalComments: Int,
    val totalReporterReplyComments: Int,
    val totalEditorsSelection: Int,
    val totalRecommendations: Int,
    val canSubmit: Boolean,
    val defaultTabName: String?,
    val articleUri: String,
    val prompt: String?
) {

    // Reply and parent comment totals are always reported as zero.
    override fun hashCode(): Int {
        var result = totalComments.hashCode()
        // Each constant step still multiplies by 31, so every later field's contribution shifts as
        // if a zero-valued property sat here. Equal objects still hash equally, since only
        // constructor fields vary.
        result = 31 * result + 0
        result = 31 * result + totalReporterReplyComments.hashCode()
        result = 31 * result + 0
        result = 31 * result + totalEditorsSelection.hashCode()
        result = 31 * result + totalRecommendations.hashCode()
        result = 31 * result + canSubmit.hashCode()
        result = 31 * result + (defaultTabName?.hashCode() ?: 0)
        result = 31 * result + articleUri.hashCode()
        result = 31 * result + (prompt?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the two zero fields in the same positions as the hash slots.
     */
    override fun toString(): String =
        "CommentsSummary(totalComments=$totalComments, totalReplyComments=0, " +
            "totalReporterReplyComments=$totalReporterReplyComments, totalParentComments=0, " +
            "totalEditorsSelection=$totalEditorsSelection, totalRecommendations=$totalRecommendations, " +
            "canSubmit=$canSubmit, defaultTabName=$defaultTabName, articleUri=$articleUri, prompt=$prompt)"
}
