@file:JvmName("ActivityUtilsKt")

package com.peltador.android.devsettings.utils

import android.content.ContextWrapper
import android.view.View
import androidx.activity.ComponentActivity

/**
 * The activity that hosts this view; throws IllegalStateException when the view's context wraps
 * no ComponentActivity.
 */
fun View.findActivity(): ComponentActivity {
    var context = context
    while (context is ContextWrapper) {
        if (context is ComponentActivity) return context
        context = context.baseContext
    }
    throw IllegalStateException("No activity found for view")
}
