/*
 * Holds two call-to-action HTML strings, a general one and a subscriber one, with an icon, and
 * equality and hashing cover all three.
 */
package com.peltador.games.common.collections

public class GamesCollectionEndScreen(
  public val ctaHtml: String,
  public val subscriberCtaHtml: String,
  public val icon: GamesCollectionIcon,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesCollectionEndScreen) return false
    // icon compares through GamesCollectionIcon.equals, so icons with the same light and dark
    // strings match.
    return ctaHtml == other.ctaHtml &&
      subscriberCtaHtml == other.subscriberCtaHtml &&
      icon == other.icon
  }

  override fun hashCode(): Int {
    var result = ctaHtml.hashCode()
    result = 31 * result + subscriberCtaHtml.hashCode()
    result = 31 * result + icon.hashCode()
    return result
  }

  override fun toString(): String =
    "GamesCollectionEndScreen(ctaHtml=$ctaHtml, subscriberCtaHtml=$subscriberCtaHtml, icon=$icon)"
}
