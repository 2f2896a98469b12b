package com.peltador.android.growthui.common.collections

import androidx.compose.runtime.Immutable

/**
 * A read-only list that Compose treats as stable, so composables taking it can skip recomposition.
 */
@Immutable
class ImmutableList<out T>(private val items: List<T>) : List<T> by items {
    override fun equals(other: Any?): Boolean = items == other

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = items.toString()
}

fun <T> immutableListOf(vararg elements: T): ImmutableList<T> = ImmutableList(elements.toList())

fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> = ImmutableList(toList())
