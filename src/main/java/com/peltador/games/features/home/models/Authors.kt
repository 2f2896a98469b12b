/*
 * Wraps author names; formattedAuthors uppercases each one and joins them with " and ", so
 * ["Ann","Bo"] gives "ANN and BO" and an empty list gives "".
 */
package com.peltador.games.features.home.models

import androidx.compose.runtime.Immutable

@Immutable
@JvmInline
value class Authors(val authorsList: List<String>) {
    val formattedAuthors: String
        get() = authorsList.joinToString(" and ") { it.uppercase() }
}
