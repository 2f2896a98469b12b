package com.peltador.games.common

import java.time.LocalDate
import java.util.Objects

/**
 * Date of a puzzle, stored without regard to any particular time zone.
 */
data class PublishDate(val date: LocalDate) {

  override fun toString(): String {
    return date.toString()
  }

  companion object {
    fun parse(source: String): PublishDate {
      // Expects ISO format such as "2024-01-31" and throws DateTimeParseException otherwise.
      val date = LocalDate.parse(source)
      return PublishDate(Objects.requireNonNull(date))
    }
  }
}
