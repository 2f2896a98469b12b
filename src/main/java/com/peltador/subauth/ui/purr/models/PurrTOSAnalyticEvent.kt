package com.peltador.subauth.ui.purr.models

/**
 * An analytics event of the terms of sale blocker card: the card shown, or the user's opt-in, which
 * reports whether saving it succeeded.
 */
sealed class PurrTOSAnalyticEvent(
    private val pageName: String,
    private val elementName: String,
    private val elementLabel: String,
) {
    fun pageName(): String = pageName

    fun elementName(): String = elementName

    fun elementLabel(): String = elementLabel

    sealed class ImpressionEvent(pageName: String, elementName: String, elementLabel: String) :
        PurrTOSAnalyticEvent(pageName, elementName, elementLabel) {
        data class OnTOSBlockerCardShown(val page: String) : ImpressionEvent(page, "tos blocker card", "shown")
    }

    sealed class InteractionEvent(pageName: String, elementName: String, elementLabel: String) :
        PurrTOSAnalyticEvent(pageName, elementName, elementLabel) {
        abstract fun interaction(): String

        data class OnTOSBlockerCardOptIn(val page: String, private val result: Boolean) :
            InteractionEvent(page, "tos blocker card", "opt in") {
            fun result(): Boolean = result

            override fun interaction(): String = "click"
        }
    }
}
