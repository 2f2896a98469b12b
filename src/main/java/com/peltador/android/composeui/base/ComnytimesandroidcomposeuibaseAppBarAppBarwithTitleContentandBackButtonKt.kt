/*
 * Registers the app bar preview with title content and a back button in the Showkase browser under
 * the App Bar group.
 */
package com.peltador.android.composeui.base

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val appBarWithTitleContentAndBackButtonComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.base_null_AppBar_AppBarwithTitleContentandBackButton_0_null",
    "App Bar", "App Bar with Title Content and Back Button", "",
    { AppBarWithTitleContentAndBackButtonPreview() }, null, false, null, null)
