/*
 * Models the consent screens' analytics events as a sealed hierarchy. Impressions carry their own
 * name and label, while every interaction has the name "tcf" and adds an element. Accept-all,
 * reject-all and custom-save also carry whether saving succeeded.
 */
package com.peltador.subauth.ui.purr.models

/**
 * An analytics event of the consent (TCF) screens: a screen shown, or a choice made there. A
 * choice reports whether saving it succeeded.
 */
sealed class PurrTCFAnalyticEvent(private val name: String, private val label: String) {
    fun name(): String = name

    fun label(): String = label

    sealed class ImpressionEvent(name: String, label: String) : PurrTCFAnalyticEvent(name, label) {
        data object OnTCFBlockerCardShown : ImpressionEvent("tcf", "blocker card")
    }

    /**
     * The label given here becomes the parent's label and the name is fixed to "tcf", so
     * OnTCFAcceptAll reports name "tcf", label "blocker card" and element "accept all".
     */
    sealed class InteractionEvent(label: String, private val element: String) : PurrTCFAnalyticEvent("tcf", label) {
        fun element(): String = element

        data class OnTCFAcceptAll(private val result: Boolean) : InteractionEvent("blocker card", "accept all") {
            fun result(): Boolean = result
        }

        data class OnTCFRejectAll(private val result: Boolean) : InteractionEvent("blocker card", "reject all") {
            fun result(): Boolean = result
        }

        data object OnTCFManageSettingsPageShown : InteractionEvent("blocker card", "manage settings")
    }

    data class OnTCFCustomSave(private val result: Boolean) : InteractionEvent("manage settings", "save") {
        fun result(): Boolean = result
    }
}
