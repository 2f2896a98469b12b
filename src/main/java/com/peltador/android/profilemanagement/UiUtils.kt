/*
 * Maps each display-name validation error to its user-facing message text.
 */
package com.peltador.android.profilemanagement

fun ProfileManagementState.UserNameError.getText(): String =
    when (this) {
        is ProfileManagementState.UserNameError.InvalidLength -> "Display name must be 1 \u2014 36 characters long."
    }
