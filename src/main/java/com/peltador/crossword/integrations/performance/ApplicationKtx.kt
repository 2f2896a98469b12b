package com.peltador.crossword.integrations.performance

import android.content.Context

/**
 * Exposes the generated BuildConfig.DEBUG flag as an extension on any Context.
 */
internal fun Context.isDebugBuild() : Boolean {
    return BuildConfig.DEBUG
}
