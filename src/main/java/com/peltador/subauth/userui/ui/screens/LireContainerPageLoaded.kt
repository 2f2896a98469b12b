/*
 * Forwards a WebView page-load callback to the view model; both arguments, possibly null, are
 * ignored.
 */
package com.peltador.subauth.userui.ui.screens

import android.webkit.WebView
import com.peltador.subauth.userui.login.SubauthLoginViewModel

internal class LireContainerPageLoaded(
    private val viewModel: SubauthLoginViewModel,
) : (WebView?, String?) -> Unit {
    override fun invoke(view: WebView?, url: String?) {
        viewModel.onLireLoaded()
    }
}
