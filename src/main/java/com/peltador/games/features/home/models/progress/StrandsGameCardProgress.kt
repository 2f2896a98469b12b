package com.peltador.games.features.home.models.progress

import com.peltador.games.common.StrandsPuzzleState

/**
 * Progress of a Strands card; the carousel's StrandsGameCarouselProgress gives its texts.
 */
abstract class StrandsGameCardProgress(val strandsPuzzleState: StrandsPuzzleState) : GameProgress()
