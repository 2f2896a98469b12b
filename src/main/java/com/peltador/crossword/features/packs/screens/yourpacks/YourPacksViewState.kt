package com.peltador.crossword.features.packs.screens.yourpacks

import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.RestorePurchasesResult

/**
 * packs is null until the first combined emission.
 */
data class YourPacksViewState(
    val packs: List<PackPreview>?,
    val restorePurchaseResult: RestorePurchasesResult
)
