/*
 * Registers the app bar preview with title content and no back button as a Showkase browser entry,
 * under the App Bar group.
 */
package com.peltador.android.composeui.base

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val appBarWithTitleContentNoBackButtonComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.base_null_AppBar_AppBarwithTitleContentNoBackButton_0_null",
    "App Bar", "App Bar with Title Content No Back Button", "",
    { AppBarWithTitleContentNoBackButtonPreview() }, null, false, null, null)
