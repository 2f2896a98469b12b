package com.peltador.crosswordlib.util

import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * The activity that shows this view, found through the context's wrappers; null when the view's
 * context wraps no AppCompatActivity.
 */
fun View.activity(): AppCompatActivity? {
    var context = context
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    return null
}
