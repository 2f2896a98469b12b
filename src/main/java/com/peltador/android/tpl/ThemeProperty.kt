package com.peltador.android.tpl

/**
 * Distinguishes a value that was never set from one that was set, even when the set value is null.
 */
sealed class ThemeProperty<T> {

    /**
     * Carries no value; resolve always returns the fallback for it.
     */
    class Unspecified<T> : ThemeProperty<T>()

    /**
     * The stored value may itself be null: Actual(null) sets "none", unlike Unspecified.
     */
    data class Actual<T>(val value: T) : ThemeProperty<T>()

    /** Returns the actual value if one is set, otherwise [fallback]. */
    fun resolve(fallback: T): T = when (this) {
        is Unspecified -> fallback
        is Actual -> value
    }
}
