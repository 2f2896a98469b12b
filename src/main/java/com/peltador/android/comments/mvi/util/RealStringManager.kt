/*
 * Implements StringManager and keeps the Context it is built with.
 */
package com.peltador.android.comments.mvi.util

import android.content.Context

internal class RealStringManager(
    private val context: Context
) : StringManager {
}
