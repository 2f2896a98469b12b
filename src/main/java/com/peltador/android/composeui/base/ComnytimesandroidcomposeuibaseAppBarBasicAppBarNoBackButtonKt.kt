/*
 * Registers the basic app bar preview without a back button as a Showkase browser entry in the App
 * Bar group.
 */
package com.peltador.android.composeui.base

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val basicAppBarNoBackButtonComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.base_null_AppBar_BasicAppBarNoBackButton_0_null",
    "App Bar", "Basic App Bar No Back Button", "",
    { BasicAppBarNoBackButtonPreview() }, null, false, null, null)
