package com.peltador.android.poisonpill.util

/**
 * A dotted app version such as "4.12.0"; parts compare numerically, a missing part counts as 0 and
 * anything after the digits of a part (e.g. "-beta") is ignored.
 */
class Version(val name: String) : Comparable<Version> {
    private val parts: List<Int> =
        name.split(".").map { part -> part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val diff = parts.getOrElse(i) { 0 } - other.parts.getOrElse(i) { 0 }
            if (diff != 0) return diff
        }
        return 0
    }

    override fun equals(other: Any?): Boolean = other is Version && compareTo(other) == 0

    override fun hashCode(): Int = parts.dropLastWhile { it == 0 }.hashCode()

    override fun toString(): String = name
}
