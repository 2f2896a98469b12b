package com.peltador.android.statsig.integration

/**
 * Represents the state of a value captured by a locked (immutable) property delegate.
 *
 * A locked delegate captures the current Statsig value once and returns that snapshot
 * afterwards.
 *
 * - [NotCaptured]: The delegate has not yet been accessed.
 * - [Captured]: The delegate was accessed and captured [value].
 *
 * @param T the type of the captured value.
 */
sealed interface LockedValue<out T> {
    /** The delegate has not been read yet; no value has been captured. */
    data object NotCaptured : LockedValue<Nothing>

    /** The delegate captured [value]. */
    data class Captured<out T>(val value: T) : LockedValue<T>
}
