/*
 * Pairs the card text for non-subscribers and for subscribers with an icon, compared by value
 * across all three properties.
 */
package com.peltador.games.common.collections

public class GamesCollectionCard(
  public val nonSubscriberMetadata: GamesCollectionCardMetadata,
  public val subscriberMetadata: GamesCollectionCardMetadata,
  public val icon: GamesCollectionIcon,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesCollectionCard) return false
    return nonSubscriberMetadata == other.nonSubscriberMetadata &&
      subscriberMetadata == other.subscriberMetadata &&
      icon == other.icon
  }

  override fun hashCode(): Int {
    // Each step multiplies the running hash by 31 before adding the next property, so swapping the
    // two metadata objects changes the result.
    var result = nonSubscriberMetadata.hashCode()
    result = 31 * result + subscriberMetadata.hashCode()
    result = 31 * result + icon.hashCode()
    return result
  }

  override fun toString(): String =
    "GamesCollectionCard(nonSubscriberMetadata=$nonSubscriberMetadata, " +
      "subscriberMetadata=$subscriberMetadata, icon=$icon)"
}
