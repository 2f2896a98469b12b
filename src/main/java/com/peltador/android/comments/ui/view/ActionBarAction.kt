/*
 * Closed set of comment action bar actions; only Flag carries data, its flag option string.
 */
package com.peltador.android.comments.ui.view

internal sealed class ActionBarAction {
    data object Recommend : ActionBarAction()
    data class Flag(val flagOption: String) : ActionBarAction()
    data object ViewThread : ActionBarAction()
    data object Reply : ActionBarAction()
    data object Share : ActionBarAction()
}
