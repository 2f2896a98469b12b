/*
 * Implements the snackbar helper interface and holds an activity reference.
 */
package com.peltador.crossword.designsystem.utils

import android.app.Activity

class CoreSnackbarUtilImpl(private val activity: Activity) : CoreSnackbarUtil
