/*
 * Registers the ShowSnackbar preview as a Showkase browser entry in the Snackbar group.
 */
package com.peltador.android.composeui.notice

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val showSnackbarComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.notice_null_Snackbar_ShowSnackbar_0_null",
    "Snackbar", "ShowSnackbar", "",
    { ShowSnackbarPreview() }, null, false, null, null)
