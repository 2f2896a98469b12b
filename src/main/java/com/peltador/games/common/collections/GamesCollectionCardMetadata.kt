/*
 * Carries a card's title and description, both held as HTML text, plus call-to-action text, and
 * compares instances by value.
 */
package com.peltador.games.common.collections

public class GamesCollectionCardMetadata(
  public val titleHtmlText: String,
  public val descriptionHtmlText: String,
  public val ctaText: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GamesCollectionCardMetadata) return false
    // Properties are checked in turn, and the first mismatch returns false without comparing the
    // rest.
    if (titleHtmlText != other.titleHtmlText) return false
    if (descriptionHtmlText != other.descriptionHtmlText) return false
    if (ctaText != other.ctaText) return false
    return true
  }

  override fun hashCode(): Int {
    // Equal strings give equal hashes, so equal metadata hashes alike.
    var result = titleHtmlText.hashCode()
    result = 31 * result + descriptionHtmlText.hashCode()
    result = 31 * result + ctaText.hashCode()
    return result
  }

  override fun toString(): String =
    "GamesCollectionCardMetadata(titleHtmlText=$titleHtmlText, " +
      "descriptionHtmlText=$descriptionHtmlText, ctaText=$ctaText)"
}
