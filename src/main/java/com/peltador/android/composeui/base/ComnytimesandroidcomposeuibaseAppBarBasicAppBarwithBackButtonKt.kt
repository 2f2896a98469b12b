/*
 * Registers the basic app bar preview with a back button as a Showkase browser entry in the App
 * Bar group.
 */
package com.peltador.android.composeui.base

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val basicAppBarWithBackButtonComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.base_null_AppBar_BasicAppBarwithBackButton_0_null",
    "App Bar", "Basic App Bar with Back Button", "",
    { BasicAppBarWithBackButtonPreview() }, null, false, null, null)
