package com.peltador.games.core.victoryDialog.common

import com.peltador.games.integrations.statsig.parameters.GamesCollectionsParameters

object SponsoredCollectionCardProvider {
  /**
   * Returns null whenever [collectionId] doesn't map to a configured collection with an end screen.
   */
  public fun buildCardState(
    collectionId: String?,
    isSubscriber: Boolean,
  ): SponsoredCollectionCardState? {
    // A null id short-circuits before the collection parameters are read at all.
    val id = collectionId ?: return null

    // Any failure while reading the collections yields no card.
    return runCatching {
      // Only active collections are searched, and the first match by id wins if ids repeat.
      val collection =
        GamesCollectionsParameters.getActiveCollections().firstOrNull { it.id == id } ?: return null

      val endScreen = collection.endScreen ?: return null
      // Subscribers see the subscriber call to action; everyone else sees the default one.
      val ctaHtml = if (isSubscriber) endScreen.subscriberCtaHtml else endScreen.ctaHtml

      SponsoredCollectionCardState(
        collectionId = collection.id,
        ctaText = ctaHtml,
        icon = endScreen.icon,
      )
    }.getOrNull()
  }
}
