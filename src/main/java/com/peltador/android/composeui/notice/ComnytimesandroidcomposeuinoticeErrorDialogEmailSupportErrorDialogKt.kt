/*
 * Registers the email support error dialog preview as a Showkase browser entry in the Error Dialog
 * group.
 */
package com.peltador.android.composeui.notice

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent

val emailSupportErrorDialogComponent: ShowkaseBrowserComponent = ShowkaseBrowserComponent(
    "com.peltador.android.composeui.notice_null_ErrorDialog_EmailSupportErrorDialog_0_null",
    "Error Dialog", "Email Support Error Dialog", "",
    { EmailSupportErrorDialogPreview() }, null, false, null, null)
