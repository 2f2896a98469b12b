/*
 * Supplies a no-argument callback that does nothing each time it's invoked.
 */
package com.peltador.subauth.userui.ui.screens

internal object PreviewTabletNightOnBack : () -> Unit {
    override fun invoke() {}
}
