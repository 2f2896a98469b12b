package com.peltador.crossword.features.packs.screens.yourpacks

import com.peltador.crossword.features.packs.model.PackPreview
import com.peltador.crossword.features.packs.model.RestorePurchasesResult

/**
 * packs is null until the first combined emission.
 */
data class YourPacksViewState(
    val packs: List<PackPreview>?,
    val restorePurchaseResult: RestorePurchasesResult
)
