/*
 * Supplies a two-string callback that ignores both arguments and does nothing.
 */
package com.peltador.subauth.userui.ui.screens

internal object PreviewOnWebItem : (String, String) -> Unit {
    override fun invoke(name: String, url: String) {}
}
