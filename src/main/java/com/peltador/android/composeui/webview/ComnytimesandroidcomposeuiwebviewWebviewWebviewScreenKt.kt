/*
 * Registers the webview screen preview as a Showkase browser entry in the Webview group.
 */
package com.peltador.android.composeui.webview

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val webviewScreenComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.webview_null_Webview_WebviewScreen_0_null",
    "Webview", "Webview Screen", "",
    { WebviewScreenPreview() }, null, false, null, null)
