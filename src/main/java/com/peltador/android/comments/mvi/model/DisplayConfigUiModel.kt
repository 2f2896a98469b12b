/*
 * Holds per-display feature flags and text limits. Every flag defaults to false, charLimit and
 * truncationClamp default to Int.MAX_VALUE, and truncationType defaults to CLAMP.
 */
package com.peltador.android.comments.mvi.model

data class DisplayConfigUiModel(
    val charFuzz: Int = 0,
    val charLimit: Int = Int.MAX_VALUE,
    val enableRecommendButton: Boolean = false,
    val enableFooterReplies: Boolean = false,
    val enableCommentsButton: Boolean = false,
    val enableInlineReplies: Boolean = false,
    val enableReplyLinks: Boolean = false,
    val hideShareButton: Boolean = false,
    val kickerPill: Boolean = false,
    val storylinePill: Boolean = false,
    val removeOpinion: Boolean = false,
    val removeUsernameMentions: Boolean = false,
    val sectionPill: Boolean = false,
    val showSurveyLink: Boolean = false,
    val enableArticlePhoto: Boolean = false,
    val truncationClamp: Int = Int.MAX_VALUE,
    val truncationType: TruncationTypeUi = TruncationTypeUi.CLAMP
) {

    companion object {

        /**
         * DEFAULT differs from the no-argument constructor only by turning on recommend, footer
         * replies, inline replies and reply links. Its hideShareButton value matches the default.
         */
        val DEFAULT = DisplayConfigUiModel(
            enableRecommendButton = true,
            enableFooterReplies = true,
            enableInlineReplies = true,
            enableReplyLinks = true,
            hideShareButton = false
        )
    }
}
