/*
 * A snapshot of the your-packs screen; packs stays null until the user's pack list first arrives.
 */
package com.peltador.games.features.packs.screens.yourpacks

import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.RestorePurchasesResult

data class YourPacksViewState(
    val packs: List<PackPreview>?,
    val restorePurchaseResult: RestorePurchasesResult,
)
