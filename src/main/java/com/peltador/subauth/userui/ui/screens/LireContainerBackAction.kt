/*
 * Adapts the login view model's back handling into a plain no-argument callback object.
 */
package com.peltador.subauth.userui.ui.screens

import com.peltador.subauth.userui.login.SubauthLoginViewModel

internal class LireContainerBackAction(
    private val viewModel: SubauthLoginViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
