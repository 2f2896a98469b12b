package com.peltador.android.tpl

/**
 * Builder pattern interface for theme builders.
 * Generic type parameter ensures type-safe theme object construction.
 */
interface Builder<T> {
    /**
     * Implementations return a freshly built T on each call.
     */
    fun build(): T
}
