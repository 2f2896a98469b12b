package com.peltador.games.core.models

import android.app.Activity
import android.content.Context

/** Tells whether Glide may load into the given context: not null, and not a destroyed or finishing activity. */
class GlideContextChecker {
    fun isValid(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) return !context.isDestroyed && !context.isFinishing
        return true
    }
}
