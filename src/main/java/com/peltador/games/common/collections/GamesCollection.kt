/*
 * Holds one themed games collection with its flight window, icons, optional feed card and end
 * screen, and the ordered list of games. The init block checks the values on construction, and
 * equals, hashCode and toString are written by hand over all eleven properties in the same order,
 * so instances with equal fields match and hash alike.
 */
package com.peltador.games.common.collections

import kotlin.time.Instant

public class GamesCollection(
  public val id: String,
  public val theme: String,
  public val description: String,
  public val completedCollectionDescription: String,
  public val isSponsored: Boolean,
  public val flightStart: Instant,
  public val flightEnd: Instant,
  public val icon: GamesCollectionIcon,
  public val feedCard: GamesCollectionCard?,
  public val endScreen: GamesCollectionEndScreen?,
  public val games: ArrayList<GamesCollectionGame>,
) {
  init {
    // Blank means empty or whitespace only, and either case throws IllegalArgumentException before
    // the object exists.
    require(id.isNotBlank()) { "GamesCollection id must not be blank" }
    // Equal instants pass, so a flight window of zero length is accepted.
    require(flightEnd >= flightStart) {
      "GamesCollection flightEnd ($flightEnd) must not precede flightStart ($flightStart)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesCollection) return false
    // games compares through ArrayList equality, so the same games in another order make two
    // collections unequal.
    return id == other.id &&
      theme == other.theme &&
      description == other.description &&
      completedCollectionDescription == other.completedCollectionDescription &&
      isSponsored == other.isSponsored &&
      flightStart == other.flightStart &&
      flightEnd == other.flightEnd &&
      icon == other.icon &&
      feedCard == other.feedCard &&
      endScreen == other.endScreen &&
      games == other.games
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + theme.hashCode()
    result = 31 * result + description.hashCode()
    result = 31 * result + completedCollectionDescription.hashCode()
    result = 31 * result + isSponsored.hashCode()
    result = 31 * result + flightStart.hashCode()
    result = 31 * result + flightEnd.hashCode()
    result = 31 * result + icon.hashCode()
    // A null feedCard or endScreen adds 0, so the hash stays defined without them.
    result = 31 * result + (feedCard?.hashCode() ?: 0)
    result = 31 * result + (endScreen?.hashCode() ?: 0)
    result = 31 * result + games.hashCode()
    return result
  }

  override fun toString(): String =
    "GamesCollection(id=$id, theme=$theme, description=$description, " +
      "completedCollectionDescription=$completedCollectionDescription, " +
      "isSponsored=$isSponsored, flightStart=$flightStart, flightEnd=$flightEnd, " +
      "icon=$icon, feedCard=$feedCard, endScreen=$endScreen, games=$games)"
}
