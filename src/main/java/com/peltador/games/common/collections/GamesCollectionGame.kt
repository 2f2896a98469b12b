/*
 * Describes one game in a collection: its numeric id, game type, the calendar date it belongs to,
 * and optional start and end instants, with value equality over all five.
 */
package com.peltador.games.common.collections

import com.peltador.games.common.Game
import kotlin.time.Instant
import kotlinx.datetime.LocalDate

public class GamesCollectionGame(
  public val id: Int,
  public val type: Game,
  public val gameDate: LocalDate,
  public val startDate: Instant?,
  public val endDate: Instant?,
) {
  init {
    // Zero or a negative id throws IllegalArgumentException, so every constructed instance has an
    // id of at least 1.
    require(id > 0) { "GamesCollectionGame id must be positive" }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesCollectionGame) return false
    return id == other.id &&
      type == other.type &&
      gameDate == other.gameDate &&
      startDate == other.startDate &&
      endDate == other.endDate
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + gameDate.hashCode()
    // Null instants add 0 to the hash.
    result = 31 * result + (startDate?.hashCode() ?: 0)
    result = 31 * result + (endDate?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "GamesCollectionGame(id=$id, type=$type, gameDate=$gameDate, startDate=$startDate, " +
      "endDate=$endDate)"
}
