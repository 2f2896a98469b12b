package com.peltador.android.tpl

import androidx.compose.ui.unit.Dp

/**
 * Distinguishes a value that was never set from one that was set, even when the set value is null.
 */
sealed class ThemeProperty<T> {

    /**
     * Carries no value; resolve always returns the fallback for it.
     */
    class Unspecified<T> : ThemeProperty<T>()

    /**
     * The stored value is typed Dp?, and resolve casts it to T when read.
     */
    data class Actual<T>(val value: Dp?) : ThemeProperty<T>()

    /** Returns the actual value if one is set, otherwise [fallback]. */
    fun resolve(fallback: T): T = when (this) {
        is Unspecified -> fallback
        is Actual -> value as T
    }
}
