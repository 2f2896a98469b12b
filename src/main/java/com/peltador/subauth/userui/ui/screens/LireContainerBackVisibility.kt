/*
 * Wraps the view model's back-button flag as a function, re-read on each call.
 */
package com.peltador.subauth.userui.ui.screens

import com.peltador.subauth.userui.login.SubauthLoginViewModel

internal class LireContainerBackVisibility(
    private val viewModel: SubauthLoginViewModel,
) : () -> Boolean {
    override fun invoke(): Boolean = viewModel.isBackButtonVisible
}
