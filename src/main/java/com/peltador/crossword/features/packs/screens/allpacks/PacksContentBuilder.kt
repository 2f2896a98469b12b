/*
 * Adds the packs screen content to a lazy list from a successful UI state. Invoking the builder
 * with a list scope calls addContent, which always adds the top section with the user's packs and
 * the restore-loading flag. It then adds the pack sections only when at least one section has
 * packs. Layout values and click callbacks come from the constructor and pass through unchanged.
 */
package com.peltador.crossword.features.packs.screens.allpacks

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.peltador.games.features.packs.model.PackPreview
import com.peltador.games.features.packs.model.RestorePurchasesResult

private class PacksContentBuilder(
    private val packsUiState: PacksUiState.Success,
    private val horizontalPadding: Dp,
    private val cardsCount: Int,
    private val cardsSize: DpSize,
    private val onPackClicked: (PackPreview) -> Unit,
    private val onSeeAllClick: () -> Unit,
    private val onRestorePurchaseClick: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        addContent(scope)
    }

    fun addContent(lazyListScope: LazyListScope) {
        val purchasedPacks = packsUiState.userPacks

        // Example: with cardsCount 3, four user packs give 8.dp of vertical padding, while three
        // or fewer give 12.dp.
        val verticalPaddingForList = if (purchasedPacks.size > cardsCount) 8.dp else 12.dp
        showTopSection(
            lazyListScope = lazyListScope,
            purchasedPacks = purchasedPacks,
            isRestorePurchaseLoading = packsUiState.restorePurchasesResult is RestorePurchasesResult.Loading,
            horizontalPadding = horizontalPadding,
            cardsSize = cardsSize,
            verticalPadding = verticalPaddingForList,
            onSeeAllClick = onSeeAllClick,
            onRestore = onRestorePurchaseClick,
            onPackClicked = onPackClicked
        )

        // This also skips the sections when the list of sections is empty or every section is
        // empty.
        if (packsUiState.sections.any { section -> section.packs.isNotEmpty() }) {
            showPacksSections(
                lazyListScope = lazyListScope,
                sections = packsUiState.sections,
                horizontalPadding = horizontalPadding,
                cardsCount = cardsCount,
                cardsSize = cardsSize,
                onPackClicked = onPackClicked
            )
        }
    }
}
