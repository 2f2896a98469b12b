package com.peltador.games.core.victoryDialog.common

import com.peltador.games.common.collections.GamesCollectionIcon

/**
 * State for the sponsored collection victory card.
 *
 * [ctaText] is HTML and is rendered as an annotated string.
 */
public data class SponsoredCollectionCardState(
  val collectionId: String,
  val ctaText: String,
  val icon: GamesCollectionIcon,
)
