/*
 * Pairs a puzzle date with a source string, subtyped as today's puzzle or an archive one.
 */
package com.peltador.games.integrations.et2.compose

import java.time.LocalDate

sealed class DateSource(val date: LocalDate, val source: String) {
    class Today(date: LocalDate, source: String) : DateSource(date, source)
    class Archive(date: LocalDate, source: String) : DateSource(date, source)
}
