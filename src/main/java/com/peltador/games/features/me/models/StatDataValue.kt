/*
 * Stat display value as a number or as text; Numeric.getText ignores isPercentage and renders a
 * null value as "null".
 */
package com.peltador.games.features.me.models

sealed interface StatDataValue {
    fun getText(): String

    data class Numeric(
        val value: Int?,
        val isPercentage: Boolean
    ) : StatDataValue {
        override fun getText() = value.toString()
    }

    data class Text(val value: String) : StatDataValue {
        override fun getText() = value
    }
}
