/*
 * Declares the callbacks for each stage of the rating prompt: shown, cancelled, submitted and
 * failed. Each takes optional page metadata, a name, and a region or label. The companion holds
 * the matching event-name strings.
 */
package com.peltador.crosswordlib.ratings

import com.peltador.analytics.base.PageMeta

interface RatingsAnalytics {
    fun onRatingPrompt(pageMeta: PageMeta?, name: String, region: String)
    fun onRatingCancel(pageMeta: PageMeta?, name: String, label: String)
    fun onRatingSubmit(pageMeta: PageMeta?, name: String, label: String)
    fun onRatingError(pageMeta: PageMeta?, name: String, label: String)

    companion object {
        const val PROMPT_EVENT: String = "rating-prompt"
        const val SUBMIT_EVENT: String = "rating-prompt-submit"
        const val ERROR_EVENT: String = "rating-prompt-error"
        const val CANCEL_EVENT: String = "rating-prompt-cancel"
        // RatingsManager declares its own private SOURCE with the same value.
        internal const val SOURCE = "game-page"
    }
}
