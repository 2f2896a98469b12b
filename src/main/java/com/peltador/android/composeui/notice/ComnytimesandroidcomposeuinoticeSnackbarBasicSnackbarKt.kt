/*
 * Registers the basic snackbar preview as a Showkase browser entry in the Snackbar group.
 */
package com.peltador.android.composeui.notice

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val basicSnackbarComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.notice_null_Snackbar_BasicSnackbar_0_null",
    "Snackbar", "Basic Snackbar", "",
    { BasicSnackbarPreview() }, null, false, null, null)
