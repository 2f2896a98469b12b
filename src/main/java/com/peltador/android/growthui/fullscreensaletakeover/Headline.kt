/*
 * Wraps headline text; the view model builds Single from the config headline.
 */
package com.peltador.android.growthui.fullscreensaletakeover

sealed interface Headline {
    data class Single(val text: String) : Headline
}
