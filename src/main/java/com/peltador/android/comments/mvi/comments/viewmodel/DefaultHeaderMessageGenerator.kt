/*
 * Injectable holder of the Application context; it declares no methods.
 */
package com.peltador.android.comments.mvi.comments.viewmodel

import android.app.Application
import javax.inject.Inject

class DefaultHeaderMessageGenerator @Inject constructor(
    val context: Application
)
